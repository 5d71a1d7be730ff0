/*
 * Builds a new UserRepositoryImpl around the ApiService taken from its provider on each get, with
 * no module step and no null check. In DaggerAppComponent the ApiService provider is
 * DoubleCheck-wrapped, so the repositories share one service.
 */
package app.injection;


import javax.inject.Provider;

public final class RepositoryFactory implements dagger.internal.Provider<UserRepositoryImpl> {
  private final Provider<ApiService> apiServiceProvider;

  public RepositoryFactory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RepositoryFactory create(Provider<ApiService> apiServiceProvider) {
    return new RepositoryFactory(apiServiceProvider);
  }

  public static UserRepositoryImpl provideRepository(ApiService apiService) {
    return new UserRepositoryImpl(apiService);
  }

  @Override
  public UserRepositoryImpl get() {
    return provideRepository(apiServiceProvider.get());
  }
}
