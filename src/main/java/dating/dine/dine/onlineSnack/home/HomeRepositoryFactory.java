/*
 * Turns OnlineSnackHomeModule.provideOnlineSnackHomeRepository into a provider: get() fetches the
 * OnlineSnackRepository store and lets the module build the OnlineSnackHomeRepository from it.
 * Nothing is cached here. DaggerOnlineSnackComponent memoizes this factory with DoubleCheck, and
 * the store provider it passes in is memoized too.
 */
package dating.dine.dine.onlineSnack.home;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HomeRepositoryFactory implements dagger.internal.Provider<OnlineSnackHomeRepository> {
  public final OnlineSnackHomeModule module;

  public final Provider<OnlineSnackRepository> storeProvider;

  public HomeRepositoryFactory(OnlineSnackHomeModule module,
      Provider<OnlineSnackRepository> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public OnlineSnackHomeRepository get() {
    return provideHomeRepository(module, storeProvider.get());
  }

  public static HomeRepositoryFactory create(OnlineSnackHomeModule module,
      Provider<OnlineSnackRepository> storeProvider) {
    return new HomeRepositoryFactory(module, storeProvider);
  }

  public static OnlineSnackHomeRepository provideHomeRepository(OnlineSnackHomeModule module,
      OnlineSnackRepository store) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOnlineSnackHomeRepository(store));
  }
}
