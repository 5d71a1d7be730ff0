/*
 * Turns a SpecialRequestRepositoryImpl into the SpecialRequestRepository that consumers depend on
 * by passing it through SpecialRequestModule.provideRepository. get() pulls an impl from its
 * provider on each call, so any caching rests with whoever wraps this factory.
 */
package dating.dine.dine.message.spreq;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SpecialRequestModule_ProvideRepositoryFactory implements Provider {
  private final SpecialRequestModule module;

  private final javax.inject.Provider<SpecialRequestRepositoryImpl> specialRequestRepositoryImplProvider;

  public SpecialRequestModule_ProvideRepositoryFactory(SpecialRequestModule module,
      javax.inject.Provider<SpecialRequestRepositoryImpl> specialRequestRepositoryImplProvider) {
    this.module = module;
    this.specialRequestRepositoryImplProvider = specialRequestRepositoryImplProvider;
  }

  @Override
  public SpecialRequestRepository get() {
    return provideRepository(module, specialRequestRepositoryImplProvider.get());
  }

  public static SpecialRequestModule_ProvideRepositoryFactory create(SpecialRequestModule module,
      javax.inject.Provider<SpecialRequestRepositoryImpl> specialRequestRepositoryImplProvider) {
    return new SpecialRequestModule_ProvideRepositoryFactory(module, specialRequestRepositoryImplProvider);
  }

  public static SpecialRequestRepository provideRepository(SpecialRequestModule instance,
      SpecialRequestRepositoryImpl impl) {
    // provideRepository must not return null; if it does, NullPointerException is raised here
    // instead of inside the view model.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(impl));
  }
}
