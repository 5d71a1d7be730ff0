package dating.dine.dine.restaurants;

import android.content.SharedPreferences;

/**
 * Sets repository and preference on RestaurantSelectViewModel. The static setters are public, so
 * DaggerRestaurantComponent calls them directly without creating an injector.
 */
public final class RestaurantSelectViewModel_MembersInjector implements ee.a_2<RestaurantSelectViewModel> {

    private final kg.a_2<RestaurantRepository> repositoryProvider;

    private final kg.a_2<SharedPreferences> preferenceProvider;

    public RestaurantSelectViewModel_MembersInjector(kg.a_2<RestaurantRepository> repositoryProvider, kg.a_2<SharedPreferences> preferenceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public void injectMembers(RestaurantSelectViewModel instance) {
        // Each call draws one value from each provider: repository first, then preference.
        injectRepository(instance, repositoryProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    public static ee.a_2<RestaurantSelectViewModel> create(kg.a_2<RestaurantRepository> repositoryProvider, kg.a_2<SharedPreferences> preferenceProvider) {
        return new RestaurantSelectViewModel_MembersInjector(repositoryProvider, preferenceProvider);
    }

    public static void injectRepository(RestaurantSelectViewModel instance, RestaurantRepository repository) {
        instance.repository = repository;
    }

    public static void injectPreference(RestaurantSelectViewModel instance, SharedPreferences preference) {
        instance.preference = preference;
    }
}
