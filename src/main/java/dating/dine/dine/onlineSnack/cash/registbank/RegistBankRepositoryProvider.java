/*
 * Turns a RegistBankLocalSource into the RegistBankRepository by calling
 * RegistBankModule.provideRegistBankRepository. Each get() first requests a new local source, but
 * the component caches this provider with DoubleCheck, so that happens once per component.
 */
package dating.dine.dine.onlineSnack.cash.registbank;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegistBankRepositoryProvider implements dagger.internal.Provider<RegistBankRepository> {
  private final Provider<RegistBankLocalSource> localSourceProvider;

  private final RegistBankModule module;

  public RegistBankRepositoryProvider(RegistBankModule module,
      Provider<RegistBankLocalSource> localSourceProvider) {
    this.module = module;
    this.localSourceProvider = localSourceProvider;
  }

  @Override
  public RegistBankRepository get() {
    return provideRepository(module, localSourceProvider.get());
  }

  public static RegistBankRepositoryProvider create(RegistBankModule module,
      Provider<RegistBankLocalSource> localSourceProvider) {
    return new RegistBankRepositoryProvider(module, localSourceProvider);
  }

  public static RegistBankRepository provideRepository(RegistBankModule instance,
      RegistBankLocalSource localSource) {
    // A null repository from the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRegistBankRepository(localSource));
  }
}
