/*
 * Gives OfficialRestaurantPresenter its SharedPreferences and OfficialRestaurantRepository by
 * writing its fields directly. This happens either through injectMembers with the stored providers
 * or one field at a time through the static setters.
 */
package dating.dine.dine.officialRestaurant;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfficialRestaurantDialog_MembersInjector implements MembersInjector<OfficialRestaurantPresenter> {
  private final Provider<SharedPreferences> preferenceProvider;
  private final Provider<OfficialRestaurantRepository> storeProvider;

  public OfficialRestaurantDialog_MembersInjector(Provider<SharedPreferences> preferenceProvider,
      Provider<OfficialRestaurantRepository> storeProvider) {
    this.preferenceProvider = preferenceProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<OfficialRestaurantPresenter> create(Provider<SharedPreferences> preferenceProvider,
      Provider<OfficialRestaurantRepository> storeProvider) {
    return new OfficialRestaurantDialog_MembersInjector(preferenceProvider, storeProvider);
  }

  @Override
  public void injectMembers(OfficialRestaurantPresenter instance) {
    injectPreference(instance, preferenceProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectPreference(OfficialRestaurantPresenter instance,
      SharedPreferences preference) {
    // The presenter's field is named preferences, in the plural, unlike the other targets in this
    // package; renaming that field requires changing this assignment too.
    instance.preferences = preference;
  }

  public static void injectStore(OfficialRestaurantPresenter instance,
      OfficialRestaurantRepository repository) {
    instance.repository = repository;
  }
}
