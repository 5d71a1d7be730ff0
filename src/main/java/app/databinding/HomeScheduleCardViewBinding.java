/*
 * Declares the view fields of a schedule card layout and holds a ScheduleCardViewModel for a
 * subclass to bind. The constructor passes the binding component, root view and observable field
 * count to ViewDataBinding, then stores each supplied view in a final field, so the view
 * references never change after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.schedule.ScheduleCardViewModel;

import dating.dine.dine.user.schedules.ScheduleSelectionView;

/**
 * Abstract binding for a mSchedule picker layout; the subclass implements setSchedule. No inflate
 * helper is declared here, so instances come from the subclass or DataBindingUtil.
 */
public abstract class HomeScheduleCardViewBinding extends ViewDataBinding {

    /**
     * root is a view from the layout that is passed separately from rootView; rootView is the
     * binding's own root and goes to the superclass.
     */
    public HomeScheduleCardViewBinding(Object bindingComponent, View rootView, int localFieldCount
            , View root, FrameLayout headerContainer, TextView title, ConstraintLayout gestureView
            , TextView timesPerDayText, LinearLayout timePickerContainer1, CardView swipeThresholdView
            , ImageView leftSwipeIcon, LinearLayout rl2, TextView timePickerContainer, TextView rl1
            , ImageView rightSwipeIcon, LinearLayout ll1, ScheduleSelectionView schedulePicker
            , FrameLayout ll0) {
        // localFieldCount sizes the superclass's table of observable slots, whose ids reach
        // onFieldChange.
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.headerContainer = headerContainer;
        this.title = title;
        this.gestureView = gestureView;
        this.timesPerDayText = timesPerDayText;
        this.timePickerContainer1 = timePickerContainer1;
        this.swipeThresholdView = swipeThresholdView;
        this.leftSwipeIcon = leftSwipeIcon;
        this.rl2 = rl2;
        this.timePickerContainer = timePickerContainer;
        this.rl1 = rl1;
        this.rightSwipeIcon = rightSwipeIcon;
        this.ll1 = ll1;
        this.schedulePicker = schedulePicker;
        this.ll0 = ll0;
    }

    public final View root;
    public final FrameLayout headerContainer;
    public final TextView title;
    public final ConstraintLayout gestureView;
    public final TextView timesPerDayText;
    public final LinearLayout timePickerContainer1;
    public final CardView swipeThresholdView;
    public final ImageView leftSwipeIcon;
    public final LinearLayout rl2;
    public final TextView timePickerContainer;
    public final TextView rl1;
    public final ImageView rightSwipeIcon;
    public final LinearLayout ll1;
    public final ScheduleSelectionView schedulePicker;
    public final FrameLayout ll0;
    /**
     * Nothing in this class assigns it, so it stays null until a subclass stores a schedule.
     */
    public ScheduleCardViewModel mSchedule;

    public abstract void setSchedule(ScheduleCardViewModel schedule);

    /**
     * Returns the stored schedule without starting a binding pass.
     */
    public ScheduleCardViewModel getSchedule() {
        return mSchedule;
    }
}
