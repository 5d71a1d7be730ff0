package dating.dine.dine.onlineSnack.cash.selectbank;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Writes straight into the view model's fields, so context, preferences and repository must stay
 * visible within this package.
 */
public final class SelectBankInjector implements MembersInjector<SelectBankViewModel> {
  public static void injectContext(SelectBankViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(SelectBankViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectService(SelectBankViewModel instance,
      SelectBankRepository repository) {
    instance.repository = repository;
  }
}
