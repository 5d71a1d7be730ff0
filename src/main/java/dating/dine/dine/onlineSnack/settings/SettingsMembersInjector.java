/*
 * Writes a Context, SharedPreferences and a repository into an OnlineSnackSettingsViewModel's
 * context, preference and repository fields. The settings component calls the static inject
 * methods directly, one field each. injectMembers performs the same three writes using this
 * object's own providers. None of the methods check for null, so whatever a provider returns is
 * stored as is.
 */
package dating.dine.dine.onlineSnack.settings;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class SettingsMembersInjector implements MembersInjector<OnlineSnackSettingsViewModel> {
    @Override
    public void injectMembers(OnlineSnackSettingsViewModel instance) {
        // Every call asks each provider again. Uncached providers therefore hand each injected
        // instance its own objects.
        injectContext(instance, contextProvider.get());
        injectPreferences(instance, preferencesProvider.get());
        injectRepository(instance, repositoryProvider.get());
    }

    private final Provider<Context> contextProvider;

    private final Provider<SharedPreferences> preferencesProvider;

    private final Provider<SnackSettingsRepository> repositoryProvider;

    public SettingsMembersInjector(Provider<Context> contextProvider,
                                   Provider<SharedPreferences> preferencesProvider,
                                   Provider<SnackSettingsRepository> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.repositoryProvider = repositoryProvider;
    }

    // Assigns the field directly, so the view model's field must stay visible to this package.
    // Making it private would break this line at compile time.
    public static void injectContext(OnlineSnackSettingsViewModel instance, Context context) {
        instance.context = context;
    }

    public static void injectPreferences(OnlineSnackSettingsViewModel instance,
                                         SharedPreferences preferences) {
        instance.preference = preferences;
    }

    public static void injectRepository(OnlineSnackSettingsViewModel instance,
                                        SnackSettingsRepository repository) {
        instance.repository = repository;
    }
}
