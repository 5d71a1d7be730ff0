package dating.dine.dine.home.match;

import android.content.SharedPreferences;

import ee.a_2;

/**
 * Writes MatchViewModel fields directly, so both fields must stay visible within this package.
 */
public final class MatchActivityMembersInjector implements a_2<MatchViewModel> {

    public static void injectMatchHelper(MatchViewModel matchViewModel, MatchAnimationRepository helper) {
        matchViewModel.matchAnimationRepository = helper;
    }

    public static void injectPreference(MatchViewModel matchViewModel, SharedPreferences inference) {
        matchViewModel.preferences = inference;
    }
}
