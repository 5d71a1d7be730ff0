package dating.dine.dine.onlineSnack.follower;

import android.content.SharedPreferences;

import api.OnlineSnackService;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryProvider implements fe.c_2<OnlineSnackService> {
  public final FollowListModule module;

  public final kg.a_2<OkHttpClient> clientProvider;

  public final kg.a_2<SharedPreferences> preferencesProvider;

  public RepositoryProvider(FollowListModule module, kg.a_2<OkHttpClient> clientProvider,
      kg.a_2<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OnlineSnackService get() {
    return provideRepository(module, clientProvider.get(), preferencesProvider.get());
  }

  public static RepositoryProvider create(FollowListModule module,
      kg.a_2<OkHttpClient> clientProvider, kg.a_2<SharedPreferences> preferencesProvider) {
    return new RepositoryProvider(module, clientProvider, preferencesProvider);
  }

  // Static, so the module call can be made without a provider instance. The result goes through
  // fe.b_2.d before it is returned.
  public static OnlineSnackService provideRepository(FollowListModule instance, OkHttpClient client,
      SharedPreferences preferences) {
    return fe.b_2.d(instance.provideOnlineSnackService(client, preferences));
  }
}
