/*
 * Fills the four dependency fields of a RegisterBankViewModel by direct assignment. injectMembers
 * pulls each value from its provider and calls the static setters in a fixed order. The bank
 * component skips the providers and calls those setters itself with values it has already
 * resolved. The setters do no null checks and need the target fields to be visible to this
 * package.
 */
package dating.dine.dine.onlineSnack.cash.registbank;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankRepository;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class RegistBankMembersInjector implements MembersInjector<RegisterBankViewModel> {
  private final Provider<Context> contextProvider;
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<RegistBankRepository> repositoryProvider;
  private final Provider<SelectBankRepository> selectBankRepositoryProvider;

  public RegistBankMembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RegistBankRepository> repositoryProvider,
      Provider<SelectBankRepository> selectBankRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
    this.selectBankRepositoryProvider = selectBankRepositoryProvider;
  }

  public static MembersInjector<RegisterBankViewModel> create(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<RegistBankRepository> repositoryProvider,
      Provider<SelectBankRepository> selectBankRepositoryProvider) {
    return new RegistBankMembersInjector(contextProvider, preferencesProvider, repositoryProvider, selectBankRepositoryProvider);
  }

  @Override
  public void injectMembers(RegisterBankViewModel instance) {
    // Context and preferences go in before the repositories, matching the order the component
    // uses, and each provider is asked once per call.
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectSelectBankRepository(instance, selectBankRepositoryProvider.get());
  }

  /**
   * Overwrites any earlier value, so injecting the same view model twice replaces all four fields.
   */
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

  /**
   * Receives the SelectBankRepository built through RegistBankModule in this graph.
   */
  public static void injectSelectBankRepository(RegisterBankViewModel instance,
      SelectBankRepository selectBankRepository) {
    instance.selectBankRepository = selectBankRepository;
  }
}
