/*
 * Fills the three fields that OfficialRestaurantListingViewModel takes from outside: the
 * restaurant repository, SharedPreferences and a UserRepository. injectMembers reads the providers
 * in that order and assigns each value through a static setter. The official-restaurant component
 * calls those setters with values from its two provider chains.
 */
package dating.dine.dine.officialRestaurant;

import android.content.SharedPreferences;

import app.injection.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfficialRestaurantViewModel_MembersInjector implements MembersInjector<OfficialRestaurantListingViewModel> {
  private final Provider<OfficialRestaurantRepository> storeProvider;
  private final Provider<SharedPreferences> preferenceProvider;
  private final Provider<UserRepository> serviceProvider;

  public OfficialRestaurantViewModel_MembersInjector(Provider<OfficialRestaurantRepository> storeProvider,
      Provider<SharedPreferences> preferenceProvider,
      Provider<UserRepository> serviceProvider) {
    this.storeProvider = storeProvider;
    this.preferenceProvider = preferenceProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<OfficialRestaurantListingViewModel> create(Provider<OfficialRestaurantRepository> storeProvider,
      Provider<SharedPreferences> preferenceProvider,
      Provider<UserRepository> serviceProvider) {
    return new OfficialRestaurantViewModel_MembersInjector(storeProvider, preferenceProvider, serviceProvider);
  }

  @Override
  public void injectMembers(OfficialRestaurantListingViewModel instance) {
    injectStore(instance, storeProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectStore(OfficialRestaurantListingViewModel instance,
      OfficialRestaurantRepository repository) {
    instance.officialRestaurantRepository = repository;
  }

  public static void injectPreference(OfficialRestaurantListingViewModel instance,
      SharedPreferences preference) {
    instance.preferences = preference;
  }

  /**
   * Although it is named injectService, the value is a UserRepository, stored in userRepository.
   * It is the only setter in this package that sets a UserRepository.
   */
  public static void injectService(OfficialRestaurantListingViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
