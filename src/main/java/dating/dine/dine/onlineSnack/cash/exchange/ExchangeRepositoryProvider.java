package dating.dine.dine.onlineSnack.cash.exchange;

/**
 * Supplies the exchange repository built by the exchange module.
 */
public final class ExchangeRepositoryProvider implements fe.c_2 {
  public final OnlineSnackCashExchangeModule module;

  public final kg.a_2<OnlineSnackCashExchangeRepositoryImpl> serviceProvider;

  public ExchangeRepositoryProvider(
      OnlineSnackCashExchangeModule module,
      kg.a_2<OnlineSnackCashExchangeRepositoryImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call pulls a service from serviceProvider before the module builds the repository. With
   * ExchangeServiceProvider behind it, that is a new OnlineSnackCashExchangeRepositoryImpl every
   * time.
   */
  @Override
  public OnlineSnackCashExchangeRepository get() {
    return provideOnlineSnackCashExchangeRepository(module, serviceProvider.get());
  }

  public static OnlineSnackCashExchangeRepository provideOnlineSnackCashExchangeRepository(
      OnlineSnackCashExchangeModule module, OnlineSnackCashExchangeRepositoryImpl service) {
    return fe.b_2.d(module.provideOnlineSnackCashExchangeRepository(service));
  }

  public static ExchangeRepositoryProvider create(
      OnlineSnackCashExchangeModule module,
      kg.a_2<OnlineSnackCashExchangeRepositoryImpl> serviceProvider) {
    return new ExchangeRepositoryProvider(module, serviceProvider);
  }
}
