/*
 * Abstract binding for a schedule "more" item: subclasses store a DayViewModel in mSchedule
 * through setSchedule, and getSchedule returns it, null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.user.schedules.DayViewModel;

/**
 * Declares no views, only the nullable mSchedule model.
 */
public abstract class ScheduleMoreItemViewBinding extends ViewDataBinding {
    @Nullable

    public DayViewModel mSchedule;

    /**
     * Passes all three arguments straight to ViewDataBinding.
     */
    public ScheduleMoreItemViewBinding(Object bindingComponent, View review2, int readMessage) {
        super(bindingComponent, review2, readMessage);
    }

    @Nullable
    public DayViewModel getSchedule() {
        return mSchedule;
    }

    public abstract void setSchedule(@Nullable DayViewModel schedule);

}
