/*
 * Builds a new CashHistoryRepositoryImpl around the OnlineSnackService from its provider on every
 * get(). There is no caching or null check here, so any sharing depends on the caller.
 */
package dating.dine.dine.onlineSnack.cash.history;

import api.OnlineSnackService;

import javax.inject.Provider;

public final class HistoryLocalSourceProvider implements dagger.internal.Provider<CashHistoryRepositoryImpl> {
  private final Provider<OnlineSnackService> apiServiceProvider;

  public HistoryLocalSourceProvider(Provider<OnlineSnackService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CashHistoryRepositoryImpl get() {
    return provideLocalSource(apiServiceProvider.get());
  }

  public static HistoryLocalSourceProvider create(
      Provider<OnlineSnackService> apiServiceProvider) {
    return new HistoryLocalSourceProvider(apiServiceProvider);
  }

  /**
   * A constructor cannot return null, so this result needs no null check.
   */
  public static CashHistoryRepositoryImpl provideLocalSource(OnlineSnackService apiService) {
    return new CashHistoryRepositoryImpl(apiService);
  }
}
