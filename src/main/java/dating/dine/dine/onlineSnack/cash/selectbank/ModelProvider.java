/*
 * Supplies a SelectBankRepositoryImpl by taking an OnlineSnackService from the given provider and
 * passing it to the constructor; every get builds a new instance.
 */
package dating.dine.dine.onlineSnack.cash.selectbank;

import api.OnlineSnackService;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModelProvider implements dagger.internal.Provider<SelectBankRepositoryImpl> {
  public final Provider<OnlineSnackService> provider;

  public ModelProvider(Provider<OnlineSnackService> provider) {
    this.provider = provider;
  }

  @Override
  public SelectBankRepositoryImpl get() {
    return provideModel(provider.get());
  }

  public static ModelProvider create(Provider<OnlineSnackService> provider) {
    return new ModelProvider(provider);
  }

  // Static, so the model can be built from a service already in hand without a provider.
  public static SelectBankRepositoryImpl provideModel(OnlineSnackService repository) {
    return new SelectBankRepositoryImpl(repository);
  }
}
