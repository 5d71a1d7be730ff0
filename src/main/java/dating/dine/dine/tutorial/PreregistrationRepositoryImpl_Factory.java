package dating.dine.dine.tutorial;

import fe.c_2;
import kg.a_2;

/**
 * Builds PreregistrationRepositoryImpl from a PreregistrationService provider.
 */
public final class PreregistrationRepositoryImpl_Factory implements c_2<PreregistrationRepositoryImpl> {
  public final a_2<PreregistrationService> serviceProvider;

  public PreregistrationRepositoryImpl_Factory(a_2<PreregistrationService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PreregistrationRepositoryImpl get() {
    // Every call constructs a new instance. Sharing has to be arranged by whoever wraps this
    // factory.
    return newInstance(serviceProvider.get());
  }

  public static PreregistrationRepositoryImpl_Factory create(
      a_2<PreregistrationService> serviceProvider) {
    return new PreregistrationRepositoryImpl_Factory(serviceProvider);
  }

  /**
   * Lets callers build the impl from a service they already hold, without a provider.
   */
  public static PreregistrationRepositoryImpl newInstance(PreregistrationService service) {
    return new PreregistrationRepositoryImpl(service);
  }
}
