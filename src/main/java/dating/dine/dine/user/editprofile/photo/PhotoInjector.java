package dating.dine.dine.user.editprofile.photo;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * Each static setter writes one presenter field only. The photo component calls all three, in
 * order, on every inject.
 */
public final class PhotoInjector implements MembersInjector<EditProfilePhotoPresenter> {
    public PhotoInjector() {}

    public static void setContext(EditProfilePhotoPresenter instance, Context context) {
        instance.context = context;
    }

    public static void setRepository(EditProfilePhotoPresenter instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void setPreferences(EditProfilePhotoPresenter instance, SharedPreferences preference) {
        instance.preference = preference;
    }
}
