package dating.dine.dine.onlineSnack.live;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * Each static method assigns exactly one field of OnlineSnackLiveViewModel, so call order does not
 * change the result.
 */
public final class ServiceMembersInjector implements MembersInjector<OnlineSnackLiveViewModel> {

    /**
     * Injects a value into the {@code liveRepository} property of
     * {@link OnlineSnackLiveViewModel}.
     */
    public static void injectViewModelFactory(
            OnlineSnackLiveViewModel instance, SnackLiveApi liveRepository) {
        instance.liveRepository = liveRepository;
    }

    public static void injectContext(OnlineSnackLiveViewModel instance, Context context) {
        instance.context = context;
    }

    /**
     * Writes userRepository. The SnackLiveApi goes to liveRepository through
     * injectViewModelFactory instead.
     */
    public static void injectRepository(OnlineSnackLiveViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void injectPreferences(OnlineSnackLiveViewModel instance, SharedPreferences providePreferences) {
        instance.preference = providePreferences;
    }


}
