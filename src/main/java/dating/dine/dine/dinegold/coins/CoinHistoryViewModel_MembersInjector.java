/*
 * Fills the context, preferences and DineGoldRepository fields of a CoinHistoryViewModel. A caller
 * can build an instance with create and call injectMembers, which takes one value from each stored
 * provider. It can also call the static inject methods directly with values it already holds.
 */
package dating.dine.dine.dinegold.coins;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.dinegold.DineGoldRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CoinHistoryViewModel_MembersInjector implements MembersInjector<CoinHistoryViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<DineGoldRepository> dineGoldRepositoryProvider;

  public CoinHistoryViewModel_MembersInjector(Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DineGoldRepository> dineGoldRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.dineGoldRepositoryProvider = dineGoldRepositoryProvider;
  }

  public static MembersInjector<CoinHistoryViewModel> create(
      Provider<Context> contextProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<DineGoldRepository> dineGoldRepositoryProvider) {
    return new CoinHistoryViewModel_MembersInjector(contextProvider, preferencesProvider, dineGoldRepositoryProvider);
  }

  /**
   * Writes straight into the target's field, so that field must be accessible from this package.
   * Nothing checks for null, so a null context is stored as is, and a later call replaces the
   * earlier value.
   */
  public static void injectContext(CoinHistoryViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectDineGoldRepository(CoinHistoryViewModel instance,
      DineGoldRepository dineGoldRepository) {
    instance.dineGoldRepository = dineGoldRepository;
  }

  public static void injectPreferences(CoinHistoryViewModel instance,
      SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Calls each provider's get once per injection, in the order context, preferences, repository.
   * Whether each call returns a fresh or a shared object is decided by the provider, not here.
   */
  public void injectMembers(CoinHistoryViewModel instance) {
    injectContext(instance, contextProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectDineGoldRepository(instance, dineGoldRepositoryProvider.get());
  }

}
