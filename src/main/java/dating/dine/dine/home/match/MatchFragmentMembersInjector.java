package dating.dine.dine.home.match;

import dagger.MembersInjector;

public final class MatchFragmentMembersInjector implements MembersInjector<MatchAnimationViewModel> {

    /**
     * Sets the field directly, so the field must stay visible within this package.
     */
    public static void injectMatchHelper(MatchAnimationViewModel matchFragmentImpl, MatchAnimationRepository helper) {
        matchFragmentImpl.matchAnimationRepository = helper;
    }
}
