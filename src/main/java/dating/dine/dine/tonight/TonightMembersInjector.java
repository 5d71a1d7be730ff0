package dating.dine.dine.tonight;

import android.content.Context;
import android.content.SharedPreferences;

import app.injection.UserRepository;
import dagger.MembersInjector;

/**
 * These write the view model's fields directly and unchecked, so those fields must stay visible to
 * this package.
 */
public final class TonightMembersInjector implements MembersInjector<TonightRequestViewModel> {
  public static void injectService(TonightRequestViewModel instance,
      TonightRepository tonightRepository) {
    instance.tonightRepository = tonightRepository;
  }

  public static void injectContext(TonightRequestViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(TonightRequestViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectSessionService(TonightRequestViewModel instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
