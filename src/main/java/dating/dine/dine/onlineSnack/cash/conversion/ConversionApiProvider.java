package dating.dine.dine.onlineSnack.cash.conversion;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

/**
 * Supplies the service API built by the conversion module.
 */
public final class ConversionApiProvider implements fe.c_2 {
  public final OnlineSnackCashCoinConversionModule module;

  public final kg.a_2<OkHttpClient> okHttpClientProvider;

  public final kg.a_2<SharedPreferences> preferencesProvider;

  public ConversionApiProvider(
      OnlineSnackCashCoinConversionModule module,
      kg.a_2<OkHttpClient> okHttpClientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Reads the client and preferences from their providers on every call. Then it asks the module
   * for the API again with both.
   */
  @Override
  public OnlineSnackService get() {
    return provideCashApi(module, okHttpClientProvider.get(), preferencesProvider.get());
  }

  /**
   * Can be called without a provider instance. get() routes through it with freshly read
   * arguments.
   */
  public static OnlineSnackService provideCashApi(OnlineSnackCashCoinConversionModule module,
      OkHttpClient client, SharedPreferences preferences) {
    return fe.b_2.d(module.provideCashApi(client, preferences));
  }

  public static ConversionApiProvider create(
      OnlineSnackCashCoinConversionModule module,
      kg.a_2<OkHttpClient> okHttpClientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    return new ConversionApiProvider(module, okHttpClientProvider, preferencesProvider);
  }
}
