/*
 * Turns the module's providePreregistrationService method into a Provider. On every get(), it
 * pulls a client and preferences from the supplied providers, hands them to the module and caches
 * nothing itself. A caller that wants one shared service wraps it, as the tutorial component does
 * with DoubleCheck.provider.
 */
package dating.dine.dine.tutorial;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PreregistrationModule_ProvideApiClientFactory implements dagger.internal.Provider<PreregistrationService> {
  public final PreregistrationModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public PreregistrationModule_ProvideApiClientFactory(PreregistrationModule module, Provider<OkHttpClient> clientProvider, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PreregistrationService get() {
    // Both providers are queried on every call, so with non-caching bridges each service built
    // triggers a fresh lookup of the client and preferences.
    return provideApiClient(module, clientProvider.get(), preferencesProvider.get());
  }

  /**
   * Stores its arguments without checking them, so a null provider only shows up when get() is
   * called.
   */
  public static PreregistrationModule_ProvideApiClientFactory create(PreregistrationModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PreregistrationModule_ProvideApiClientFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * Proxies {@link PreregistrationModule#providePreregistrationService(OkHttpClient, SharedPreferences)}.
   */
  public static PreregistrationService provideApiClient(PreregistrationModule instance,
      OkHttpClient client, SharedPreferences preferences) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides before it reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.providePreregistrationService(client, preferences));
  }
}
