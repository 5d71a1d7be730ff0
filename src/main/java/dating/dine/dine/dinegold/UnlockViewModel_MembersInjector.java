package dating.dine.dine.dinegold;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;

import ee.a_2;

/**
 * Assigns UnlockViewModel's four fields directly, so those fields must stay visible to this
 * package.
 */
public final class UnlockViewModel_MembersInjector implements a_2<UnlockViewModel> {
  private final kg.a_2<DineGoldRepository> dineGoldRepositoryProvider;

  private final kg.a_2<LoginRepository> loginRepositoryProvider;

  private final kg.a_2<SharedPreferences> preferencesProvider;

  private final kg.a_2<Context> contextProvider;

  public UnlockViewModel_MembersInjector(
      kg.a_2<DineGoldRepository> dineGoldRepositoryProvider,
      kg.a_2<LoginRepository> loginRepositoryProvider,
      kg.a_2<SharedPreferences> preferencesProvider,
      kg.a_2<Context> contextProvider) {
    this.dineGoldRepositoryProvider = dineGoldRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(UnlockViewModel instance) {
    // Each provider is queried once per injectMembers call, and the results overwrite any values
    // already set.
    injectDineGoldRepository(instance, dineGoldRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static a_2<UnlockViewModel> create(
      kg.a_2<DineGoldRepository> dineGoldRepositoryProvider,
      kg.a_2<LoginRepository> loginRepositoryProvider,
      kg.a_2<SharedPreferences> preferencesProvider,
      kg.a_2<Context> contextProvider) {
    return new UnlockViewModel_MembersInjector(
        dineGoldRepositoryProvider, loginRepositoryProvider, preferencesProvider, contextProvider);
  }

  /**
   * DaggerDineGoldComponent calls these static setters directly with resolved instances, skipping
   * injectMembers.
   */
  public static void injectDineGoldRepository(
      UnlockViewModel instance, DineGoldRepository dineGoldRepository) {
    instance.dineGoldRepository = dineGoldRepository;
  }

  public static void injectLoginRepository(
      UnlockViewModel instance, LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectPreferences(UnlockViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectContext(UnlockViewModel instance, Context context) {
    instance.context = context;
  }
}
