package dating.dine.dine.user.editprofile.standard;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * These setters write appContext and preferences, unlike the context and preference fields set by
 * the other edit-profile injectors.
 */
public final class StandardInjector implements MembersInjector<StandardProfileViewModel> {
    public StandardInjector() {}

    public static void setContext(StandardProfileViewModel instance, Context context) {
        instance.appContext = context;
    }

    public static void setRepository(StandardProfileViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void setPreferences(StandardProfileViewModel instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }
}
