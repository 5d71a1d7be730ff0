/*
 * Wraps the service from its provider in a new SingleCertificateRepositoryImpl on every get, with
 * no module involved and no null check.
 */
package dating.dine.dine.singleCertificate;

import javax.inject.Provider;

public final class SessionFactory implements dagger.internal.Provider {
  public final Provider<SingleCertificateService> serviceProvider;

  public SessionFactory(Provider<SingleCertificateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SingleCertificateRepositoryImpl get() {
    // The component passes its cached service provider here, so every impl built by this factory
    // shares one service.
    return provideSession(serviceProvider.get());
  }

  public static SessionFactory create(
      Provider<SingleCertificateService> serviceProvider) {
    return new SessionFactory(serviceProvider);
  }

  public static SingleCertificateRepositoryImpl provideSession(SingleCertificateService service) {
    return new SingleCertificateRepositoryImpl(service);
  }
}
