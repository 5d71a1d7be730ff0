package dating.dine.dine.onlineSnack.cash.exchange;

import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepositoryImpl;

/**
 * Supplies the bank selection repository built by the exchange module.
 */
public final class BankProvider implements fe.c_2 {
  public final OnlineSnackCashExchangeModule module;

  public final kg.a_2<SelectBankRepositoryImpl> bankServiceProvider;

  public BankProvider(
      OnlineSnackCashExchangeModule module,
      kg.a_2<SelectBankRepositoryImpl> bankServiceProvider) {
    this.module = module;
    this.bankServiceProvider = bankServiceProvider;
  }

  /**
   * Each call pulls a bank service from bankServiceProvider before the module builds the
   * SelectBankRepository. In ExchangeComponent that service comes from ModelProvider.
   */
  @Override
  public SelectBankRepository get() {
    return provideOnlineSnackSelectBankRepository(module, bankServiceProvider.get());
  }

  public static SelectBankRepository provideOnlineSnackSelectBankRepository(
      OnlineSnackCashExchangeModule module, SelectBankRepositoryImpl bankService) {
    return fe.b_2.d(module.provideOnlineSnackSelectBankRepository(bankService));
  }

  public static BankProvider create(
      OnlineSnackCashExchangeModule module,
      kg.a_2<SelectBankRepositoryImpl> bankServiceProvider) {
    return new BankProvider(module, bankServiceProvider);
  }
}
