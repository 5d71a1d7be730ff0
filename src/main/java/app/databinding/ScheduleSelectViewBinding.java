/*
 * Abstract binding base for the schedule selection screen. It exposes nine views, from the back
 * button and header to the schedule RecyclerView and footer, plus the ScheduleSelectionViewModel
 * held in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.user.schedules.ScheduleSelectionViewModel;

public abstract class ScheduleSelectViewBinding extends ViewDataBinding {

    public final Button backButton;
    public final View divider;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final ConstraintLayout footerLayout;
    public final RelativeLayout emptyLayout;
    public final TextView titleText;
    public final RecyclerView scheduleList;
    public final LinearLayout bottomLayout;
    public ScheduleSelectionViewModel mViewModel;

    /**
     * Stores each view argument unchanged in its final field and passes the first three arguments
     * to ViewDataBinding.
     */
    public ScheduleSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button backButton, View divider, RelativeLayout headerLayout, LinearLayout contentLayout, ConstraintLayout footerLayout, RelativeLayout emptyLayout, TextView titleText, RecyclerView scheduleList, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.divider = divider;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.emptyLayout = emptyLayout;
        this.titleText = titleText;
        this.scheduleList = scheduleList;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Subclasses implement this. The base never assigns mViewModel itself, so getViewModel returns
     * null until a subclass stores a model.
     */
    public abstract void setViewModel(ScheduleSelectionViewModel viewModel);

    public ScheduleSelectionViewModel getViewModel() {
        return mViewModel;
    }
}
