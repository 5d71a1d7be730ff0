/*
 * Sets four fields on an UnlockViewModel: the DineGold repository, the login repository,
 * SharedPreferences and a Context. As a MembersInjector it holds one provider per field and fills
 * them all in injectMembers. The public static setters assign a single field each and can be
 * called directly with ready values, as DineGoldComponentImpl does. Since they write the fields
 * directly, those fields must be visible within this package.
 */
package dating.dine.dine.dinegold;

import android.content.Context;
import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UnlockViewModel_MembersInjector implements MembersInjector<UnlockViewModel> {
  private final Provider<DineGoldRepository> dineGoldRepositoryProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  public UnlockViewModel_MembersInjector(
      Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    this.dineGoldRepositoryProvider = dineGoldRepositoryProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Calls get() on each provider once per injection, in a fixed order. A provider that throws
   * leaves the fields after it unset.
   */
  @Override
  public void injectMembers(UnlockViewModel instance) {
    injectDineGoldRepository(instance, dineGoldRepositoryProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectContext(instance, contextProvider.get());
  }

  /**
   * Bundles the four providers into an injector instance. The component shown uses the static
   * setters instead.
   */
  public static MembersInjector<UnlockViewModel> create(
      Provider<DineGoldRepository> dineGoldRepositoryProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<SharedPreferences> preferencesProvider,
      Provider<Context> contextProvider) {
    return new UnlockViewModel_MembersInjector(
        dineGoldRepositoryProvider, loginRepositoryProvider, preferencesProvider, contextProvider);
  }

  /**
   * Assigns the field directly, with no null check; any check happens in the caller, such as
   * checkNotNullFromComponent in the component.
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
