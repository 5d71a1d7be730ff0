/*
 * Fills the four injected fields of CashExchangeViewModel: the exchange repository, the bank
 * selection repository, a Context and SharedPreferences. injectMembers takes one value from each
 * provider and writes it through the matching static setter.
 * DaggerOnlineSnackCashExchangeComponent calls the same setters directly, with values from its own
 * providers and the app component.
 */
package dating.dine.dine.onlineSnack.cash.exchange;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of the cash exchange screen.
 */
public final class ExchangeScreenInjector implements MembersInjector<CashExchangeViewModel> {
  private final Provider<OnlineSnackCashExchangeRepository> repositoryProvider;
  private final Provider<SelectBankRepository> bankProviderProvider;
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;

  public ExchangeScreenInjector(Provider<OnlineSnackCashExchangeRepository> repositoryProvider,
      Provider<SelectBankRepository> bankProviderProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.bankProviderProvider = bankProviderProvider;
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CashExchangeViewModel> create(Provider<OnlineSnackCashExchangeRepository> repositoryProvider,
      Provider<SelectBankRepository> bankProviderProvider,
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ExchangeScreenInjector(repositoryProvider, bankProviderProvider, contextProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(CashExchangeViewModel instance) {
    // The four writes are independent, so their order only decides which provider runs first. The
    // component's injectFields uses a different order with the same resulting fields.
    injectRepository(instance, repositoryProvider.get());
    injectBankProvider(instance, bankProviderProvider.get());
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }


  public static void injectRepository(CashExchangeViewModel instance,
      OnlineSnackCashExchangeRepository repository) {
    instance.repository = repository;
  }

  public static void injectBankProvider(CashExchangeViewModel instance,
      SelectBankRepository bankProvider) {
    // Stores the bank repository in the field bankRepository.
    instance.bankRepository = bankProvider;
  }

  public static void injectContext(CashExchangeViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(CashExchangeViewModel instance,
      SharedPreferences preferences) {
    // None of these setters checks its argument, so a null is stored as given.
    instance.preferense = preferences;
  }
}
