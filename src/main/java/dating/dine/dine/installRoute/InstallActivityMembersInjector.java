/*
 * Assigns a context, preferences and an InstallSourcesRepository to an InstallSourcesViewModel's
 * fields. The component's injectActivity calls the three static setters in that order with values
 * from its graph.
 */
package dating.dine.dine.installRoute;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Preconditions;

public final class InstallActivityMembersInjector implements MembersInjector<InstallSourcesViewModel> {

  @Override
  public void injectMembers(InstallSourcesViewModel instance) {
    injectContext(instance, Preconditions.checkNotNull(instance.context));
    injectPreferences(instance, Preconditions.checkNotNull(instance.preference));
    injectApi(instance, Preconditions.checkNotNull(instance.repository));
  }

  /**
   * Each setter writes one field directly with no null check; the caller does the checking.
   */
  public static void injectContext(InstallSourcesViewModel instance, Context context) {
    instance.context = context;
  }

  public static void injectPreferences(InstallSourcesViewModel instance, SharedPreferences preferences) {
    instance.preference = preferences;
  }

  public static void injectApi(InstallSourcesViewModel instance, InstallSourcesRepository installApi) {
    instance.repository = installApi;
  }
}
