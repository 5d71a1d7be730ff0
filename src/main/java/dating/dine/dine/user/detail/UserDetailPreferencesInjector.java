/*
 * Gives a UserDetailView its SharedPreferences: injectMembers queries the stored provider once per
 * call and writes the result into the preference field, and injectPreferences assigns a value the
 * caller already has.
 */
package dating.dine.dine.user.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserDetailPreferencesInjector implements MembersInjector<UserDetailView> {
  private final Provider<SharedPreferences> preferencesProvider;

  public UserDetailPreferencesInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<UserDetailView> create(Provider<SharedPreferences> preferencesProvider) {
    return new UserDetailPreferencesInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(UserDetailView instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(UserDetailView instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
