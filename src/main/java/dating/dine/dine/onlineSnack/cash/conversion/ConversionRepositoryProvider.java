package dating.dine.dine.onlineSnack.cash.conversion;

/**
 * Supplies the conversion repository built by the conversion module.
 */
public final class ConversionRepositoryProvider implements fe.c_2 {
  public final OnlineSnackCashCoinConversionModule module;

  public final kg.a_2<CashConversionRepositoryImpl> serviceProvider;

  public ConversionRepositoryProvider(
      OnlineSnackCashCoinConversionModule module,
      kg.a_2<CashConversionRepositoryImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  /**
   * Each call pulls a service from serviceProvider before the module builds the repository. With
   * ConversionServiceProvider behind it, that is a new CashConversionRepositoryImpl every time.
   */
  @Override
  public OnlineSnackCashCoinConversionRepository get() {
    return provideRepository(module, serviceProvider.get());
  }

  public static OnlineSnackCashCoinConversionRepository provideRepository(
      OnlineSnackCashCoinConversionModule module, CashConversionRepositoryImpl service) {
    return fe.b_2.d(module.provideRepository(service));
  }

  public static ConversionRepositoryProvider create(
      OnlineSnackCashCoinConversionModule module,
      kg.a_2<CashConversionRepositoryImpl> serviceProvider) {
    return new ConversionRepositoryProvider(module, serviceProvider);
  }
}
