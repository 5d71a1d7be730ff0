/*
 * Builds the schedule item binding by mapping eleven view slots from the inflated layout, passing
 * ten of them to the parent and keeping the root constraint layout itself. The dirty flag only
 * records that a rebind is pending; with no variables, executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class AutoDateSettingScheduleItemBindingImpl extends AutoDateSettingScheduleItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, the ids below fill slots 1 to 10, and the constructor picks views out by
     * slot, not by id order.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.background_area, 1);
        sViewsWithIds.put(R.id.auto_date_schedule11_bk_view, 2);
        sViewsWithIds.put(R.id.auto_date_schedule12_bk_view, 3);
        sViewsWithIds.put(R.id.foreground_area, 4);
        sViewsWithIds.put(R.id.auto_date_schedule01_bg_image, 5);
        sViewsWithIds.put(R.id.start_label, 6);
        sViewsWithIds.put(R.id.linearLayout, 7);
        sViewsWithIds.put(R.id.auto_date_schedule01_hh_text, 8);
        sViewsWithIds.put(R.id.auto_date_schedule01_colon, 9);
        sViewsWithIds.put(R.id.auto_date_schedule01_mm_text, 10);
    }
    // views
    public final ConstraintLayout rootLayout;

    public AutoDateSettingScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are routed by position: slot 9 (the colon id) becomes valueText, slot 8 becomes
     * labelText and slot 10 becomes changeText, while slots 1, 4 and 7 become leftRow, centerRow
     * and rightRow.
     */
    public AutoDateSettingScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[10]
            , (View) bindings[2]
            , (View) bindings[3]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Its initializer runs right after the parent constructor returns and before the rest of this
     * constructor, so the value 1 set by invalidateAll in the constructor is what remains, not -1.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
