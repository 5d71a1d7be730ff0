/*
 * Turns an OfficialRepositoryImpl into the OfficialRestaurantRepository interface through
 * OfficialRestaurantModule.provideRepository, and rejects a null return with NullPointerException.
 */
package dating.dine.dine.officialRestaurant;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfficialRestaurantModule_ProvideRepositoryFactory implements dagger.internal.Provider<OfficialRestaurantRepository> {
  public final OfficialRestaurantModule module;

  public final Provider<OfficialRepositoryImpl> provider;

  public OfficialRestaurantModule_ProvideRepositoryFactory(OfficialRestaurantModule module,
      Provider<OfficialRepositoryImpl> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static OfficialRestaurantModule_ProvideRepositoryFactory create(
      OfficialRestaurantModule module, Provider<OfficialRepositoryImpl> provider) {
    return new OfficialRestaurantModule_ProvideRepositoryFactory(module, provider);
  }

  public static OfficialRestaurantRepository provideRepository(OfficialRestaurantModule instance,
      OfficialRepositoryImpl dataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepository(dataSource));
  }

  @Override
  public OfficialRestaurantRepository get() {
    // Asks the implementation provider on each call. The official-restaurant component memoizes
    // this factory, so there the request happens only once.
    return provideRepository(module, provider.get());
  }
}
