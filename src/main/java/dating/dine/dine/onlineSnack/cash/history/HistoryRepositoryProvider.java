/*
 * Turns a CashHistoryRepositoryImpl into the CashHistoryRepository the view model sees by passing
 * it to HistoryModule.provideRepository. Its get() asks for a fresh source each time, but the
 * component wraps it in DoubleCheck, so that happens once.
 */
package dating.dine.dine.onlineSnack.cash.history;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryRepositoryProvider implements dagger.internal.Provider<CashHistoryRepository> {
  private final Provider<CashHistoryRepositoryImpl> localSourceProvider;

  private final HistoryModule module;

  public HistoryRepositoryProvider(HistoryModule module,
      Provider<CashHistoryRepositoryImpl> localSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public CashHistoryRepository get() {
    return provideRepository(module, localSourceProvider.get());
  }

  public static HistoryRepositoryProvider create(HistoryModule module,
      Provider<CashHistoryRepositoryImpl> localSourceProvider) {
    return new HistoryRepositoryProvider(module, localSourceProvider);
  }

  public static CashHistoryRepository provideRepository(HistoryModule instance,
      CashHistoryRepositoryImpl localSource) {
    // A null from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(localSource));
  }
}
