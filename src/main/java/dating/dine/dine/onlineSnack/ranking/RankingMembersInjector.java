/*
 * Sets a RankingViewModel's repository and preference fields. The ranking component calls the two
 * static setters directly. An instance from create() instead holds a Provider for each field, and
 * injectMembers() fetches both and assigns them.
 */
package dating.dine.dine.onlineSnack.ranking;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

// RankingViewModelのフィールドに値をセットする
public final class RankingMembersInjector implements MembersInjector<RankingViewModel> {
  private final Provider<OnlineSnackRankingRepository> rankingViewModelProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RankingMembersInjector(Provider<OnlineSnackRankingRepository> rankingViewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.rankingViewModelProvider = rankingViewModelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static MembersInjector<RankingViewModel> create(Provider<OnlineSnackRankingRepository> rankingViewModelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RankingMembersInjector(rankingViewModelProvider, sharedPreferencesProvider);
  }

  /**
   * Fetches and writes the repository before the preferences, so a failure in the second provider
   * leaves the first field already set.
   */
  @Override
  public void injectMembers(RankingViewModel instance) {
    injectRankingViewModel(instance, rankingViewModelProvider.get());
    injectSharedPreferences(instance, sharedPreferencesProvider.get());
  }

  public RankingMembersInjector() {
    this(null, null);
  }

  /**
   * Plain assignment with no null check; the component passes its cached repository, so one
   * component always writes the same object.
   */
  public static void injectRankingViewModel(RankingViewModel instance,
                                            OnlineSnackRankingRepository repository) {
    instance.repository = repository;
  }

  public static void injectSharedPreferences(RankingViewModel instance,
                                             SharedPreferences preference) {
    instance.preference = preference;
  }
}
