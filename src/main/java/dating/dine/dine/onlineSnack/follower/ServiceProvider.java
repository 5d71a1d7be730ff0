/*
 * Exposes a FollowListRepositoryImpl as the FollowListRepository interface through the module's
 * provideFollowListRepository. Each get asks the store provider again, and caching is left to the
 * DoubleCheck that the component wraps around this provider.
 */
package dating.dine.dine.onlineSnack.follower;

import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements dagger.internal.Provider<FollowListRepository> {
  public final FollowListModule module;

  public final Provider<FollowListRepositoryImpl> storeProvider;

  public ServiceProvider(FollowListModule module,
      Provider<FollowListRepositoryImpl> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FollowListRepository get() {
    // Fetches the implementation first, then lets the static method call the module and reject a
    // null result.
    return provideService(module, storeProvider.get());
  }

  public static ServiceProvider create(FollowListModule module,
      Provider<FollowListRepositoryImpl> storeProvider) {
    return new ServiceProvider(module, storeProvider);
  }

  // Static, so the module call can be made without a provider instance. The result passes through
  // Preconditions.checkNotNullFromProvides.
  public static FollowListRepository provideService(FollowListModule instance,
      FollowListRepositoryImpl repository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFollowListRepository(repository));
  }
}
