/*
 * Sets the MatchAnimationRepository field of a MatchAnimationViewModel. This happens either
 * through injectMembers with a stored provider, or through the static setter, which the match
 * component calls directly.
 */
package dating.dine.dine.home.match;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchFragmentMembersInjector implements MembersInjector<MatchAnimationViewModel> {
  private final Provider<MatchAnimationRepository> matchHelperProvider;

  public MatchFragmentMembersInjector(Provider<MatchAnimationRepository> matchHelperProvider) {
    this.matchHelperProvider = matchHelperProvider;
  }

  public static MembersInjector<MatchAnimationViewModel> create(Provider<MatchAnimationRepository> matchHelperProvider) {
    return new MatchFragmentMembersInjector(matchHelperProvider);
  }

  /**
   * Pulls a value from the provider on each injection. Whether two view models receive the same
   * repository depends entirely on that provider.
   */
  @Override
  public void injectMembers(MatchAnimationViewModel instance) {
    injectMatchHelper(instance, matchHelperProvider.get());
  }


    public static void injectMatchHelper(MatchAnimationViewModel matchFragmentImpl, MatchAnimationRepository helper) {
        matchFragmentImpl.matchAnimationRepository = helper;
    }
}
