/*
 * Sets the context, preference and repository fields of OfficialRestaurantAdmissionViewModel by
 * direct assignment. injectMembers takes one value from each stored provider, in that order. The
 * static methods let a caller set each field separately, and the official-restaurant component
 * uses them with values it resolves itself.
 */
package dating.dine.dine.officialRestaurant;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OfficialRestaurantActivity_MembersInjector implements MembersInjector<OfficialRestaurantAdmissionViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferenceProvider;
  private final Provider<OfficialRestaurantRepository> storeProvider;

  public OfficialRestaurantActivity_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider,
      Provider<OfficialRestaurantRepository> storeProvider) {
    this.contextProvider = contextProvider;
    this.preferenceProvider = preferenceProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<OfficialRestaurantAdmissionViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferenceProvider,
      Provider<OfficialRestaurantRepository> storeProvider) {
    return new OfficialRestaurantActivity_MembersInjector(contextProvider, preferenceProvider, storeProvider);
  }

  @Override
  public void injectMembers(OfficialRestaurantAdmissionViewModel instance) {
    // If a provider throws, the sequence stops and the later fields keep their previous values.
    injectContext(instance, contextProvider.get());
    injectPreference(instance, preferenceProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectContext(OfficialRestaurantAdmissionViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreference(OfficialRestaurantAdmissionViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  /**
   * Although it is named injectStore, it writes the repository field, and the assignment does not
   * check for null.
   */
  public static void injectStore(OfficialRestaurantAdmissionViewModel instance,
      OfficialRestaurantRepository repository) {
    instance.repository = repository;
  }
}
