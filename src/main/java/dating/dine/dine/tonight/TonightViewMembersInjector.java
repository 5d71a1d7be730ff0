package dating.dine.dine.tonight;

import android.content.SharedPreferences;

/**
 * Only these two presenter fields are set here, and both must stay visible to this package.
 */
public final class TonightViewMembersInjector implements ee.a_2<TonightPresenter> {
  public static void injectPreferences(TonightPresenter instance, SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectService(TonightPresenter instance, TonightRepository tonightRepository) {
    instance.tonightRepository = tonightRepository;
  }
}
