package dating.dine.dine.onlineSnack.cash.top;

import api.OnlineSnackService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelProvider implements fe.c_2<OnlineSnackCashRepositoryImpl> {
  public final kg.a_2<OnlineSnackService> provider;

  public ModelProvider(kg.a_2<OnlineSnackService> provider) {
    this.provider = provider;
  }

  @Override
  public OnlineSnackCashRepositoryImpl get() {
    return provideModel(provider.get());
  }

  public static ModelProvider create(kg.a_2<OnlineSnackService> provider) {
    return new ModelProvider(provider);
  }

  // Constructs a new OnlineSnackCashRepositoryImpl on every call.
  public static OnlineSnackCashRepositoryImpl provideModel(OnlineSnackService repository) {
    return new OnlineSnackCashRepositoryImpl(repository);
  }
}
