/*
 * Adapts DineGoldModule.provideRepository to the Provider interface: get() takes a
 * DineGoldRepositoryImpl from its upstream provider and lets the module expose it as a
 * DineGoldRepository.
 */
package dating.dine.dine.dinegold;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DineGoldModule_ProvideRepositoryFactory
    implements dagger.internal.Provider<DineGoldRepository> {
  private final DineGoldModule module;

  private final Provider<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider;

  public DineGoldModule_ProvideRepositoryFactory(
      DineGoldModule module, Provider<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider) {
    this.module = module;
    this.dineGoldRepositoryImplProvider = dineGoldRepositoryImplProvider;
  }

  @Override
  public DineGoldRepository get() {
    // Each call pulls a new impl from upstream; the component's DoubleCheck wrapper limits this to
    // one call.
    return provideRepository(module, dineGoldRepositoryImplProvider.get());
  }

  public static DineGoldModule_ProvideRepositoryFactory create(
      DineGoldModule module, Provider<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider) {
    return new DineGoldModule_ProvideRepositoryFactory(module, dineGoldRepositoryImplProvider);
  }

  public static DineGoldRepository provideRepository(DineGoldModule module, DineGoldRepositoryImpl impl) {
    // The module decides what is returned for the impl, and a null result throws rather than being
    // handed out.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(impl));
  }
}
