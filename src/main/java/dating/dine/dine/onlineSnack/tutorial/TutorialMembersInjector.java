/*
 * Writes SharedPreferences and a repository into a SnackTutorialPresenter's preference and
 * repository fields. The tutorial component calls the static methods directly, one field each.
 * injectMembers does both writes with this object's own providers, preferences first. No method
 * checks for null.
 */
package dating.dine.dine.onlineSnack.tutorial;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class TutorialMembersInjector implements MembersInjector<SnackTutorialPresenter> {
    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<OnlineSnackTutorialRepository> repositoryProvider;

    public TutorialMembersInjector(Provider<SharedPreferences> preferencesProvider,
                                   Provider<OnlineSnackTutorialRepository> repositoryProvider) {
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public void injectMembers(SnackTutorialPresenter instance) {
        injectPreferences(instance, preferencesProvider.get());
        // Each call asks the repository provider again, so the presenter shares an instance only
        // if that provider caches.
        injectRepository(instance, repositoryProvider.get());
    }

    public static void injectPreferences(SnackTutorialPresenter instance,
                                         SharedPreferences preferences) {
        // Plain field assignment, so the presenter's field must be reachable from this package.
        instance.preference = preferences;
    }

    public static void injectRepository(SnackTutorialPresenter instance,
                                        OnlineSnackTutorialRepository repository) {
        instance.repository = repository;
    }
}
