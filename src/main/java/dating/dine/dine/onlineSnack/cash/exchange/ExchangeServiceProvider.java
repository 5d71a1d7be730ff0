/*
 * Builds an OnlineSnackCashExchangeRepositoryImpl around the service API, fetching the API from
 * apiProvider on each get.
 */
package dating.dine.dine.onlineSnack.cash.exchange;

import api.OnlineSnackService;
import javax.inject.Provider;

/**
 * Creates a new exchange repository implementation on each request.
 */
public final class ExchangeServiceProvider implements dagger.internal.Provider {
  public final Provider<OnlineSnackService> apiProvider;

  public ExchangeServiceProvider(Provider<OnlineSnackService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public OnlineSnackCashExchangeRepositoryImpl get() {
    return provideService(apiProvider.get());
  }

  public static OnlineSnackCashExchangeRepositoryImpl provideService(OnlineSnackService api) {
    // Returns a new instance per call and caches nothing itself.
    return new OnlineSnackCashExchangeRepositoryImpl(api);
  }

  public static ExchangeServiceProvider create(
      Provider<OnlineSnackService> apiProvider) {
    return new ExchangeServiceProvider(apiProvider);
  }
}
