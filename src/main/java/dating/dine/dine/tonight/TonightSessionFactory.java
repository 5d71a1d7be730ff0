/*
 * Creates a new TonightRepositoryImpl around the TonightApi on every get, with no module and no
 * null check.
 */
package dating.dine.dine.tonight;

import javax.inject.Provider;

public final class TonightSessionFactory implements dagger.internal.Provider {
  public final Provider<TonightApi> serviceProvider;

  public TonightSessionFactory(Provider<TonightApi> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public TonightRepositoryImpl get() {
    // The TonightApi provider passed in is the component's cached one, so every impl built here
    // wraps the same API object.
    return provideSession(serviceProvider.get());
  }

  public static TonightSessionFactory create(Provider<TonightApi> serviceProvider) {
    return new TonightSessionFactory(serviceProvider);
  }

  public static TonightRepositoryImpl provideSession(TonightApi service) {
    return new TonightRepositoryImpl(service);
  }
}
