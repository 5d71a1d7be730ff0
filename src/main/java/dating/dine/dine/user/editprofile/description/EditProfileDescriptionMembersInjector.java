/*
 * Fills the context, userRepository and preference fields of a ProfileEditDescViewModel.
 * injectMembers resolves its three stored providers once each, in that order, and assigns the
 * results. The static inject methods assign values that are already resolved, which is how the
 * edit-description component uses this class.
 */
package dating.dine.dine.user.editprofile.description;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditProfileDescriptionMembersInjector implements MembersInjector<ProfileEditDescViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> helperProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public EditProfileDescriptionMembersInjector(Provider<Context> contextProvider,
      Provider<UserRepository> helperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.helperProvider = helperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProfileEditDescViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> helperProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new EditProfileDescriptionMembersInjector(contextProvider, helperProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ProfileEditDescViewModel instance) {
    // Values are assigned exactly as the providers return them, with no extra checks.
    injectContext(instance, contextProvider.get());
    injectHelper(instance, helperProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectContext(ProfileEditDescViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectHelper(ProfileEditDescViewModel instance, UserRepository helper) {
    // The helper parameter is written to the field userRepository.
    instance.userRepository = helper;
  }

  public static void injectPreferences(ProfileEditDescViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }
}
