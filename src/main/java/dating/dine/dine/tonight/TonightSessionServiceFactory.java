/*
 * Passes a TonightRepositoryImpl through the module to produce the TonightRepository interface
 * that the view model and the presenter receive.
 */
package dating.dine.dine.tonight;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TonightSessionServiceFactory implements dagger.internal.Provider {
  public final TonightModule module;

  public final Provider<TonightRepositoryImpl> sessionProvider;

  public TonightSessionServiceFactory(TonightModule module,
      Provider<TonightRepositoryImpl> sessionProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public TonightRepository get() {
    // Asks sessionProvider for a new impl on each get; only the component's DoubleCheck wrapper
    // keeps this to one.
    return provideUserService(module, sessionProvider.get());
  }

  public static TonightSessionServiceFactory create(TonightModule module,
      Provider<TonightRepositoryImpl> sessionProvider) {
    return new TonightSessionServiceFactory(module, sessionProvider);
  }

  public static TonightRepository provideUserService(TonightModule module,
      TonightRepositoryImpl impl) {
    // A null from provideTonightRepository throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTonightRepository(impl));
  }
}
