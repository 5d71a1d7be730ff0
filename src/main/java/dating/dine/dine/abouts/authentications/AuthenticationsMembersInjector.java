/*
 * Injects an AuthenticationViewModel by taking one value from each of three providers and
 * assigning it straight to a field of the instance. The providers are kept from construction,
 * whether direct or through create, and are only asked for values when injectMembers runs. Each
 * injection therefore calls get() again, and the providers' own scoping decides whether view
 * models share instances. The static inject methods each write one field and can be used without
 * an injector instance.
 */
package dating.dine.dine.abouts.authentications;

import android.content.Context;
import android.content.SharedPreferences;
import app.injection.UserRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the context, preferences and user repository fields of AuthenticationViewModel.
 */
public final class AuthenticationsMembersInjector implements MembersInjector<AuthenticationViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<UserRepository> storeProvider;

  public AuthenticationsMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserRepository> storeProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.storeProvider = storeProvider;
  }

  public static MembersInjector<AuthenticationViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider, Provider<UserRepository> storeProvider) {
    return new AuthenticationsMembersInjector(contextProvider, preferencesProvider, storeProvider);
  }

  @Override
  public void injectMembers(AuthenticationViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectStore(instance, storeProvider.get());
  }

  public static void injectContext(AuthenticationViewModel instance, Context context) {
    // The view model's fields cannot be private, because this class in the same package assigns
    // them directly.
    instance.context = context;
  }

  public static void injectPreferences(AuthenticationViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * The method name says store, but it writes the userRepository field.
   */
  public static void injectStore(AuthenticationViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
