/*
 * Builds a new OptimizeRepositoryImpl around the OptimizeApi from its provider on every get(),
 * caching nothing. The static provideDataSource builds it from a resolved API.
 */
package dating.dine.dine.optimizes;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DataSourceFactory implements dagger.internal.Provider<OptimizeRepositoryImpl> {
  private final Provider<OptimizeApi> apiClientProvider;

  public DataSourceFactory(Provider<OptimizeApi> apiClientProvider) {
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public OptimizeRepositoryImpl get() {
    return provideDataSource(apiClientProvider.get());
  }

  public static DataSourceFactory create(Provider<OptimizeApi> apiClientProvider) {
    return new DataSourceFactory(apiClientProvider);
  }

  public static OptimizeRepositoryImpl provideDataSource(OptimizeApi apiClient) {
    return new OptimizeRepositoryImpl(apiClient);
  }
}
