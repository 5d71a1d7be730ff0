/*
 * Turns a SingleCertificateRepositoryImpl into the SingleCertificateRepository that callers see by
 * passing it through the module's provision method.
 */
package dating.dine.dine.singleCertificate;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SessionServiceFactory implements dagger.internal.Provider {
  public final SingleCertificateModule module;

  public final Provider<SingleCertificateRepositoryImpl> sessionFactoryProvider;

  public SessionServiceFactory(SingleCertificateModule module,
      Provider<SingleCertificateRepositoryImpl> sessionFactoryProvider) {
    this.module = module;
    this.sessionFactoryProvider = sessionFactoryProvider;
  }

  @Override
  public SingleCertificateRepository get() {
    // Pulls a fresh impl from sessionFactoryProvider on each get; only the component's DoubleCheck
    // wrapper around this factory limits that to one.
    return provideUserService(module, sessionFactoryProvider.get());
  }

  public static SessionServiceFactory create(SingleCertificateModule module,
      Provider<SingleCertificateRepositoryImpl> sessionFactoryProvider) {
    return new SessionServiceFactory(module, sessionFactoryProvider);
  }

  public static SingleCertificateRepository provideUserService(SingleCertificateModule module,
      SingleCertificateRepositoryImpl impl) {
    // If the module returns null, this throws NullPointerException and nothing reaches the view
    // model.
    return Preconditions.checkNotNullFromProvides(module.provideSingleCertificateRepository(impl));
  }
}
