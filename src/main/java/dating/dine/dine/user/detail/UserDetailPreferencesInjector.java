package dating.dine.dine.user.detail;

import android.content.SharedPreferences;

import ee.a_2;

/**
 * Targets UserDetailView rather than a view model, and overwrites its preference field.
 */
public final class UserDetailPreferencesInjector implements a_2<UserDetailView> {
  public static void injectPreferences(UserDetailView instance, SharedPreferences preference) {
    instance.preference = preference;
  }
}
