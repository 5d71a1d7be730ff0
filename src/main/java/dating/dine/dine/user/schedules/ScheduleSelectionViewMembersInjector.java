/*
 * Sets the single injectable field of a ScheduleSelectionView, its SharedPreferences. This happens
 * either through injectMembers with a provider or through the static setPreferences, which
 * DaggerScheduleComponent calls directly.
 */
package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleSelectionViewMembersInjector implements
    MembersInjector<ScheduleSelectionView> {
  private final Provider<SharedPreferences> preferencesProvider;

  public ScheduleSelectionViewMembersInjector(Provider<SharedPreferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScheduleSelectionView> create(Provider<SharedPreferences> preferencesProvider) {
    return new ScheduleSelectionViewMembersInjector(preferencesProvider);
  }

  /**
   * Reads the provider on each call and writes the value without a null check.
   */
  @Override
  public void injectMembers(ScheduleSelectionView instance) {
    setPreferences(instance, preferencesProvider.get());
  }


    public static void setPreferences(ScheduleSelectionView view,
        SharedPreferences preference) {
        view.preference = preference;
    }
}
