package dating.dine.dine.singleCertificate;

public final class SessionFactory implements fe.c_2 {
  public final kg.a_2<SingleCertificateService> serviceProvider;

  public SessionFactory(kg.a_2<SingleCertificateService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public SingleCertificateRepositoryImpl get() {
    return provideSession(serviceProvider.get());
  }

  public static SessionFactory create(
      kg.a_2<SingleCertificateService> serviceProvider) {
    return new SessionFactory(serviceProvider);
  }

  /**
   * This reuses nothing: every call wraps the given service in a new repository implementation.
   */
  public static SingleCertificateRepositoryImpl provideSession(SingleCertificateService service) {
    return new SingleCertificateRepositoryImpl(service);
  }
}
