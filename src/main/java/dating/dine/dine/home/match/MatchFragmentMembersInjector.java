package dating.dine.dine.home.match;

import ee.a_2;

public final class MatchFragmentMembersInjector implements a_2<MatchAnimationViewModel> {

    /**
     * Sets the field directly, so the field must stay visible within this package.
     */
    public static void injectMatchHelper(MatchAnimationViewModel matchFragmentImpl, MatchAnimationRepository helper) {
        matchFragmentImpl.matchAnimationRepository = helper;
    }
}
