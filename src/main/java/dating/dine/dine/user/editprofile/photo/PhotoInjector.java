/*
 * Writes a context, a UserRepository and SharedPreferences into an EditProfilePhotoPresenter's
 * fields. As a MembersInjector it pulls one value from each of its three providers per
 * injectMembers call; the photo component instead calls its static setters directly with values it
 * resolved itself. The setters assign whatever they are given, null included, with no checking.
 */
package dating.dine.dine.user.editprofile.photo;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PhotoInjector implements MembersInjector<EditProfilePhotoPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public PhotoInjector(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EditProfilePhotoPresenter> create(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new PhotoInjector(contextProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EditProfilePhotoPresenter instance) {
    // Providers are queried at injection time in the order context, repository, preferences, so a
    // provider that throws leaves the later fields untouched.
    setContext(instance, contextProvider.get());
    setRepository(instance, repositoryProvider.get());
    setPreferences(instance, preferencesProvider.get());
  }

    /**
     * All three providers are null with this constructor; the static setters below do not depend
     * on them.
     */
    public PhotoInjector() { this(null, null, null); }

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
