package dating.dine.dine.user.detail;

import android.content.SharedPreferences;

import dagger.MembersInjector;

/**
 * Targets UserDetailView rather than a view model, and overwrites its preference field.
 */
public final class UserDetailPreferencesInjector implements MembersInjector<UserDetailView> {
  public static void injectPreferences(UserDetailView instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
