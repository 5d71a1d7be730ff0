package dating.dine.dine.onlineSnack.cash.exchange;

import api.OnlineSnackService;

/**
 * Creates a new exchange repository implementation on each request.
 */
public final class ExchangeServiceProvider implements fe.c_2 {
  public final kg.a_2<OnlineSnackService> apiProvider;

  public ExchangeServiceProvider(kg.a_2<OnlineSnackService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Nothing is kept here. Each call reads the API provider and constructs a separate
   * OnlineSnackCashExchangeRepositoryImpl around it.
   */
  @Override
  public OnlineSnackCashExchangeRepositoryImpl get() {
    return provideService(apiProvider.get());
  }

  public static OnlineSnackCashExchangeRepositoryImpl provideService(OnlineSnackService api) {
    return new OnlineSnackCashExchangeRepositoryImpl(api);
  }

  public static ExchangeServiceProvider create(
      kg.a_2<OnlineSnackService> apiProvider) {
    return new ExchangeServiceProvider(apiProvider);
  }
}
