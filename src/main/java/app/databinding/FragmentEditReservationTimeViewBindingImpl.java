/*
 * Binds a reservation time-editing layout that has no variables or observed fields. The
 * constructor resolves eight views plus the root and passes them to the parent. The dirty flag
 * only tracks whether the first executeBindings pass has run, and that pass writes nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class FragmentEditReservationTimeViewBindingImpl extends FragmentEditReservationTimeViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to bindings-array slots 1 to 8. Slot 0 is the root, which is why mapBindings
     * is asked for 9 entries.
     */
    public static final SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    /**
     * Starts at -1 so a binding is pending from construction. invalidateAll in the constructor
     * sets it to 1, and executeBindings sets it to 0.
     */
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    static {
        viewsWithIds.put(R.id.header_layout, 1);
        viewsWithIds.put(R.id.free_schedule_header_cancel, 2);
        viewsWithIds.put(R.id.free_schedule_header_title, 3);
        viewsWithIds.put(R.id.free_schedule_header_finish, 4);
        viewsWithIds.put(R.id.free_schedule_launch_area, 5);
        viewsWithIds.put(R.id.guideline, 6);
        viewsWithIds.put(R.id.free_schedule_dinner_area, 7);
        viewsWithIds.put(R.id.reservation_caution_text_view, 8);
    }

    public FragmentEditReservationTimeViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the lock so a flag set on another thread is seen.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public FragmentEditReservationTimeViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slot order (7, 2, 4, 3, 5, 6, 1,
        // 8). Each index must match the view type its parameter expects.
        super(bindingComponent, root, 0, (FrameLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (FrameLayout) bindings[5], (View) bindings[6], (ConstraintLayout) bindings[1], (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
