/*
 * Fills the two injected fields of OnlineSnackCashCoinConversionPresenter. injectMembers pulls one
 * value from each provider and writes it through the static setters. The component calls these
 * same setters directly with values it obtains itself.
 */
package dating.dine.dine.onlineSnack.cash.conversion;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the injected fields of the coin conversion screen.
 */
public final class ConversionScreenInjector implements MembersInjector<OnlineSnackCashCoinConversionPresenter> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<OnlineSnackCashCoinConversionRepository> repositoryProvider;

  public ConversionScreenInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<OnlineSnackCashCoinConversionRepository> repositoryProvider) {
    this.preferencesProvider = preferencesProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<OnlineSnackCashCoinConversionPresenter> create(Provider<SharedPreferences> preferencesProvider,
      Provider<OnlineSnackCashCoinConversionRepository> repositoryProvider) {
    return new ConversionScreenInjector(preferencesProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(OnlineSnackCashCoinConversionPresenter instance) {
    // Preferences are set before the repository. The two writes do not depend on each other, so
    // the order only decides which provider runs first.
    injectPreferences(instance, preferencesProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }


  public static void injectPreferences(OnlineSnackCashCoinConversionPresenter instance,
      SharedPreferences preferences) {
    // The setter does not check its argument, so a null is stored as given.
    instance.preferense = preferences;
  }

  public static void injectRepository(OnlineSnackCashCoinConversionPresenter instance,
      OnlineSnackCashCoinConversionRepository repository) {
    instance.repository = repository;
  }
}
