package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;
import dagger.MembersInjector;

/**
 * Sets only the preference field of ScheduleSelectionView.
 */
public final class ScheduleSelectionViewMembersInjector implements
    MembersInjector<ScheduleSelectionView> {

    public static void setPreferences(ScheduleSelectionView view,
        SharedPreferences preference) {
        view.preference = preference;
    }
}
