/*
 * Binds a DayViewModel to a two-view row whose MaterialButton forwards clicks to onMoreClick.
 * setSchedule and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits under the lock, and sets or removes the button's click listener. A
 * single ScheduleClickListener is cached and re-pointed at the current model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.BR;

public class ScheduleMoreItemViewBindingImpl extends ScheduleMoreItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: bound variable changed, 0x2: invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;
    public final MaterialButton actionButton;
    // listeners
    public ScheduleClickListener clickListener;

    public ScheduleMoreItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills two slots: slot 0 is the root layout and slot 1 the button.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ScheduleMoreItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionButton = (com.google.android.material.button.MaterialButton) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Schedules the first pass with flags 0x2; mSchedule is still null then, so the button
        // starts without a click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setSchedule(dating.dine.dine.user.schedules.DayViewModel mSchedule) {
        // Registers for change notifications from the new model under local id 0 and drops the old
        // one.
        updateRegistration(0, mSchedule);
        this.mSchedule = mSchedule;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Uses id 13, the same id that setVariable accepts for this model.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSchedule((dating.dine.dine.user.schedules.DayViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the binding dirty; other field ids return false and change nothing.
     */
    public final boolean onChangeSchedule(dating.dine.dine.user.schedules.DayViewModel Schedule, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        dating.dine.dine.user.schedules.DayViewModel mSchedule = this.mSchedule;
        ScheduleClickListener androidViewViewOnClickListenerNew = null;
        // Takes and clears the flags in one locked step, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null mSchedule leaves the listener null, which removes the button's click handler
        // below.
        if ((dirtyFlags & 0x3L) != 0 && mSchedule != null) {
            androidViewViewOnClickListenerNew = (((clickListener == null) ? (clickListener = new ScheduleClickListener()) : clickListener).setValue(mSchedule));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionButton.setOnClickListener(androidViewViewOnClickListenerNew);
        }
    }

    public static class ScheduleClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.user.schedules.DayViewModel value;
        /**
         * Returns null for a null value, so the result can go directly to setOnClickListener and
         * clear the handler.
         */
        public ScheduleClickListener setValue(dating.dine.dine.user.schedules.DayViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // This is reached only after setValue with a non-null mSchedule, since a null one
            // yields no listener.
            this.value.onMoreClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setSchedule((dating.dine.dine.user.schedules.DayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
