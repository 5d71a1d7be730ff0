package dating.dine.dine.user.editprofile.privacysecret;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * Each static setter assigns a single view-model field and nothing more. The privacy-secret
 * component calls all three on each inject.
 */
public final class PrivacySecretInjector implements MembersInjector<ProfileEditPrivacySecretViewModel> {
    public PrivacySecretInjector() {}

    public static void setContext(ProfileEditPrivacySecretViewModel instance, Context context) {
        instance.context = context;
    }

    public static void setRepository(ProfileEditPrivacySecretViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void setPreferences(ProfileEditPrivacySecretViewModel instance, SharedPreferences preference) {
        instance.preference = preference;
    }
}
