package dating.dine.dine.singleCertificate;

/**
 * The implementation is fetched from sessionFactoryProvider on every get and handed to the module,
 * which picks the SingleCertificateRepository to expose.
 */
public final class SessionServiceFactory implements fe.c_2 {
  public final SingleCertificateModule module;

  public final kg.a_2<SingleCertificateRepositoryImpl> sessionFactoryProvider;

  public SessionServiceFactory(SingleCertificateModule module,
      kg.a_2<SingleCertificateRepositoryImpl> sessionFactoryProvider) {
    this.module = module;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public SingleCertificateRepository get() {
    return provideUserService(module, sessionFactoryProvider.get());
  }

  public static SessionServiceFactory create(SingleCertificateModule module,
      kg.a_2<SingleCertificateRepositoryImpl> sessionFactoryProvider) {
    return new SessionServiceFactory(module, sessionFactoryProvider);
  }

  /**
   * Static form for when the implementation is already in hand.
   */
  public static SingleCertificateRepository provideUserService(SingleCertificateModule module,
      SingleCertificateRepositoryImpl impl) {
    return fe.b_2.d(module.provideSingleCertificateRepository(impl));
  }
}
