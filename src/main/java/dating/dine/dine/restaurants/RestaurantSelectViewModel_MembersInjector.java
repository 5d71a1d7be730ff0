/*
 * Writes a RestaurantRepository and SharedPreferences into RestaurantSelectViewModel's repository
 * and preference fields. injectMembers takes one value from each javax.inject provider, repository
 * first, and passes it to the static setters. A component that already holds the values can call
 * those setters directly, as DaggerRestaurantComponent does.
 */
package dating.dine.dine.restaurants;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RestaurantSelectViewModel_MembersInjector implements MembersInjector<RestaurantSelectViewModel> {

    private final Provider<RestaurantRepository> repositoryProvider;

    private final Provider<SharedPreferences> preferenceProvider;

    public RestaurantSelectViewModel_MembersInjector(Provider<RestaurantRepository> repositoryProvider, Provider<SharedPreferences> preferenceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.preferenceProvider = preferenceProvider;
    }

    @Override
    public void injectMembers(RestaurantSelectViewModel instance) {
        // Both providers are read on every injection, so whether instances are shared depends on
        // the providers passed in.
        injectRepository(instance, repositoryProvider.get());
        injectPreference(instance, preferenceProvider.get());
    }

    public static MembersInjector<RestaurantSelectViewModel> create(Provider<RestaurantRepository> repositoryProvider, Provider<SharedPreferences> preferenceProvider) {
        return new RestaurantSelectViewModel_MembersInjector(repositoryProvider, preferenceProvider);
    }

    public static void injectRepository(RestaurantSelectViewModel instance, RestaurantRepository repository) {
        instance.repository = repository;
    }

    public static void injectPreference(RestaurantSelectViewModel instance, SharedPreferences preference) {
        instance.preference = preference;
    }
}
