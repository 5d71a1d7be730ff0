/*
 * Turns the conversion module's provideCashApi method into a provider that a component can call
 * lazily. get fetches an OkHttpClient and SharedPreferences from the two injected providers and
 * passes them to the static provideCashApi. That method calls the module and rejects a null
 * result.
 */
package dating.dine.dine.onlineSnack.cash.conversion;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the service API built by the conversion module.
 */
public final class ConversionApiProvider implements dagger.internal.Provider {
  public final OnlineSnackCashCoinConversionModule module;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public ConversionApiProvider(
      OnlineSnackCashCoinConversionModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnlineSnackService get() {
    // Both inputs are fetched again on every call. DaggerCoinConversionComponent wraps this
    // provider in DoubleCheck, which keeps the first API returned.
    return provideCashApi(module, okHttpClientProvider.get(), preferencesProvider.get());
  }

  public static OnlineSnackService provideCashApi(OnlineSnackCashCoinConversionModule module,
      OkHttpClient client, SharedPreferences preferences) {
    // A null from the module fails here with a NullPointerException instead of reaching the
    // consumer.
    return Preconditions.checkNotNullFromProvides(module.provideCashApi(client, preferences));
  }

  public static ConversionApiProvider create(
      OnlineSnackCashCoinConversionModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ConversionApiProvider(module, okHttpClientProvider, preferencesProvider);
  }
}
