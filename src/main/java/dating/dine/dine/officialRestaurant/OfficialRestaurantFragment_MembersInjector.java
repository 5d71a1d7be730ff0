/*
 * Writes Context, SharedPreferences and OfficialRestaurantRepository into fields of
 * OfficialRestaurantStatusViewModel. injectMembers resolves the three providers in order and hands
 * each value to a static setter. The official-restaurant component calls those same setters
 * directly.
 */
package dating.dine.dine.officialRestaurant;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfficialRestaurantFragment_MembersInjector implements MembersInjector<OfficialRestaurantStatusViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferenceProvider;
  private final Provider<OfficialRestaurantRepository> storeProvider;

  public OfficialRestaurantFragment_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider,
      Provider<OfficialRestaurantRepository> storeProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<OfficialRestaurantStatusViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider,
      Provider<OfficialRestaurantRepository> storeProvider) {
    return new OfficialRestaurantFragment_MembersInjector(contextProvider, preferenceProvider, storeProvider);
  }

  @Override
  public void injectMembers(OfficialRestaurantStatusViewModel instance) {
    // Values are neither checked nor copied here; whatever reference each provider returns, null
    // included, is stored.
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectStore(instance, storeProvider.get());
  }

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
