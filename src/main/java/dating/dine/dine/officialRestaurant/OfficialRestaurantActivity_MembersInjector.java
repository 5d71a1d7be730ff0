package dating.dine.dine.officialRestaurant;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

/**
 * Assigns context, preferences and repository straight into the admission view model's fields, so
 * those fields cannot be private.
 */
public final class OfficialRestaurantActivity_MembersInjector implements MembersInjector<OfficialRestaurantAdmissionViewModel> {
  public static void injectContext(OfficialRestaurantAdmissionViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(OfficialRestaurantAdmissionViewModel instance,
      SharedPreferences preference) {
    instance.preferences = preference;
  }

  public static void injectStore(OfficialRestaurantAdmissionViewModel instance,
      OfficialRestaurantRepository repository) {
    instance.repository = repository;
  }
}
