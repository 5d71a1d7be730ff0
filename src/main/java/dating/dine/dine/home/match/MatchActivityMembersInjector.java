package dating.dine.dine.home.match;

import android.content.SharedPreferences;

import dagger.MembersInjector;

/**
 * Writes MatchViewModel fields directly, so both fields must stay visible within this package.
 */
public final class MatchActivityMembersInjector implements MembersInjector<MatchViewModel> {

    public static void injectMatchHelper(MatchViewModel matchViewModel, MatchAnimationRepository helper) {
        matchViewModel.matchAnimationRepository = helper;
    }

    public static void injectPreference(MatchViewModel matchViewModel, SharedPreferences inference) {
        matchViewModel.preferences = inference;
    }
}
