/*
 * Writes a context, a UserRepository and SharedPreferences into a
 * ProfileEditPrivacySecretViewModel's fields. As a MembersInjector built from three providers,
 * injectMembers draws one value from each per call; the privacy component bypasses that path and
 * calls the static setters directly with values it resolved itself. The setters assign their
 * argument as given, null included, without any checks.
 */
package dating.dine.dine.user.editprofile.privacysecret;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PrivacySecretInjector implements MembersInjector<ProfileEditPrivacySecretViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public PrivacySecretInjector(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ProfileEditPrivacySecretViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PrivacySecretInjector(contextProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(ProfileEditPrivacySecretViewModel instance) {
    // Each provider is queried at injection time, context first, then repository, then
    // preferences, so an exception leaves the later fields as they were.
    setContext(instance, contextProvider.get());
    setRepository(instance, repositoryProvider.get());
    setPreferences(instance, preferencesProvider.get());
  }

    /**
     * Leaves all three providers null; the static setters below never read them.
     */
    public PrivacySecretInjector() { this(null, null, null); }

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
