/*
 * Connects an EditReservationScheduleViewModel to the schedule-editing layout. setViewModel
 * registers the model as observed slot 0 and requests a rebind. executeBindings then copies the
 * model's date, time, later-range text, day/night state and click handlers into the views. Two
 * dirty bits drive the cycle: 0x1 for a model change and 0x2 for invalidateAll, and
 * executeBindings refreshes every bound view when either is set. Clicks go through five small
 * listener classes, each created once and re-pointed at the current model on every pass, and each
 * forwards to one model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleViewModel;

public class FragmentEditReservationScheduleBindingImpl extends FragmentEditReservationScheduleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids without binding expressions get slots 11 to 17. Slots 0 to 10 hold the root and the
     * views that expressions write to, which mapBindings finds by their tags, so the array below
     * has 18 entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView8, 11);
        sViewsWithIds.put(R.id.linearLayout2, 12);
        sViewsWithIds.put(R.id.imageView13, 13);
        sViewsWithIds.put(R.id.imageView14, 14);
        sViewsWithIds.put(R.id.textView14, 15);
        sViewsWithIds.put(R.id.textView15, 16);
        sViewsWithIds.put(R.id.linearLayout3, 17);
    }
    public final ConstraintLayout rootLayout;
    public final TextView dateView;
    public final ImageView nightIcon;
    public final ImageView dayIcon;
    public final TextView timeView;
    public final TextView laterRangeView;
    // listeners
    public DoneClickListener doneListener;
    /**
     * Each listener field stays null until the first pass with a non-null model, then is reused
     * for every later pass.
     */
    public HelpClickListener helpListener;
    public BackClickListener backListener;
    public ScheduleEditClickListener scheduleEditListener;
    public ScheduleTimeEditClickListener scheduleTimeEditListener;

    /**
     * Bit 0x1 marks a view-model change and 0x2 a full invalidation. The -1 set in the constructor
     * is replaced at once by invalidateAll.
     */
    public long dirtyFlags;

    public FragmentEditReservationScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    public FragmentEditReservationScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, which setViewModel uses at local id 0.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[9]
                , (AppCompatButton) bindings[10]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[17]
                , (MaterialCardView) bindings[1]
                , (MaterialCardView) bindings[3]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
        );
        dirtyFlags = -1L;

        // Views that carry binding expressions have their tags reset once resolved; views listed
        // in sViewsWithIds are left alone.
        cancelButton.setTag(null);
        confirmButton.setTag(null);
        thirdIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.nightIcon = (ImageView) bindings[4];
        this.nightIcon.setTag(null);
        this.dayIcon = (ImageView) bindings[5];
        this.dayIcon.setTag(null);
        this.timeView = (TextView) bindings[6];
        this.timeView.setTag(null);
        this.laterRangeView = (TextView) bindings[7];
        this.laterRangeView.setTag(null);
        firstCard.setTag(null);
        secondCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only an all-properties notification marks the model dirty. A notification naming one
     * property returns false and changes no flag, so the views refresh only on whole-object
     * changes or a new setViewModel.
     */
    public final boolean onModelChanged(EditReservationScheduleViewModel model, int fieldId) {
        // field id 0 means any property changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed slot, the one registered by setViewModel; any other id
        // is ignored.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((EditReservationScheduleViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable EditReservationScheduleViewModel viewModel) {
        // Moves the observer from the previous model to this one at slot 0, so later notifications
        // arrive through onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings rather than binding immediately.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated therefore sets fresh bits and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final EditReservationScheduleViewModel model = this.mViewModel;
        DoneClickListener modelOnDoneAndroidViewView = null;
        HelpClickListener modelOnHelpClickAndroidViewView = null;
        java.lang.String viewModelScheduleDate = null;
        int modelIsNightViewGONEViewVISIBLE = 0;
        int viewModelIsNightViewVISIBLEViewGONE = 0;
        BackClickListener modelOnBackAndroidViewView = null;
        ScheduleEditClickListener modelOnScheduleEditClickAndroidViewView = null;
        java.lang.String viewModelScheduleTime = null;
        boolean modelIsNight = false;
        ScheduleTimeEditClickListener modelOnScheduleTimeEditClickAndroidViewView = null;
        int viewModelScheduleLaterRangeVisible = 0;
        java.lang.String viewModelScheduleLaterRange = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every value keeps its default: texts null, isNight false and
                // listeners null. The click handlers are then removed, the day icon shows, and
                // laterRangeView gets visibility 0, which is View.VISIBLE.
                if (model != null) {
                    // read model::onDone
                    modelOnDoneAndroidViewView = (((doneListener == null) ? (doneListener = new DoneClickListener()) : doneListener).setModel(model));
                    // read model.isNight
                    modelIsNight = model.isNight();
                    // read model::onHelpClick
                    modelOnHelpClickAndroidViewView = (((helpListener == null) ? (helpListener = new HelpClickListener()) : helpListener).setModel(model));
                    // read model.scheduleDate
                    viewModelScheduleDate = model.getScheduleDate();
                    // read model.scheduleLaterRangeVisible
                    viewModelScheduleLaterRangeVisible = model.getScheduleLaterRangeVisible();
                    // read model::onBack
                    modelOnBackAndroidViewView = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setModel(model));
                    // read model::onScheduleEditClick
                    modelOnScheduleEditClickAndroidViewView = (((scheduleEditListener == null) ? (scheduleEditListener = new ScheduleEditClickListener()) : scheduleEditListener).setModel(model));
                    // read model.scheduleTime
                    viewModelScheduleTime = model.getScheduleTime();
                    // read model.scheduleLaterRange
                    viewModelScheduleLaterRange = model.getScheduleLaterRange();
                    // read model::onScheduleTimeEditClick
                    modelOnScheduleTimeEditClickAndroidViewView = (((scheduleTimeEditListener == null) ? (scheduleTimeEditListener = new ScheduleTimeEditClickListener()) : scheduleTimeEditListener).setModel(model));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsNight) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isNight ? View.GONE : View.VISIBLE
                modelIsNightViewGONEViewVISIBLE = ((modelIsNight) ? (View.GONE) : (View.VISIBLE));
                // read model.isNight ? View.VISIBLE : View.GONE
                viewModelIsNightViewVISIBLEViewGONE = ((modelIsNight) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // cancelButton triggers onBack and confirmButton triggers onDone. Null listeners from
            // a null model clear any handler set on an earlier pass.
            this.cancelButton.setOnClickListener(modelOnBackAndroidViewView);
            this.confirmButton.setOnClickListener(modelOnDoneAndroidViewView);
            this.thirdIcon.setOnClickListener(modelOnHelpClickAndroidViewView);
            TextViewBindingAdapter.setText(this.dateView, viewModelScheduleDate);
            // Example: isNight true gives the night icon VISIBLE and the day icon GONE; false
            // gives the reverse, so exactly one icon shows.
            this.nightIcon.setVisibility(viewModelIsNightViewVISIBLEViewGONE);
            this.dayIcon.setVisibility(modelIsNightViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.timeView, viewModelScheduleTime);
            TextViewBindingAdapter.setText(this.laterRangeView, viewModelScheduleLaterRange);
            // The model supplies this visibility directly as a View constant, not as a boolean.
            this.laterRangeView.setVisibility(viewModelScheduleLaterRangeVisible);
            this.firstCard.setOnClickListener(modelOnScheduleEditClickAndroidViewView);
            this.secondCard.setOnClickListener(modelOnScheduleTimeEditClickAndroidViewView);
        }
        
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending 0x1, but 0x2 alone still passes the
            // 0x3 check in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * setModel returns null for a null model, so a view holds this listener only while it points
     * at a model. onClick forwards both the click and the view to onDone.
     */
    public static class DoneClickListener implements View.OnClickListener{
        public EditReservationScheduleViewModel model;

        public DoneClickListener setModel(EditReservationScheduleViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onDone(arg0);
        }
    }
    /**
     * Same pattern as DoneClickListener, forwarding to onHelpClick; bound to thirdIcon.
     */
    public static class HelpClickListener implements View.OnClickListener{
        public EditReservationScheduleViewModel model;

        public HelpClickListener setModel(EditReservationScheduleViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onHelpClick(arg0);
        }
    }
    /**
     * Forwards to onBack; bound to cancelButton.
     */
    public static class BackClickListener implements View.OnClickListener{
        public EditReservationScheduleViewModel model;

        public BackClickListener setModel(EditReservationScheduleViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onBack(arg0);
        }
    }
    /**
     * Forwards to onScheduleEditClick; bound to firstCard.
     */
    public static class ScheduleEditClickListener implements View.OnClickListener{
        public EditReservationScheduleViewModel model;

        public ScheduleEditClickListener setModel(EditReservationScheduleViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onScheduleEditClick(arg0);
        }
    }
    /**
     * Forwards to onScheduleTimeEditClick; bound to secondCard.
     */
    public static class ScheduleTimeEditClickListener implements View.OnClickListener{
        public EditReservationScheduleViewModel model;

        public ScheduleTimeEditClickListener setModel(EditReservationScheduleViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.model.onScheduleTimeEditClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false, so the caller knows it was not consumed.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditReservationScheduleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
