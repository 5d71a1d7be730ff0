/*
 * Sets the preference field of a RestaurantSelectView from a SharedPreferences provider, calling
 * the provider's get() once per injectMembers call.
 */
package dating.dine.dine.restaurants;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantSelectView_MembersInjector implements MembersInjector<RestaurantSelectView> {

    private final Provider<SharedPreferences> preferenceProvider;

    public RestaurantSelectView_MembersInjector(Provider<SharedPreferences> preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public void injectMembers(RestaurantSelectView instance) {
        injectPreference(instance, preferenceProvider.get());
    }

    public static MembersInjector<RestaurantSelectView> create(Provider<SharedPreferences> preferenceProvider) {
        return new RestaurantSelectView_MembersInjector(preferenceProvider);
    }

    /**
     * Public and static, so code that already holds a SharedPreferences can set the field without
     * building an injector.
     */
    public static void injectPreference(RestaurantSelectView instance, SharedPreferences preference) {
        instance.preference = preference;
    }
}
