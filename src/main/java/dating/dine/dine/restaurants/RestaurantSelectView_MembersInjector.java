package dating.dine.dine.restaurants;

import android.content.SharedPreferences;

/**
 * Sets only the preference field of RestaurantSelectView. The repository is injected into the view
 * model, not the view.
 */
public final class RestaurantSelectView_MembersInjector implements ee.a_2<RestaurantSelectView> {

    private final kg.a_2<SharedPreferences> preferenceProvider;

    public RestaurantSelectView_MembersInjector(kg.a_2<SharedPreferences> preferenceProvider) {
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public void injectMembers(RestaurantSelectView instance) {
        // Draws a value from the provider on every call.
        injectPreference(instance, preferenceProvider.get());
    }

    public static ee.a_2<RestaurantSelectView> create(kg.a_2<SharedPreferences> preferenceProvider) {
        return new RestaurantSelectView_MembersInjector(preferenceProvider);
    }

    public static void injectPreference(RestaurantSelectView instance, SharedPreferences preference) {
        instance.preference = preference;
    }
}
