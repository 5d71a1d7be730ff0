/*
 * Turns an InstallSourcesRepositoryImpl into the InstallSourcesRepository type by passing it to
 * the module's bindInstallSourcesRepository. get() calls the provider and the module on every use.
 * The component's DoubleCheck wrapper makes the result one per component.
 */
package dating.dine.dine.installRoute;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InstallRepositoryFactory implements dagger.internal.Provider<InstallSourcesRepository> {
  public final InstallSourcesModule module;

  public final Provider<InstallSourcesRepositoryImpl> apiProvider;

  public InstallRepositoryFactory(InstallSourcesModule module,
      Provider<InstallSourcesRepositoryImpl> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public InstallSourcesRepository get() {
    return provideRepository(module, apiProvider.get());
  }

  public static InstallRepositoryFactory create(InstallSourcesModule module,
      Provider<InstallSourcesRepositoryImpl> apiProvider) {
    return new InstallRepositoryFactory(module, apiProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static InstallSourcesRepository provideRepository(InstallSourcesModule module,
                                                 InstallSourcesRepositoryImpl api) {
    return Preconditions.checkNotNullFromProvides(module.bindInstallSourcesRepository(api));
  }
}
