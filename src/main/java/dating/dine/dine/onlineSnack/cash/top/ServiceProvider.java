/*
 * Exposes an OnlineSnackCashRepositoryImpl as the OnlineSnackCashRepository interface by passing
 * it through the module's provideRepository. Each get asks the wrapped provider again and builds
 * anew. Caching is left to the DoubleCheck that the component puts around this provider.
 */
package dating.dine.dine.onlineSnack.cash.top;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements dagger.internal.Provider<OnlineSnackCashRepository> {
  public final OnlineSnackCashModule module;

  public final Provider<OnlineSnackCashRepositoryImpl> repositoryProvider;

  public ServiceProvider(OnlineSnackCashModule module,
      Provider<OnlineSnackCashRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineSnackCashRepository get() {
    // Fetches the implementation first, then lets the static method call the module and reject a
    // null result.
    return provideService(module, repositoryProvider.get());
  }

  public static ServiceProvider create(OnlineSnackCashModule module,
      Provider<OnlineSnackCashRepositoryImpl> repositoryProvider) {
    return new ServiceProvider(module, repositoryProvider);
  }

  // Static, so the module call can be made without a provider instance. The result passes through
  // Preconditions.checkNotNullFromProvides.
  public static OnlineSnackCashRepository provideService(OnlineSnackCashModule instance,
      OnlineSnackCashRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
