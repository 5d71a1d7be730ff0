/*
 * Assigns a MatchAnimationRepository and SharedPreferences to the two fields of a MatchViewModel.
 * injectMembers does this with stored providers; the static setters take values directly, and the
 * match component calls them with values it resolved itself.
 */
package dating.dine.dine.home.match;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MatchActivityMembersInjector implements MembersInjector<MatchViewModel> {
  private final Provider<MatchAnimationRepository> matchHelperProvider;
  private final Provider<SharedPreferences> preferenceProvider;

  public MatchActivityMembersInjector(Provider<MatchAnimationRepository> matchHelperProvider,
      Provider<SharedPreferences> preferenceProvider) {
    this.matchHelperProvider = matchHelperProvider;
    this.preferenceProvider = preferenceProvider;
  }

  public static MembersInjector<MatchViewModel> create(Provider<MatchAnimationRepository> matchHelperProvider,
      Provider<SharedPreferences> preferenceProvider) {
    return new MatchActivityMembersInjector(matchHelperProvider, preferenceProvider);
  }

  /**
   * Calls get() on each provider at injection time, the helper before the preferences. If the
   * preference provider throws, matchAnimationRepository has already been assigned.
   */
  @Override
  public void injectMembers(MatchViewModel instance) {
    injectMatchHelper(instance, matchHelperProvider.get());
    injectPreference(instance, preferenceProvider.get());
  }


    public static void injectMatchHelper(MatchViewModel matchViewModel, MatchAnimationRepository helper) {
        matchViewModel.matchAnimationRepository = helper;
    }

    public static void injectPreference(MatchViewModel matchViewModel, SharedPreferences inference) {
        matchViewModel.sharedPreferences = inference;
    }
}
