package dating.dine.dine.tonight;

import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Only these two presenter fields are set here, and both must stay visible to this package.
 */
public final class TonightViewMembersInjector implements MembersInjector<TonightPresenter> {
  public static void injectPreferences(TonightPresenter instance, SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectService(TonightPresenter instance, TonightRepository tonightRepository) {
    instance.tonightRepository = tonightRepository;
  }
}
