/*
 * Builds a LoginRemoteDataSource around the LoginApi from its provider by calling the constructor
 * directly; the components cache the result with DoubleCheck.
 */
package dating.dine.dine.login;

import javax.inject.Provider;

public final class LoginServiceFactory implements dagger.internal.Provider<LoginRemoteDataSource> {
  public final Provider<LoginApi> loginApiProvider;

  public LoginServiceFactory(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public LoginRemoteDataSource get() {
    return provideService(loginApiProvider.get());
  }

  public static LoginServiceFactory create(Provider<LoginApi> loginApiProvider) {
    return new LoginServiceFactory(loginApiProvider);
  }

  /**
   * Returns a new object on every call.
   */
  public static LoginRemoteDataSource provideService(LoginApi api) {
    return new LoginRemoteDataSource(api);
  }
}
