/*
 * Builds an InstallSourcesRepositoryImpl around the InstallSourcesService from its provider,
 * calling the constructor directly with no module method in between.
 */
package dating.dine.dine.installRoute;

import javax.inject.Provider;

public final class InstallServiceFactory implements dagger.internal.Provider<InstallSourcesRepositoryImpl> {
  public final Provider<InstallSourcesService> repositoryProvider;

  public InstallServiceFactory(Provider<InstallSourcesService> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstallSourcesRepositoryImpl get() {
    return provideService(repositoryProvider.get());
  }

  public static InstallServiceFactory create(Provider<InstallSourcesService> repositoryProvider) {
    return new InstallServiceFactory(repositoryProvider);
  }

  /**
   * Returns a new object on every call; nothing here caches it, so caching is left to the
   * component.
   */
  public static InstallSourcesRepositoryImpl provideService(InstallSourcesService repository) {
    return new InstallSourcesRepositoryImpl(repository);
  }
}
