package dating.dine.dine.onlineSnack.follower;

import android.content.Context;

import api.OnlineSnackService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoreProvider implements fe.c_2<FollowListRepositoryImpl> {
  public final kg.a_2<OnlineSnackService> repositoryProvider;

  public final kg.a_2<Context> contextProvider;

  public StoreProvider(kg.a_2<OnlineSnackService> repositoryProvider,
      kg.a_2<Context> contextProvider) {
    this.repositoryProvider = repositoryProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FollowListRepositoryImpl get() {
    return createStore(repositoryProvider.get(), contextProvider.get());
  }

  public static StoreProvider create(kg.a_2<OnlineSnackService> repositoryProvider,
      kg.a_2<Context> contextProvider) {
    return new StoreProvider(repositoryProvider, contextProvider);
  }

  // Arguments keep the constructor's order: service first, then context.
  public static FollowListRepositoryImpl createStore(OnlineSnackService repository, Context context) {
    return new FollowListRepositoryImpl(repository, context);
  }
}
