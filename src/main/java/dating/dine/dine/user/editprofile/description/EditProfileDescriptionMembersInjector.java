package dating.dine.dine.user.editprofile.description;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;

import dagger.MembersInjector;

/**
 * Static setters writing straight to ProfileEditDescViewModel fields. They do no validation and
 * work in any order.
 */
public final class EditProfileDescriptionMembersInjector implements MembersInjector<ProfileEditDescViewModel> {
  public static void injectContext(ProfileEditDescViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectHelper(ProfileEditDescViewModel instance, UserRepository helper) {
    instance.helper = helper;
  }

  public static void injectPreferences(ProfileEditDescViewModel instance,
      SharedPreferences preference) {
    // The target field is named preference, singular.
    instance.preference = preference;
  }
}
