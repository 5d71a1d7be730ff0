/*
 * Assigns a LoginRepository, preferences and a context to a LoginViewModel. DaggerLoginComponent's
 * injectBase calls the three static setters in that order.
 */
package dating.dine.dine.login;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class BaseLoginActivityMembersInjector implements MembersInjector<LoginViewModel> {

  @Override
  public void injectMembers(LoginViewModel instance) {
    injectRepository(instance, Preconditions.checkNotNull(instance.loginRepository));
    injectPreferences(instance, Preconditions.checkNotNull(instance.preference));
    injectContext(instance, Preconditions.checkNotNull(instance.context));
  }

  /**
   * Each setter writes one field with no null check; the component checks app-component values
   * before passing them.
   */
  public static void injectRepository(LoginViewModel instance, LoginRepository repository) {
    instance.loginRepository = repository;
  }

  public static void injectPreferences(LoginViewModel instance, SharedPreferences preferences) {
    instance.preference = preferences;
  }

  public static void injectContext(LoginViewModel instance, Context context) {
    instance.context = context;
  }
}
