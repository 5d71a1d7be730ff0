/*
 * Builds a SingleCertificateService on demand by taking a client and preferences from its two
 * providers and handing both to the module.
 */
package dating.dine.dine.singleCertificate;

import android.content.SharedPreferences;

import okhttp3.OkHttpClient;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ServiceFactory implements dagger.internal.Provider {
  public final SingleCertificateModule module;

  public final Provider<OkHttpClient> clientProvider;

  public final Provider<SharedPreferences> preferencesProvider;

  public ServiceFactory(SingleCertificateModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SingleCertificateService get() {
    // Calls both providers on every get and keeps nothing; any caching comes from the DoubleCheck
    // wrapper that the component puts around this factory.
    return provideService(module, clientProvider.get(), preferencesProvider.get());
  }

  public static ServiceFactory create(SingleCertificateModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ServiceFactory(module, clientProvider, preferencesProvider);
  }

  /**
   * Static, so the same provision can run without a factory instance; a null from the module
   * throws NullPointerException here.
   */
  public static SingleCertificateService provideService(SingleCertificateModule module,
      OkHttpClient client, SharedPreferences preferences) {
    return Preconditions.checkNotNullFromProvides(module.provideSingleCertificateService(client, preferences));
  }
}
