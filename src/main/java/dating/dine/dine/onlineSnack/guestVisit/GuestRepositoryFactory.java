/*
 * Turns GuestVisitModule.provideGuestVisitRepository into a Dagger provider. Each get() asks
 * repositoryProvider for a GuestVisitRepositoryImpl and hands it to the module. Nothing is cached
 * here; GuestVisitComponent wraps this factory in DoubleCheck, so the repository is built once per
 * component.
 */
package dating.dine.dine.onlineSnack.guestVisit;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GuestRepositoryFactory implements dagger.internal.Provider<GuestVisitRepository> {
  public final GuestVisitModule module;

  public final Provider<GuestVisitRepositoryImpl> repositoryProvider;

  public GuestRepositoryFactory(GuestVisitModule module,
      Provider<GuestVisitRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GuestVisitRepository get() {
    return provideRepository(module, repositoryProvider.get());
  }

  public static GuestRepositoryFactory create(GuestVisitModule module,
      Provider<GuestVisitRepositoryImpl> repositoryProvider) {
    return new GuestRepositoryFactory(module, repositoryProvider);
  }

  public static GuestVisitRepository provideRepository(GuestVisitModule module,
      GuestVisitRepositoryImpl repository) {
    // A null result from the module fails fast with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideGuestVisitRepository(repository));
  }
}
