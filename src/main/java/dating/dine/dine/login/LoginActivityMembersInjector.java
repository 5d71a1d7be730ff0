/*
 * Sets a LoginActivity's preference field to the SharedPreferences returned by a Provider supplied
 * when the injector is built.
 */
package dating.dine.dine.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Only preferences are handled; injectMembers takes them from the provider.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<SharedPreferences> preferencesProvider;

  public LoginActivityMembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Calls the provider on every injection; the injector keeps no value between calls.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Writes the field with no null check.
   */
  public static void injectPreferences(LoginActivity instance, SharedPreferences preferences) {
    instance.preference = preferences;
  }
}
