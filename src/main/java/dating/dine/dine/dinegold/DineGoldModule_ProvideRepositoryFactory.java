package dating.dine.dine.dinegold;

import fe.b_2;
import fe.c_2;

import kg.a_2;

/**
 * Each get() resolves the implementation provider and calls module.provideRepository again.
 */
public final class DineGoldModule_ProvideRepositoryFactory
    implements c_2<DineGoldRepository> {
  private final DineGoldModule module;

  private final a_2<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider;

  public DineGoldModule_ProvideRepositoryFactory(
      DineGoldModule module, a_2<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider) {
    this.module = module;
    this.dineGoldRepositoryImplProvider = dineGoldRepositoryImplProvider;
  }

  @Override
  public DineGoldRepository get() {
    return provideRepository(module, dineGoldRepositoryImplProvider.get());
  }

  public static DineGoldModule_ProvideRepositoryFactory create(
      DineGoldModule module, a_2<DineGoldRepositoryImpl> dineGoldRepositoryImplProvider) {
    return new DineGoldModule_ProvideRepositoryFactory(module, dineGoldRepositoryImplProvider);
  }

  /**
   * This static form takes a ready implementation instead of a provider.
   */
  public static DineGoldRepository provideRepository(DineGoldModule module, DineGoldRepositoryImpl impl) {
    return b_2.d(module.provideRepository(impl));
  }
}
