package dating.dine.dine.onlineSnack.cash.selectbank;

import api.OnlineSnackService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelProvider implements fe.c_2<SelectBankRepositoryImpl> {
  public final kg.a_2<OnlineSnackService> provider;

  public ModelProvider(kg.a_2<OnlineSnackService> provider) {
    this.provider = provider;
  }

  @Override
  public SelectBankRepositoryImpl get() {
    return provideModel(provider.get());
  }

  public static ModelProvider create(kg.a_2<OnlineSnackService> provider) {
    return new ModelProvider(provider);
  }

  // Constructs a new SelectBankRepositoryImpl on every call.
  public static SelectBankRepositoryImpl provideModel(OnlineSnackService repository) {
    return new SelectBankRepositoryImpl(repository);
  }
}
