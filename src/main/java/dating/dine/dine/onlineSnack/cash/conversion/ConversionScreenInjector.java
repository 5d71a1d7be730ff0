package dating.dine.dine.onlineSnack.cash.conversion;

import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Sets the injected fields of the coin conversion screen.
 */
public final class ConversionScreenInjector implements MembersInjector<OnlineSnackCashCoinConversionPresenter> {

  /**
   * Assigns the presenter's field directly, so that field must stay visible to this package. No
   * other check is made here.
   */
  public static void injectPreferences(OnlineSnackCashCoinConversionPresenter instance,
      SharedPreferences preferences) {
    instance.preferense = preferences;
  }

  public static void injectRepository(OnlineSnackCashCoinConversionPresenter instance,
      OnlineSnackCashCoinConversionRepository repository) {
    instance.repository = repository;
  }
}
