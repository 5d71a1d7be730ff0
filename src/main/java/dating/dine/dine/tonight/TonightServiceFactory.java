package dating.dine.dine.tonight;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

/**
 * Client and preferences are fetched on every get, so each call gives the module the providers'
 * current results when it builds the TonightApi.
 */
public final class TonightServiceFactory implements fe.c_2 {
  public final TonightModule module;

  public final kg.a_2<OkHttpClient> clientProvider;

  public final kg.a_2<SharedPreferences> preferencesProvider;

  public TonightServiceFactory(TonightModule module,
      kg.a_2<OkHttpClient> clientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TonightApi get() {
    return provideService(module, clientProvider.get(), preferencesProvider.get());
  }

  public static TonightServiceFactory create(TonightModule module,
      kg.a_2<OkHttpClient> clientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    return new TonightServiceFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * This is static so the module call works with values already in hand.
   */
  public static TonightApi provideService(TonightModule module, OkHttpClient client,
      SharedPreferences preferences) {
    return fe.b_2.d(module.provideTonightApi(client, preferences));
  }
}
