package dating.dine.dine.dinepass;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;

/**
 * Produces a DinePassService from the module, an OkHttpClient and SharedPreferences. Each get()
 * resolves both providers and calls the module again.
 */
public final class ServiceFactory implements fe.c_2 {
  public final DinePassModule module;

  public final kg.a_2<OkHttpClient> clientProvider;

  public final kg.a_2<SharedPreferences> preferencesProvider;

  public ServiceFactory(DinePassModule module, kg.a_2<OkHttpClient> clientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static ServiceFactory create(DinePassModule module,
      kg.a_2<OkHttpClient> clientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    return new ServiceFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * Static form for callers that already hold a resolved client and preferences instead of
   * providers.
   */
  public static DinePassService provideService(DinePassModule module, OkHttpClient client,
      SharedPreferences preferences) {
    return fe.b_2.d(module.provideDinePassService(client, preferences));
  }

  @Override
  public DinePassService get() {
    return provideService(module, clientProvider.get(), preferencesProvider.get());
  }
}
