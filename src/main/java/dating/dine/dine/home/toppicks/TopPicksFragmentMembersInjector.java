/*
 * Writes three fields of a TopPicksViewModel: loginSession, topPickRepository and preferences.
 * injectMembers pulls each value from a stored provider. The static setters let the top picks
 * component assign values it resolved itself, in its own order.
 */
package dating.dine.dine.home.toppicks;

import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TopPicksFragmentMembersInjector implements MembersInjector<TopPicksViewModel> {
  private final Provider<LoginRepository> loginSessionProvider;
  private final Provider<TopPickRepository> topPickCacheProvider;
  private final Provider<SharedPreferences> preferenceProvider;

  public TopPicksFragmentMembersInjector(Provider<LoginRepository> loginSessionProvider,
      Provider<TopPickRepository> topPickCacheProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.loginSessionProvider = loginSessionProvider;
    this.topPickCacheProvider = topPickCacheProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<TopPicksViewModel> create(Provider<LoginRepository> loginSessionProvider,
      Provider<TopPickRepository> topPickCacheProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new TopPicksFragmentMembersInjector(loginSessionProvider, topPickCacheProvider, preferenceProvider);
  }

  /**
   * The order is login session, then top-pick repository, then preferences. The fields are
   * independent, so order only matters when a get() throws, which leaves the earlier fields
   * assigned. For example, if the preference provider fails, loginSession and topPickRepository
   * are already set.
   */
  @Override
  public void injectMembers(TopPicksViewModel instance) {
    injectLoginSession(instance, loginSessionProvider.get());
    injectTopPickCache(instance, topPickCacheProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }


    /**
     * Each setter is a plain field write with no null check, so passing null leaves that field
     * null.
     */
    public static void injectLoginSession(TopPicksViewModel topPicksViewModel, LoginRepository helper) {
        topPicksViewModel.loginSession = helper;
    }

    public static void injectTopPickCache(TopPicksViewModel topPicksViewModel, TopPickRepository cache) {
        topPicksViewModel.topPickRepository = cache;
    }

    public static void injectPreference(TopPicksViewModel matchFragment, SharedPreferences infer) {
       matchFragment.preferences = infer;
    }
}
