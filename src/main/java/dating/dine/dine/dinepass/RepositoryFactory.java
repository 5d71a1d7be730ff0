/*
 * Turns a DinePassRepositoryImpl into the DinePassRepository returned by the module's
 * provideDinePassRepository method.
 */
package dating.dine.dine.dinepass;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Provider {
  public final DinePassModule module;

  public final Provider<DinePassRepositoryImpl> repositoryProvider;

  public RepositoryFactory(DinePassModule module,
      Provider<DinePassRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static RepositoryFactory create(DinePassModule module,
      Provider<DinePassRepositoryImpl> repositoryProvider) {
    return new RepositoryFactory(module, repositoryProvider);
  }

  public static DinePassRepository provideRepository(DinePassModule module,
      DinePassRepositoryImpl repository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches callers.
    return Preconditions.checkNotNullFromProvides(module.provideDinePassRepository(repository));
  }

  @Override
  public DinePassRepository get() {
    // Not cached here; DaggerDinePassComponent wraps this factory in DoubleCheck, which keeps the
    // first result.
    return provideRepository(module, repositoryProvider.get());
  }
}
