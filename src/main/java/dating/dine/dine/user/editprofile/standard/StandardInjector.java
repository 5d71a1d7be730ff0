/*
 * Writes a context, a UserRepository and SharedPreferences into a StandardProfileViewModel's
 * fields. Built from three providers, it works as a MembersInjector whose injectMembers takes one
 * value from each per call; the standard component uses only the static setters, passing values it
 * resolved itself. The setters store their argument unchanged, null included, with no checks.
 */
package dating.dine.dine.user.editprofile.standard;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class StandardInjector implements MembersInjector<StandardProfileViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<UserRepository> repositoryProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public StandardInjector(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<StandardProfileViewModel> create(Provider<Context> contextProvider,
      Provider<UserRepository> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new StandardInjector(contextProvider, repositoryProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(StandardProfileViewModel instance) {
    // Providers are called at injection time in the order context, repository, preferences, so a
    // failure leaves the later fields unchanged.
    setContext(instance, contextProvider.get());
    setRepository(instance, repositoryProvider.get());
    setPreferences(instance, preferencesProvider.get());
  }

    /**
     * All three providers are null with this constructor; the static setters below do not use
     * them.
     */
    public StandardInjector() { this(null, null, null); }

    public static void setContext(StandardProfileViewModel instance, Context context) {
        instance.context = context;
    }

    public static void setRepository(StandardProfileViewModel instance, UserRepository userRepository) {
        instance.userRepository = userRepository;
    }

    public static void setPreferences(StandardProfileViewModel instance, SharedPreferences preferences) {
        instance.preference = preferences;
    }
}
