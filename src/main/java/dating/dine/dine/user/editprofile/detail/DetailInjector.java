package dating.dine.dine.user.editprofile.detail;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * Each static setter assigns exactly one presenter field and nothing else. The component calls all
 * three on every inject.
 */
public final class DetailInjector implements MembersInjector<EditProfileDetailPresenter> {
    public DetailInjector() {}

    public static void setContext(EditProfileDetailPresenter instance, Context context) {
        instance.context = context;
    }

    public static void setRepository(EditProfileDetailPresenter instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void setPreferences(EditProfileDetailPresenter instance, SharedPreferences preference) {
        instance.preference = preference;
    }
}
