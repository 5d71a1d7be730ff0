package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;

import com.squareup.picasso.Picasso;
import dagger.MembersInjector;

/**
 * The static setters assign ScheduleSelectionViewModel fields directly, so those fields must stay
 * visible from this package. Null is stored unchanged.
 */
public final class ScheduleViewMembersInjector implements MembersInjector<ScheduleSelectionViewModel> {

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
