/*
 * Turns the exchange module's repository method into a provider. get takes an
 * OnlineSnackCashExchangeRepositoryImpl from serviceProvider, lets the module return it as an
 * OnlineSnackCashExchangeRepository, and rejects null.
 */
package dating.dine.dine.onlineSnack.cash.exchange;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the exchange repository built by the exchange module.
 */
public final class ExchangeRepositoryProvider implements dagger.internal.Provider {
  public final OnlineSnackCashExchangeModule module;

  public final Provider<OnlineSnackCashExchangeRepositoryImpl> serviceProvider;

  public ExchangeRepositoryProvider(
      OnlineSnackCashExchangeModule module,
      Provider<OnlineSnackCashExchangeRepositoryImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnlineSnackCashExchangeRepository get() {
    // serviceProvider creates a fresh implementation on each get, so each call here gives the
    // module a new instance.
    return provideOnlineSnackCashExchangeRepository(module, serviceProvider.get());
  }

  public static OnlineSnackCashExchangeRepository provideOnlineSnackCashExchangeRepository(
      OnlineSnackCashExchangeModule module, OnlineSnackCashExchangeRepositoryImpl service) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineSnackCashExchangeRepository(service));
  }

  public static ExchangeRepositoryProvider create(
      OnlineSnackCashExchangeModule module,
      Provider<OnlineSnackCashExchangeRepositoryImpl> serviceProvider) {
    return new ExchangeRepositoryProvider(module, serviceProvider);
  }
}
