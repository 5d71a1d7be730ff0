package dating.dine.dine.onlineSnack.cash.registbank;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dagger.MembersInjector;

/**
 * Assigns the view model's fields directly. No null checks are made here; the component checks
 * context and preferences before passing them in, and the repositories come from its providers.
 */
public final class RegistBankMembersInjector implements MembersInjector<RegisterBankViewModel> {
  public static void injectContext(RegisterBankViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(RegisterBankViewModel instance, SharedPreferences prefs) {
    instance.prefs = prefs;
  }

  public static void injectRepository(RegisterBankViewModel instance,
      RegistBankRepository repository) {
    instance.repository = repository;
  }

  public static void injectSelectBankRepository(RegisterBankViewModel instance,
      SelectBankRepository selectBankRepository) {
    instance.selectBankRepository = selectBankRepository;
  }
}
