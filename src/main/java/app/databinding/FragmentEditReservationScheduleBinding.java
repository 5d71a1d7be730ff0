/*
 * Holds the views of the edit-reservation-schedule layout and the current view model, and leaves
 * binding logic to a subclass. The static inflate methods inflate that layout through
 * inflateInternal. The subclass constructor hands each view to this constructor. The subclass's
 * setViewModel fills mViewModel, which getViewModel only reads back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleViewModel;

/**
 * Views for fragment_edit_reservation_schedule: cancel and confirm buttons, two cards, and title,
 * date and time text.
 */
public abstract class FragmentEditReservationScheduleBinding extends ViewDataBinding {

    /**
     * Every view field is final and assigned exactly once in the constructor, so the references
     * never change after construction.
     */
    public final AppCompatButton cancelButton;
    public final AppCompatButton confirmButton;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final LinearLayout scheduleTimeArea;
    public final LinearLayout secondLayout;
    /**
     * The subclass attaches the schedule-edit and schedule-time-edit click handlers to these two
     * cards.
     */
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final TextView titleText;
    public final TextView dateText;
    public final TextView timeText;
    /**
     * Stays null until the subclass's setViewModel runs, so getViewModel returns null before the
     * first set.
     */
    public EditReservationScheduleViewModel mViewModel;

    /**
     * cancelButton and confirmButton are both AppCompatButton, so swapping them compiles but
     * crosses the two actions. The three ImageView, two LinearLayout, two MaterialCardView and
     * three TextView arguments also depend on position.
     */
    public FragmentEditReservationScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton cancelButton, AppCompatButton confirmButton, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, LinearLayout scheduleTimeArea, LinearLayout secondLayout, MaterialCardView firstCard, MaterialCardView secondCard, TextView titleText, TextView dateText, TextView timeText) {
        // The base call must come first. _localFieldCount is how many observable slots the base
        // class tracks; for example, the subclass passes 1 for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.scheduleTimeArea = scheduleTimeArea;
        this.secondLayout = secondLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.titleText = titleText;
        this.dateText = dateText;
        this.timeText = timeText;
    }

    /**
     * Passes the default component, which may be null. The four-argument overload is deprecated.
     */
    public static FragmentEditReservationScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEditReservationScheduleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The layout id decides what is inflated, and inflateInternal returns the binding created
        // for that layout.
        return inflateInternal(inflater, R.layout.fragment_edit_reservation_schedule, root, attachToRoot, component);
    }

    /**
     * Implementations must also store the model in mViewModel, because getViewModel reads only
     * that field.
     */
    public abstract void setViewModel(EditReservationScheduleViewModel viewModel);

    public EditReservationScheduleViewModel getViewModel() {
        return mViewModel;
    }
}
