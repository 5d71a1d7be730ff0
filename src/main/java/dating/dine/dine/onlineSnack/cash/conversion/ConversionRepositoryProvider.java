/*
 * Turns the conversion module's provideRepository method into a provider. get takes a
 * CashConversionRepositoryImpl from serviceProvider, lets the module turn it into an
 * OnlineSnackCashCoinConversionRepository, and rejects a null result.
 */
package dating.dine.dine.onlineSnack.cash.conversion;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the conversion repository built by the conversion module.
 */
public final class ConversionRepositoryProvider implements dagger.internal.Provider {
  public final OnlineSnackCashCoinConversionModule module;

  public final Provider<CashConversionRepositoryImpl> serviceProvider;

  public ConversionRepositoryProvider(
      OnlineSnackCashCoinConversionModule module,
      Provider<CashConversionRepositoryImpl> serviceProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OnlineSnackCashCoinConversionRepository get() {
    // serviceProvider creates a new implementation per call, so each call here hands the module a
    // fresh instance.
    return provideRepository(module, serviceProvider.get());
  }

  public static OnlineSnackCashCoinConversionRepository provideRepository(
      OnlineSnackCashCoinConversionModule module, CashConversionRepositoryImpl service) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(service));
  }

  public static ConversionRepositoryProvider create(
      OnlineSnackCashCoinConversionModule module,
      Provider<CashConversionRepositoryImpl> serviceProvider) {
    return new ConversionRepositoryProvider(module, serviceProvider);
  }
}
