/*
 * Supplies a DinePassRepositoryImpl built around the DinePassService taken from the given
 * provider.
 */
package dating.dine.dine.dinepass;

import javax.inject.Provider;

public final class ApiProviderFactory implements dagger.internal.Provider {
  public final Provider<DinePassService> serviceProvider;

  public ApiProviderFactory(Provider<DinePassService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static ApiProviderFactory create(Provider<DinePassService> serviceProvider) {
    return new ApiProviderFactory(serviceProvider);
  }

  public static DinePassRepositoryImpl provideApi(DinePassService client) {
    return new DinePassRepositoryImpl(client);
  }

  @Override
  public DinePassRepositoryImpl get() {
    return provideApi(serviceProvider.get());
  }
}
