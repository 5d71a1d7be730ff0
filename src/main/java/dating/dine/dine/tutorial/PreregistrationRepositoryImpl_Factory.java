/*
 * Builds PreregistrationRepositoryImpl objects from a service provider, creating a new one on
 * every get().
 */
package dating.dine.dine.tutorial;

import javax.inject.Provider;

public final class PreregistrationRepositoryImpl_Factory implements dagger.internal.Provider<PreregistrationRepositoryImpl> {
  public final Provider<PreregistrationService> serviceProvider;

  public PreregistrationRepositoryImpl_Factory(Provider<PreregistrationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PreregistrationRepositoryImpl get() {
    // Only the service can be shared, depending on serviceProvider; the impl itself is always new
    // because newInstance calls the constructor directly.
    return newInstance(serviceProvider.get());
  }

  public static PreregistrationRepositoryImpl_Factory create(
      Provider<PreregistrationService> serviceProvider) {
    return new PreregistrationRepositoryImpl_Factory(serviceProvider);
  }

  public static PreregistrationRepositoryImpl newInstance(PreregistrationService service) {
    return new PreregistrationRepositoryImpl(service);
  }
}
