package dating.dine.dine.officialRestaurant;

import android.content.SharedPreferences;

import dagger.MembersInjector;

/**
 * Sets preferences and repository on the presenter by direct field writes, so those fields must
 * not be private.
 */
public final class OfficialRestaurantDialog_MembersInjector implements MembersInjector<OfficialRestaurantPresenter> {
  public static void injectPreference(OfficialRestaurantPresenter instance,
      SharedPreferences preference) {
    instance.preferences = preference;
  }

  public static void injectStore(OfficialRestaurantPresenter instance,
      OfficialRestaurantRepository repository) {
    instance.repository = repository;
  }
}
