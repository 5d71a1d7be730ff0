/*
 * Builds a TonightApi on demand by fetching a client and preferences from its providers and
 * passing both to the module.
 */
package dating.dine.dine.tonight;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TonightServiceFactory implements dagger.internal.Provider {
  public final TonightModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public TonightServiceFactory(TonightModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TonightApi get() {
    // Both providers are called on every get and nothing is kept; the component adds caching by
    // wrapping this factory in DoubleCheck.
    return provideService(module, clientProvider.get(), preferencesProvider.get());
  }

  public static TonightServiceFactory create(TonightModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new TonightServiceFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * Static so the provision can run without an instance; a null from the module throws
   * NullPointerException here.
   */
  public static TonightApi provideService(TonightModule module, OkHttpClient client,
      SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideTonightApi(client, preferences));
  }
}
