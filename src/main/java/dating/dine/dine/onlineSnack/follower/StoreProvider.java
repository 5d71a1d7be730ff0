/*
 * Builds a FollowListRepositoryImpl from an OnlineSnackService and a Context, each taken from its
 * own provider on every get. Nothing is cached, so each call yields a new instance.
 */
package dating.dine.dine.onlineSnack.follower;

import android.content.Context;

import api.OnlineSnackService;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreProvider implements dagger.internal.Provider<FollowListRepositoryImpl> {
  public final Provider<OnlineSnackService> repositoryProvider;

  public final Provider<Context> contextProvider;

  public StoreProvider(Provider<OnlineSnackService> repositoryProvider,
      Provider<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowListRepositoryImpl get() {
    // The service is fetched before the context. In the component, the service provider is cached
    // while the context provider reads the app component each time.
    return createStore(repositoryProvider.get(), contextProvider.get());
  }

  public static StoreProvider create(Provider<OnlineSnackService> repositoryProvider,
      Provider<Context> contextProvider) {
    return new StoreProvider(repositoryProvider, contextProvider);
  }

  public static FollowListRepositoryImpl createStore(OnlineSnackService repository, Context context) {
    return new FollowListRepositoryImpl(repository, context);
  }
}
