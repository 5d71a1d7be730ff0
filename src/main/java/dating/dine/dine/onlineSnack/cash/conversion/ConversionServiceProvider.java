/*
 * Builds a CashConversionRepositoryImpl around the service API, taking the API from apiProvider on
 * each get.
 */
package dating.dine.dine.onlineSnack.cash.conversion;

import api.OnlineSnackService;
import javax.inject.Provider;

/**
 * Creates a new conversion repository implementation on each request.
 */
public final class ConversionServiceProvider implements dagger.internal.Provider {
  public final Provider<OnlineSnackService> apiProvider;

  public ConversionServiceProvider(Provider<OnlineSnackService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public CashConversionRepositoryImpl get() {
    return provideService(apiProvider.get());
  }

  public static CashConversionRepositoryImpl provideService(OnlineSnackService api) {
    // Nothing is cached here: every call returns a new instance wrapping the API it was given.
    return new CashConversionRepositoryImpl(api);
  }

  public static ConversionServiceProvider create(
      Provider<OnlineSnackService> apiProvider) {
    return new ConversionServiceProvider(apiProvider);
  }
}
