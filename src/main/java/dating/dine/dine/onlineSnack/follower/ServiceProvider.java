package dating.dine.dine.onlineSnack.follower;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements fe.c_2<FollowListRepository> {
  public final FollowListModule module;

  public final kg.a_2<FollowListRepositoryImpl> storeProvider;

  public ServiceProvider(FollowListModule module,
      kg.a_2<FollowListRepositoryImpl> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public FollowListRepository get() {
    return provideService(module, storeProvider.get());
  }

  public static ServiceProvider create(FollowListModule module,
      kg.a_2<FollowListRepositoryImpl> storeProvider) {
    return new ServiceProvider(module, storeProvider);
  }

  // Static, so the module call can be made without a provider instance. The result passes through
  // fe.b_2.d.
  public static FollowListRepository provideService(FollowListModule instance,
      FollowListRepositoryImpl repository) {
    return fe.b_2.d(instance.provideFollowListRepository(repository));
  }
}
