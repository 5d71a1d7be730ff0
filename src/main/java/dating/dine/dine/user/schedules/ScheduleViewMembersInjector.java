/*
 * Fills a ScheduleSelectionViewModel's preferences, ScheduleRepository and Picasso fields.
 * injectMembers reads each of its three providers once per call and assigns the values through
 * static setters. DaggerScheduleComponent calls the same setters directly in a different order.
 * The outcome is the same either way because each setter writes a separate field.
 */
package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ScheduleViewMembersInjector implements MembersInjector<ScheduleSelectionViewModel> {
  private final Provider<SharedPreferences> preferencesProvider;
  private final Provider<ScheduleRepository> presenterProvider;
  private final Provider<Picasso> picassoProvider;

  public ScheduleViewMembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<ScheduleRepository> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ScheduleSelectionViewModel> create(Provider<SharedPreferences> preferencesProvider,
      Provider<ScheduleRepository> presenterProvider,
      Provider<Picasso> picassoProvider) {
    return new ScheduleViewMembersInjector(preferencesProvider, presenterProvider, picassoProvider);
  }

  /**
   * Nothing is cached here; sharing across view models depends entirely on the providers given to
   * create.
   */
  @Override
  public void injectMembers(ScheduleSelectionViewModel instance) {
    setPreferences(instance, preferencesProvider.get());
    setPresenter(instance, presenterProvider.get());
    setPicasso(instance, picassoProvider.get());
  }


    /**
     * The setters perform no null checks, so a null from a provider lands in the field as is.
     */
    public static void setPreferences(ScheduleSelectionViewModel viewModel, SharedPreferences preference) {
        viewModel.preference = preference;
    }

    public static void setPresenter(ScheduleSelectionViewModel viewModel, ScheduleRepository scheduleRepository) {
        viewModel.scheduleRepository = scheduleRepository;
    }

    public static void setPicasso(ScheduleSelectionViewModel viewModel, Picasso picasso) {
        viewModel.picasso = picasso;
    }
}
