/*
 * Writes preferences and a history repository into a CashHistoryItemViewModel by assigning its
 * fields directly. Values come either from two providers through injectMembers or from the static
 * setters, which the component calls itself.
 */
package dating.dine.dine.onlineSnack.cash.history;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HistoryMembersInjector implements MembersInjector<CashHistoryItemViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<CashHistoryRepository> repositoryProvider;

  public HistoryMembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<CashHistoryRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<CashHistoryItemViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<CashHistoryRepository> repositoryProvider) {
    return new HistoryMembersInjector(preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(CashHistoryItemViewModel instance) {
    // Preferences are set before the repository, and each provider is asked once per call.
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static void injectPreferences(CashHistoryItemViewModel instance,
      SharedPreferences preferences) {
    // Direct assignment means prefs must stay non-private and reachable from this package; nothing
    // checks for null here.
    instance.prefs = preferences;
  }

  public static void injectRepository(CashHistoryItemViewModel instance,
      CashHistoryRepository repository) {
    instance.repository = repository;
  }
}
