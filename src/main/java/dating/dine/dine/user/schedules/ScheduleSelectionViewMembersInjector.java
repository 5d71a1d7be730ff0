package dating.dine.dine.user.schedules;

import android.content.SharedPreferences;

/**
 * Sets only the preference field of ScheduleSelectionView.
 */
public final class ScheduleSelectionViewMembersInjector implements
    ee.a_2<ScheduleSelectionView> {

    public static void setPreferences(ScheduleSelectionView view,
        SharedPreferences preference) {
        view.preference = preference;
    }
}
