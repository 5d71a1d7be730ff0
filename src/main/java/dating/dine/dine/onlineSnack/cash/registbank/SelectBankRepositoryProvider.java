/*
 * Produces the SelectBankRepository for the bank-registration graph. It takes a
 * SelectBankRepositoryImpl from its provider and passes it to
 * RegistBankModule.provideSelectBankRepository, so this package's module wires the select-bank
 * types. The component wraps it in DoubleCheck, so get() normally runs once per component.
 */
package dating.dine.dine.onlineSnack.cash.registbank;

import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepositoryImpl;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectBankRepositoryProvider implements dagger.internal.Provider<SelectBankRepository> {
  private final RegistBankModule module;

  private final Provider<SelectBankRepositoryImpl> selectBankSourceProvider;

  public SelectBankRepositoryProvider(RegistBankModule module,
      Provider<SelectBankRepositoryImpl> selectBankSourceProvider) {
    this.module = module;
    this.selectBankSourceProvider = selectBankSourceProvider;
  }

  @Override
  public SelectBankRepository get() {
    return provideSelectBankRepository(module, selectBankSourceProvider.get());
  }

  public static SelectBankRepositoryProvider create(RegistBankModule module,
      Provider<SelectBankRepositoryImpl> selectBankSourceProvider) {
    return new SelectBankRepositoryProvider(module, selectBankSourceProvider);
  }

  public static SelectBankRepository provideSelectBankRepository(RegistBankModule instance,
      SelectBankRepositoryImpl selectBankSource) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectBankRepository(selectBankSource));
  }
}
