package dating.dine.dine.login;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

/**
 * Only preferences are handled. injectMembers reassigns the current value and so only throws if it
 * is still null.
 */
public final class LoginActivityMembersInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
    injectPreferences(instance, Preconditions.checkNotNull(instance.preference));
  }

  public static void injectPreferences(LoginActivity instance, SharedPreferences preferences) {
    instance.preference = preferences;
  }
}
