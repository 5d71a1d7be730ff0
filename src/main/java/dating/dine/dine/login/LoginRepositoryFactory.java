/*
 * Gets the LoginRepository by passing a LoginRemoteDataSource to
 * LoginModule.provideLoginRepository. Each get() calls the data-source provider and the module
 * again. Both the login and invitation components wrap it in DoubleCheck, which gives one
 * repository per component.
 */
package dating.dine.dine.login;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginRepositoryFactory implements dagger.internal.Provider<LoginRepository> {
  public final LoginModule module;

  public final Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider;

  public LoginRepositoryFactory(LoginModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    this.module = module;
    this.loginRemoteDataSourceProvider = loginRemoteDataSourceProvider;
  }

  @Override
  public LoginRepository get() {
    return provideRepository(module, loginRemoteDataSourceProvider.get());
  }

  public static LoginRepositoryFactory create(LoginModule module,
      Provider<LoginRemoteDataSource> loginRemoteDataSourceProvider) {
    return new LoginRepositoryFactory(module, loginRemoteDataSourceProvider);
  }

  /**
   * Throws NullPointerException through checkNotNullFromProvides if the module returns null.
   */
  public static LoginRepository provideRepository(LoginModule module,
                                            LoginRemoteDataSource loginRemoteDataSource) {
    return Preconditions.checkNotNullFromProvides(module.provideLoginRepository(loginRemoteDataSource));
  }
}
