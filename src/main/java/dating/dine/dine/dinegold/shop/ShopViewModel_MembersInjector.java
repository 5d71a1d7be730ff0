/*
 * Sets the DineGold repository, user repository and preferences fields of a ShopViewModel from
 * three providers. create wraps the providers for later injectMembers calls. The static inject
 * methods let a caller that already holds the values assign them without any provider.
 */
package dating.dine.dine.dinegold.shop;

import android.content.SharedPreferences;

import app.injection.UserRepository;

import dating.dine.dine.dinegold.DineGoldRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ShopViewModel_MembersInjector implements MembersInjector<ShopViewModel> {
  private final Provider<DineGoldRepository> dineGoldRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public ShopViewModel_MembersInjector(Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.dineGoldRepositoryProvider = dineGoldRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ShopViewModel> create(
      Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new ShopViewModel_MembersInjector(dineGoldRepositoryProvider, userRepositoryProvider, preferencesProvider);
  }

  /**
   * Assigns the field directly, so a second call overwrites the earlier value and the last
   * injection wins.
   */
  public static void injectDineGoldRepository(ShopViewModel instance,
      DineGoldRepository dineGoldRepository) {
    instance.dineGoldRepository = dineGoldRepository;
  }

  public static void injectPreferences(ShopViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectUserRepository(ShopViewModel instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Each field gets exactly one get call per injection. The three assignments touch separate
   * fields, so their order does not change the result.
   */
  public void injectMembers(ShopViewModel instance) {
    injectDineGoldRepository(instance, dineGoldRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

}
