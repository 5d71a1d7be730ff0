/*
 * Constructs a new RegistBankLocalSource around the provided OnlineSnackService on every get(). It
 * neither caches nor checks for null, so there is one source per component only because the
 * repository above it is cached.
 */
package dating.dine.dine.onlineSnack.cash.registbank;

import api.OnlineSnackService;

import javax.inject.Provider;

public final class RegistBankLocalSourceProvider implements dagger.internal.Provider<RegistBankLocalSource> {
  private final Provider<OnlineSnackService> apiServiceProvider;

  public RegistBankLocalSourceProvider(Provider<OnlineSnackService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegistBankLocalSource get() {
    return provideLocalSource(apiServiceProvider.get());
  }

  public static RegistBankLocalSourceProvider create(
      Provider<OnlineSnackService> apiServiceProvider) {
    return new RegistBankLocalSourceProvider(apiServiceProvider);
  }

  public static RegistBankLocalSource provideLocalSource(OnlineSnackService apiService) {
    // A constructor cannot return null, so this result needs no null check.
    return new RegistBankLocalSource(apiService);
  }
}
