package dating.dine.dine.onlineSnack.cash.history;

import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Assigns the view model's fields directly. No null checks are made here; the component checks
 * values before passing them in.
 */
public final class HistoryMembersInjector implements MembersInjector<CashHistoryItemViewModel> {
  public static void injectPreferences(CashHistoryItemViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectRepository(CashHistoryItemViewModel instance,
      CashHistoryRepository repository) {
    instance.repository = repository;
  }
}
