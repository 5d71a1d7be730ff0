package dating.dine.dine.onlineSnack.cash.exchange;

import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepositoryImpl;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the bank selection repository built by the exchange module.
 */
public final class BankProvider implements dagger.internal.Provider {
  public final OnlineSnackCashExchangeModule module;

  public final Provider<SelectBankRepositoryImpl> bankServiceProvider;

  public BankProvider(
      OnlineSnackCashExchangeModule module,
      Provider<SelectBankRepositoryImpl> bankServiceProvider) {
    this.module = module;
    this.bankServiceProvider = bankServiceProvider;
  }

  /**
   * Each call pulls a bank service from bankServiceProvider before the module builds the
   * SelectBankRepository. In DaggerOnlineSnackCashExchangeComponent that service comes from ModelProvider.
   */
  @Override
  public SelectBankRepository get() {
    return provideOnlineSnackSelectBankRepository(module, bankServiceProvider.get());
  }

  public static SelectBankRepository provideOnlineSnackSelectBankRepository(
      OnlineSnackCashExchangeModule module, SelectBankRepositoryImpl bankService) {
    return Preconditions.checkNotNullFromProvides(module.provideOnlineSnackSelectBankRepository(bankService));
  }

  public static BankProvider create(
      OnlineSnackCashExchangeModule module,
      Provider<SelectBankRepositoryImpl> bankServiceProvider) {
    return new BankProvider(module, bankServiceProvider);
  }
}
