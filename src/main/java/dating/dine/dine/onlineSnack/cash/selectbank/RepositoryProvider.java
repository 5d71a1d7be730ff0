/*
 * Produces the OnlineSnackService by taking the current client and preferences from their
 * providers and handing both to the module's provideOnlineSnackService. Nothing is cached here;
 * the component wraps this provider in DoubleCheck to keep one service.
 */
package dating.dine.dine.onlineSnack.cash.selectbank;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryProvider implements dagger.internal.Provider<OnlineSnackService> {
  // The module instance the component was built with; every get calls into it again.
  public final SelectBankModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public RepositoryProvider(SelectBankModule module, Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnlineSnackService get() {
    // Arguments are evaluated left to right, so the client is fetched before the preferences. If
    // either provider throws, the module is never called.
    return provideRepository(module, clientProvider.get(), preferencesProvider.get());
  }

  public static RepositoryProvider create(SelectBankModule module,
      Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> preferencesProvider) {
    return new RepositoryProvider(module, clientProvider, preferencesProvider);
  }

  // Static, so the module call can be made without a provider instance. The result goes through
  // Preconditions.checkNotNullFromProvides before it is returned.
  public static OnlineSnackService provideRepository(SelectBankModule instance, OkHttpClient client,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnlineSnackService(client, preferences));
  }
}
