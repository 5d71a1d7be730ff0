/*
 * Turns a UserRepositoryImpl taken from its provider into the UserRepository returned by
 * ApiModule.provideUserRepository, and throws through checkNotNullFromProvides if the module
 * returns null. Each get asks the provider and the module again; any caching comes from the
 * DoubleCheck wrapper that DaggerAppComponent applies.
 */
package app.injection;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataSourceFactory implements dagger.internal.Provider<UserRepository> {
  private final ApiModule module;

  private final Provider<UserRepositoryImpl> repositoryProvider;

  public DataSourceFactory(ApiModule module, Provider<UserRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DataSourceFactory create(ApiModule module, Provider<UserRepositoryImpl> repositoryProvider) {
    return new DataSourceFactory(module, repositoryProvider);
  }

  public static UserRepository provideDataSource(
      ApiModule instance, UserRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(repository));
  }

  @Override
  public UserRepository get() {
    return provideDataSource(module, repositoryProvider.get());
  }
}
