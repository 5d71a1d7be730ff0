package dating.dine.dine.onlineSnack.follower;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Writes straight into the presenter's fields, so context, preference and repository must stay
 * visible within this package. Note that the preferences field is named preference here.
 */
public final class FollowerInjector implements MembersInjector<FollowListViewModel> {
  public static void injectContext(FollowListViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(FollowListViewModel instance,
      SharedPreferences preference) {
    instance.preference = preference;
  }

  public static void injectService(FollowListViewModel instance,
      FollowListRepository repository) {
    instance.repository = repository;
  }
}
