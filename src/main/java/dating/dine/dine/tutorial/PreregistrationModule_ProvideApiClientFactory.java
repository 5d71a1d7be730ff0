package dating.dine.dine.tutorial;

import android.content.SharedPreferences;

import fe.b_2;
import fe.c_2;
import kg.a_2;

import okhttp3.OkHttpClient;

/**
 * Creates PreregistrationService through the module, using the OkHttpClient and SharedPreferences
 * supplied by the parent graph.
 */
public final class PreregistrationModule_ProvideApiClientFactory implements c_2<PreregistrationService> {
  public final PreregistrationModule module;

  public final a_2<OkHttpClient> clientProvider;

  public final a_2<SharedPreferences> preferencesProvider;

  public PreregistrationModule_ProvideApiClientFactory(PreregistrationModule module, a_2<OkHttpClient> clientProvider, a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreregistrationService get() {
    // Both dependencies are fetched from their providers on each call, then passed to the module.
    return provideApiClient(module, clientProvider.get(), preferencesProvider.get());
  }

  /**
   * Only stores the arguments; no provider is read until get().
   */
  public static PreregistrationModule_ProvideApiClientFactory create(PreregistrationModule module,
      a_2<OkHttpClient> clientProvider,
      a_2<SharedPreferences> preferencesProvider) {
    return new PreregistrationModule_ProvideApiClientFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * Proxies {@link PreregistrationModule#providePreregistrationService(OkHttpClient, SharedPreferences)}.
   */
  public static PreregistrationService provideApiClient(PreregistrationModule instance,
      OkHttpClient client, SharedPreferences preferences) {
    // The module's return value goes through b_2.d before it reaches the caller.
    return b_2.d(instance.providePreregistrationService(client, preferences));
  }
}
