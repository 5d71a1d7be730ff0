/*
 * Adapts the module's providePreregistrationRepository method to a Provider. Each get() takes one
 * impl from implProvider and lets the module turn it into the PreregistrationRepository type. It
 * caches nothing, so whether the impl is shared depends entirely on the provider passed to
 * create().
 */
package dating.dine.dine.tutorial;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PreregistrationModule_ProvideRepositoryFactory implements dagger.internal.Provider<PreregistrationRepository> {
  public final PreregistrationModule module;

  public final Provider<PreregistrationRepositoryImpl> implProvider;

  public PreregistrationModule_ProvideRepositoryFactory(PreregistrationModule module, Provider<PreregistrationRepositoryImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public PreregistrationRepository get() {
    // implProvider.get() runs once per get(); fed by PreregistrationRepositoryImpl_Factory, that
    // means a new impl on every call.
    return provideRepository(module, implProvider.get());
  }

  public static PreregistrationModule_ProvideRepositoryFactory create(PreregistrationModule module,
      Provider<PreregistrationRepositoryImpl> implProvider) {
    return new PreregistrationModule_ProvideRepositoryFactory(module, implProvider);
  }

  /**
   * Proxies {@link PreregistrationModule#providePreregistrationRepository(PreregistrationRepositoryImpl)}.
   */
  public static PreregistrationRepository provideRepository(PreregistrationModule instance,
      PreregistrationRepositoryImpl impl) {
    // As with the API client, the module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providePreregistrationRepository(impl));
  }
}
