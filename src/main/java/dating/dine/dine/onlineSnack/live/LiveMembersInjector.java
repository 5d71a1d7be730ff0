package dating.dine.dine.onlineSnack.live;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * Each static method assigns exactly one field of SnackLiveViewModel, so the order of calls does
 * not matter.
 */
public final class LiveMembersInjector implements MembersInjector<SnackLiveViewModel> {

    /**
     * Injects a value into the {@code repository} property of
     * {@link SnackLiveViewModel}.
     */
    public static void injectViewModelFactory(
            SnackLiveViewModel instance, SnackLiveApi repositoryImpl) {
        instance.repository = repositoryImpl;
    }

    public static void injectContext(SnackLiveViewModel instance, Context context) {
        instance.context = context;
    }

    /**
     * Writes userRepository, a different field from the repository field set by
     * injectViewModelFactory.
     */
    public static void injectRepository(SnackLiveViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPreferences(SnackLiveViewModel instance, SharedPreferences providePreferences) {
        instance.preference = providePreferences;
    }


}
