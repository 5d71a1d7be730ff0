package dating.dine.dine.officialRestaurant;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

/**
 * Assigns context, preference and repository to the status view model's fields. The field here is
 * named preference, while the other targets use preferences.
 */
public final class OfficialRestaurantFragment_MembersInjector implements MembersInjector<OfficialRestaurantStatusViewModel> {
  public static void injectContext(OfficialRestaurantStatusViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(OfficialRestaurantStatusViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectStore(OfficialRestaurantStatusViewModel instance,
      OfficialRestaurantRepository repository) {
    instance.repository = repository;
  }
}
