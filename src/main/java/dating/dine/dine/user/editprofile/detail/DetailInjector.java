/*
 * Writes a context, a UserRepository and SharedPreferences into an EditProfileDetailPresenter's
 * fields. It can be used two ways: as a MembersInjector built from three providers, whose
 * injectMembers pulls one value from each, or through its static setters, which the detail
 * component calls directly with values it resolved itself. The setters store whatever they are
 * given, null included, and do no checking.
 */
package dating.dine.dine.user.editprofile.detail;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class DetailInjector implements MembersInjector<EditProfileDetailPresenter> {
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public DetailInjector(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EditProfileDetailPresenter> create(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new DetailInjector(contextProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(EditProfileDetailPresenter instance) {
    // Each get() runs at injection time, in the order context, repository, preferences, so a
    // failing provider leaves later fields unset.
    setContext(instance, contextProvider.get());
    setRepository(instance, repositoryProvider.get());
    setPreferences(instance, preferencesProvider.get());
  }

    /**
     * Stores null for all three providers; the static setters below never read them.
     */
    public DetailInjector() { this(null, null, null); }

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
