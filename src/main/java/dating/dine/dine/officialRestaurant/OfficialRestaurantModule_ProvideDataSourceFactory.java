/*
 * Builds an OfficialRepositoryImpl around the service from its provider by calling the constructor
 * directly rather than a module method, so no module instance is held.
 */
package dating.dine.dine.officialRestaurant;

import javax.inject.Provider;

public final class OfficialRestaurantModule_ProvideDataSourceFactory implements dagger.internal.Provider<OfficialRepositoryImpl> {
  public final Provider<OfficialRestaurantService> provider;

  public OfficialRestaurantModule_ProvideDataSourceFactory(
      Provider<OfficialRestaurantService> provider) {
    this.provider = provider;
  }

  public static OfficialRestaurantModule_ProvideDataSourceFactory create(
      Provider<OfficialRestaurantService> provider) {
    return new OfficialRestaurantModule_ProvideDataSourceFactory(provider);
  }

  public static OfficialRepositoryImpl provideDataSource(OfficialRestaurantService service) {
    return new OfficialRepositoryImpl(service);
  }

  @Override
  public OfficialRepositoryImpl get() {
    // Each call constructs a new implementation around whatever service the provider returns.
    return provideDataSource(provider.get());
  }
}
