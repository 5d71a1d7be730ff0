package dating.dine.dine.officialRestaurant;

import android.content.SharedPreferences;

import app.injection.UserRepository;

import dagger.MembersInjector;

/**
 * Writes the listing view model's repository, preferences and user repository fields directly.
 * They must stay visible to this package.
 */
public final class OfficialRestaurantViewModel_MembersInjector implements MembersInjector<OfficialRestaurantListingViewModel> {
  public static void injectStore(OfficialRestaurantListingViewModel instance,
      OfficialRestaurantRepository repository) {
    instance.officialRestaurantRepository = repository;
  }

  public static void injectPreference(OfficialRestaurantListingViewModel instance,
      SharedPreferences preference) {
    instance.preferences = preference;
  }

  public static void injectService(OfficialRestaurantListingViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
