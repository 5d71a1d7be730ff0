package app.injection;

import fe.c_2;

import kg.a_2;

public final class RepositoryFactory implements c_2<UserRepositoryImpl> {
  private final a_2<ApiService> apiServiceProvider;

  public RepositoryFactory(a_2<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  public static RepositoryFactory create(a_2<ApiService> apiServiceProvider) {
    return new RepositoryFactory(apiServiceProvider);
  }

  /**
   * Builds a new UserRepositoryImpl on every call. No module is involved here.
   */
  public static UserRepositoryImpl provideRepository(ApiService apiService) {
    return new UserRepositoryImpl(apiService);
  }

  @Override
  public UserRepositoryImpl get() {
    return provideRepository(apiServiceProvider.get());
  }
}
