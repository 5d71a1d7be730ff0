package app.injection;

import fe.b_2;
import fe.c_2;

import kg.a_2;

/**
 * Turns a UserRepositoryImpl into the UserRepository type through the module. Every get asks
 * repositoryProvider anew.
 */
public final class DataSourceFactory implements c_2<UserRepository> {
  private final ApiModule module;

  private final a_2<UserRepositoryImpl> repositoryProvider;

  public DataSourceFactory(ApiModule module, a_2<UserRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  public static DataSourceFactory create(ApiModule module, a_2<UserRepositoryImpl> repositoryProvider) {
    return new DataSourceFactory(module, repositoryProvider);
  }

  public static UserRepository provideDataSource(
      ApiModule instance, UserRepositoryImpl repository) {
    return b_2.d(instance.provideUserRepository(repository));
  }

  @Override
  public UserRepository get() {
    return provideDataSource(module, repositoryProvider.get());
  }
}
