package dating.dine.dine.onlineSnack.cash.top;

import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Writes straight into CashViewModel's fields, which must stay visible within this package.
 */
public final class TopInjector implements MembersInjector<CashViewModel> {
  public static void injectPreferences(CashViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectService(CashViewModel instance,
      OnlineSnackCashRepository repository) {
    instance.repository = repository;
  }
}
