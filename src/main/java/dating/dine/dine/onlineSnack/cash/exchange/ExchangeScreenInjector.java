package dating.dine.dine.onlineSnack.cash.exchange;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dagger.MembersInjector;

/**
 * Sets the injected fields of the cash exchange screen.
 */
public final class ExchangeScreenInjector implements MembersInjector<CashExchangeViewModel> {

  /**
   * These setters assign the view model's fields directly, so those fields must stay reachable
   * from this package. The bank repository is stored in bankRepository.
   */
  public static void injectRepository(CashExchangeViewModel instance,
      OnlineSnackCashExchangeRepository repository) {
    instance.repository = repository;
  }

  public static void injectBankProvider(CashExchangeViewModel instance,
      SelectBankRepository bankProvider) {
    instance.bankRepository = bankProvider;
  }

  public static void injectContext(CashExchangeViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(CashExchangeViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
