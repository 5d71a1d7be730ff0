/*
 * Supplies the OnlineSnackService for the guest visit graph by fetching an OkHttpClient and
 * SharedPreferences from their providers and passing both to
 * GuestVisitModule.provideOnlineSnackService. Each get() fetches the dependencies again and calls
 * the module again. A single instance comes only from the DoubleCheck wrapper that
 * GuestVisitComponent puts around this factory.
 */
package dating.dine.dine.onlineSnack.guestVisit;

import android.content.SharedPreferences;

import api.OnlineSnackService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GuestRetrofitFactory implements dagger.internal.Provider<OnlineSnackService> {
  public final GuestVisitModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public GuestRetrofitFactory(GuestVisitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnlineSnackService get() {
    // Java evaluates the arguments left to right, so the client is fetched before the preferences;
    // if the client provider throws, the preferences are never requested and the module is not
    // called.
    return provideRetrofit(module, okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static GuestRetrofitFactory create(GuestVisitModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new GuestRetrofitFactory(module, okHttpClientProvider, preferencesProvider);
  }

  public static OnlineSnackService provideRetrofit(GuestVisitModule module, OkHttpClient client,
      SharedPreferences preferences) {
    // checkNotNullFromProvides turns a null service from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineSnackService(client, preferences));
  }
}
