/*
 * Sets the preferences and repository fields of a CashViewModel, either from two providers through
 * injectMembers or directly through the static setters the component uses. The setters assign
 * values as given, with no null check.
 */
package dating.dine.dine.onlineSnack.cash.top;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopInjector implements MembersInjector<CashViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<OnlineSnackCashRepository> serviceProvider;

  public TopInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<OnlineSnackCashRepository> serviceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<CashViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<OnlineSnackCashRepository> serviceProvider) {
    return new TopInjector(preferencesProvider, serviceProvider);
  }

  @Override
  public void injectMembers(CashViewModel instance) {
    // Preferences are fetched and set before the repository provider is asked, so if that provider
    // throws, the preferences remain set.
    injectPreferences(instance, preferencesProvider.get());
    injectService(instance, serviceProvider.get());
  }

  public static void injectPreferences(CashViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectService(CashViewModel instance,
      OnlineSnackCashRepository repository) {
    instance.repository = repository;
  }
}
