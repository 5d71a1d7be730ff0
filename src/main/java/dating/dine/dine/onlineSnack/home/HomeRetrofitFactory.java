/*
 * Resolves an OkHttpClient and SharedPreferences from its providers on every get() and passes both
 * to OnlineSnackHomeModule.provideOnlineSnackService. The static create and provideRetrofit
 * methods let callers build the factory or run the module step directly.
 */
package dating.dine.dine.onlineSnack.home;

import android.content.SharedPreferences;

import api.OnlineSnackService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies OnlineSnackService from OnlineSnackHomeModule. It caches nothing itself; DaggerOnlineSnackComponent
 * wraps it in DoubleCheck.
 */
public final class HomeRetrofitFactory implements dagger.internal.Provider<OnlineSnackService> {
  public final OnlineSnackHomeModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public HomeRetrofitFactory(OnlineSnackHomeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnlineSnackService get() {
    // Arguments are evaluated left to right, so the client is fetched before the preferences; if
    // the client provider throws, the preferences are never requested.
    return provideRetrofit(module, okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static HomeRetrofitFactory create(OnlineSnackHomeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new HomeRetrofitFactory(module, okHttpClientProvider, preferencesProvider);
  }

  public static OnlineSnackService provideRetrofit(OnlineSnackHomeModule module,
      OkHttpClient client, SharedPreferences preferences) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineSnackService(client, preferences));
  }
}
