/*
 * Exposes a SelectBankRepositoryImpl as the SelectBankRepository interface by passing it through
 * the module's provideRepository. Each get asks the wrapped provider again, and caching is left to
 * the DoubleCheck that the component puts around this provider.
 */
package dating.dine.dine.onlineSnack.cash.selectbank;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements dagger.internal.Provider<SelectBankRepository> {
  public final SelectBankModule module;

  public final Provider<SelectBankRepositoryImpl> repositoryProvider;

  public ServiceProvider(SelectBankModule module,
      Provider<SelectBankRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelectBankRepository get() {
    // Fetches the implementation first, then lets the static method call the module and check its
    // result for null.
    return provideService(module, repositoryProvider.get());
  }

  public static ServiceProvider create(SelectBankModule module,
      Provider<SelectBankRepositoryImpl> repositoryProvider) {
    return new ServiceProvider(module, repositoryProvider);
  }

  // Static, so the module call can be made without a provider instance. The result passes through
  // Preconditions.checkNotNullFromProvides.
  public static SelectBankRepository provideService(SelectBankModule instance,
      SelectBankRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(repository));
  }
}
