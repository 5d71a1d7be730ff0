package dating.dine.dine.home.toppicks;

import android.content.SharedPreferences;

import dating.dine.dine.login.LoginRepository;

import dagger.MembersInjector;

/**
 * Writes TopPicksViewModel fields directly. Each setter is independent, so callers may apply them
 * in any order.
 */
public final class TopPicksFragmentMembersInjector implements MembersInjector<TopPicksViewModel> {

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
