package dating.dine.dine.onlineSnack.cash.top;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceProvider implements fe.c_2<OnlineSnackCashRepository> {
  public final OnlineSnackCashModule module;

  public final kg.a_2<OnlineSnackCashRepositoryImpl> repositoryProvider;

  public ServiceProvider(OnlineSnackCashModule module,
      kg.a_2<OnlineSnackCashRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnlineSnackCashRepository get() {
    return provideService(module, repositoryProvider.get());
  }

  public static ServiceProvider create(OnlineSnackCashModule module,
      kg.a_2<OnlineSnackCashRepositoryImpl> repositoryProvider) {
    return new ServiceProvider(module, repositoryProvider);
  }

  // Static, so the module call can be made without a provider instance. The result passes through
  // fe.b_2.d.
  public static OnlineSnackCashRepository provideService(OnlineSnackCashModule instance,
      OnlineSnackCashRepositoryImpl repository) {
    return fe.b_2.d(instance.provideRepository(repository));
  }
}
