/*
 * Sets the userRepository and preference fields of a TutorialRequestUserCardViewModel.
 * injectMembers pulls each value from a provider, while the static setters assign values they are
 * given.
 */
package dating.dine.dine.home.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import app.injection.UserRepository;
import javax.inject.Provider;

public final class TutorialRequestUserCardViewModel_MembersInjector implements MembersInjector<TutorialRequestUserCardViewModel> {

    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<SharedPreferences> preferenceProvider;

    public TutorialRequestUserCardViewModel_MembersInjector(Provider<UserRepository> provider, Provider<SharedPreferences> provider2) {
        this.userRepositoryProvider = provider;
        this.preferenceProvider = provider2;
    }

    public static MembersInjector<TutorialRequestUserCardViewModel> create(Provider<UserRepository> provider, Provider<SharedPreferences> provider2) {
        return new TutorialRequestUserCardViewModel_MembersInjector(provider, provider2);
    }

    /**
     * Plain field writes with no null check. The static form lets a caller that already holds the
     * values skip the providers.
     */
    public static void injectPreference(TutorialRequestUserCardViewModel instance, SharedPreferences preference) {
        instance.preference = preference;
    }

    public static void injectUserRepository(TutorialRequestUserCardViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    /**
     * Gets the user repository first, then preferences, so if the second get() throws,
     * userRepository stays assigned. Each call asks the providers again, so whether two view
     * models share objects depends on those providers.
     */
    public void injectMembers(TutorialRequestUserCardViewModel instance) {
        injectUserRepository(instance, this.userRepositoryProvider.get());
        injectPreference(instance, this.preferenceProvider.get());
    }

}
