package dating.dine.dine.onlineSnack.cash.conversion;

import api.OnlineSnackService;

/**
 * Creates a new conversion repository implementation on each request.
 */
public final class ConversionServiceProvider implements fe.c_2 {
  public final kg.a_2<OnlineSnackService> apiProvider;

  public ConversionServiceProvider(kg.a_2<OnlineSnackService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  /**
   * Nothing is kept here. Each call reads the API provider and constructs a separate
   * CashConversionRepositoryImpl around it.
   */
  @Override
  public CashConversionRepositoryImpl get() {
    return provideService(apiProvider.get());
  }

  public static CashConversionRepositoryImpl provideService(OnlineSnackService api) {
    return new CashConversionRepositoryImpl(api);
  }

  public static ConversionServiceProvider create(
      kg.a_2<OnlineSnackService> apiProvider) {
    return new ConversionServiceProvider(apiProvider);
  }
}
