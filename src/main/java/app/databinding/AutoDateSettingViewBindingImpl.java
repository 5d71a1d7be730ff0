/*
 * Connects the auto date setting layout to an AutoDateSettingViewModel. Setting the model
 * registers it as local field 0, marks bit 0x1 dirty and requests a rebind, and a later
 * whole-object change notice marks the same bit. executeBindings snapshots and clears the flags
 * under the lock, reads icon, title, color and label from the model, and pushes them to four
 * views. It also wires the second layout's click to the model's onAboutClick.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.autoschedule.view.AutoDateSettingViewModel;

public class AutoDateSettingViewBindingImpl extends AutoDateSettingViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 5 to 14 are found by id. Slots 1 to 4 are absent here, so the view mapping finds those
     * views by their binding tags, and slot 0 is the root.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.auto_date_setting_dayweek_layout, 5);
        viewsWithIds.put(R.id.auto_date_setting_start_time_label, 6);
        viewsWithIds.put(R.id.linearLayout4, 7);
        viewsWithIds.put(R.id.auto_date_schedule01_before_view, 8);
        viewsWithIds.put(R.id.auto_date_schedule1_layout, 9);
        viewsWithIds.put(R.id.auto_date_schedule01_after_view, 10);
        viewsWithIds.put(R.id.linearLayout5, 11);
        viewsWithIds.put(R.id.auto_date_schedule02_before_view, 12);
        viewsWithIds.put(R.id.auto_date_schedule2_layout, 13);
        viewsWithIds.put(R.id.auto_date_schedule02_after_view, 14);
    }
    /**
     * Created on the first rebind that has a model and then reused, with only its target model
     * swapped.
     */
    public ScheduleClickListener mScheduleClickListener;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public AutoDateSettingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    public AutoDateSettingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            );
        // These four views were found by binding tag, so the tags are cleared once the references
        // are held.
        this.minuteText.setTag(null);
        this.secondLayout.setTag(null);
        this.iconView.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor calls this after the field initializer has run, so the all-bits
                // start value is replaced by 0x2. executeBindings masks with 0x3, so this bit
                // alone refreshes every bound view even with no model set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AutoDateSettingViewModel ViewModel) {
        // Registration comes first so that the new model's change events reach onFieldChange with
        // local id 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((AutoDateSettingViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together inside the lock, so a change that arrives
            // during the rebind sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoDateSettingViewModel viewModel = mViewModel;
        Integer viewModelFixedDateTextColor = null;
        String viewModelScheduleText = null;
        String viewModelFixedDateText = null;
        Drawable viewModelFixedDateDayOrNightIcon = null;
        ScheduleClickListener viewModelOnAboutClick = null;
        int fixedDateTextColor = 0;

        // Either bit selects this branch; for example, setViewModel leaves 0x1, and 0x1 & 0x3 = 1.
        // With a null model every value stays null, safeUnbox turns the missing color into 0, and
        // the second layout gets a null click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelFixedDateDayOrNightIcon = viewModel.getFixedDateDayOrNightIcon();
                viewModelScheduleText = viewModel.getAboutTitle();
                viewModelFixedDateTextColor = viewModel.getScheduleColor();
                viewModelFixedDateText = viewModel.getLabel();
                // The listener is built lazily, then setValue points it at this model and returns
                // it, so every rebind with a model reuses one instance.
                viewModelOnAboutClick = (((mScheduleClickListener == null) ? (mScheduleClickListener = new ScheduleClickListener()) : mScheduleClickListener).setValue(viewModel));
            }
            fixedDateTextColor = ViewDataBinding.safeUnbox(viewModelFixedDateTextColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.minuteText, viewModelScheduleText);
            this.secondLayout.setOnClickListener(viewModelOnAboutClick);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelFixedDateDayOrNightIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelFixedDateText);
            this.dateText.setTextColor(fixedDateTextColor);
        }
    }

    public static class ScheduleClickListener implements android.view.View.OnClickListener{

        public AutoDateSettingViewModel value;
        public ScheduleClickListener setValue(AutoDateSettingViewModel value) {
            this.value = value;
            // A null model yields a null listener, leaving the view without a click handler.
            return value == null ? null : this;
        }
    @Override
        public void onClick(android.view.View arg0) {

            this.value.onAboutClick(arg0);
        }
    }

    public final boolean onViewModelChanged(AutoDateSettingViewModel ViewModel, int fieldId) {
        // Only a notification for all properties marks the model dirty; a change to a single named
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // 0x1: view model changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The viewModel id is routed through setViewModel so that registration and dirty marking
        // still happen; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AutoDateSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
