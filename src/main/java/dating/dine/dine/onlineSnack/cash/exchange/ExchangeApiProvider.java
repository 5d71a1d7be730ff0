/*
 * Turns the exchange module's provideOnlineSnackService method into a provider. get fetches an
 * OkHttpClient and SharedPreferences from its two providers and passes them to the static
 * provideOnlineSnackService, which calls the module and refuses a null result.
 */
package dating.dine.dine.onlineSnack.cash.exchange;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the service API built by the exchange module.
 */
public final class ExchangeApiProvider implements dagger.internal.Provider {
  public final OnlineSnackCashExchangeModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public ExchangeApiProvider(
      OnlineSnackCashExchangeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnlineSnackService get() {
    // Both inputs are fetched anew on every call. In DaggerOnlineSnackCashExchangeComponent this
    // provider sits behind DoubleCheck, which keeps the first API returned.
    return provideOnlineSnackService(module, okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static OnlineSnackService provideOnlineSnackService(OnlineSnackCashExchangeModule module,
      OkHttpClient client, SharedPreferences preferences) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineSnackService(client, preferences));
  }

  public static ExchangeApiProvider create(
      OnlineSnackCashExchangeModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ExchangeApiProvider(module, okHttpClientProvider, preferencesProvider);
  }
}
