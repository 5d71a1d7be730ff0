package dating.dine.dine.dinepass;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;
import dagger.MembersInjector;

/**
 * Static setters only, and each writes one field. Callers such as DinePassComponentImpl choose the
 * order and the source of each value. injectUserRepository stores a LoginRepository in
 * userSession.
 */
public final class DinePassActivity_MembersInjector implements MembersInjector<DinePassViewModel> {
  public static void injectContext(DinePassViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectRepository(DinePassViewModel instance,
      DinePassRepository dinePassRepository) {
    instance.dinePassRepository = dinePassRepository;
  }

  public static void injectUserRepository(DinePassViewModel instance, LoginRepository userSession) {
    instance.userSession = userSession;
  }

  public static void injectPreferences(DinePassViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
