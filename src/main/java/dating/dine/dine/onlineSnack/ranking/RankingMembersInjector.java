package dating.dine.dine.onlineSnack.ranking;

import android.content.SharedPreferences;
import dagger.MembersInjector;

// RankingViewModelのフィールドに値をセットする
public final class RankingMembersInjector implements MembersInjector<RankingViewModel> {
  public RankingMembersInjector() {
  }

  /**
   * Sets the field directly with no check. The repository and preference setters touch separate
   * fields, so either may run first.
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
