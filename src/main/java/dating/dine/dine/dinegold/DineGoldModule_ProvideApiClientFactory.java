package dating.dine.dine.dinegold;

import android.content.SharedPreferences;

import fe.b_2;
import fe.c_2;

import kg.a_2;

import okhttp3.OkHttpClient;

/**
 * Each get() pulls a client and preferences from the providers and calls module.provideApiClient
 * again. No instance is kept here.
 */
public final class DineGoldModule_ProvideApiClientFactory
    implements c_2<DineGoldService> {
  private final DineGoldModule module;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<SharedPreferences> preferenceProvider;

  public DineGoldModule_ProvideApiClientFactory(
      DineGoldModule module,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<SharedPreferences> preferenceProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DineGoldService get() {
    return provideApiClient(module, okHttpClientProvider.get(), preferenceProvider.get());
  }

  public static DineGoldModule_ProvideApiClientFactory create(
      DineGoldModule module,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<SharedPreferences> preferenceProvider) {
    return new DineGoldModule_ProvideApiClientFactory(
        module, okHttpClientProvider, preferenceProvider);
  }

  /**
   * This static form takes ready instances, bypassing the providers.
   */
  public static DineGoldService provideApiClient(
      DineGoldModule module, OkHttpClient client, SharedPreferences preferences) {
    return b_2.d(module.provideApiClient(client, preferences));
  }
}
