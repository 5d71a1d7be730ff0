/*
 * Builds the free-schedule binding by mapping the inflated layout into eight slots and casting
 * them into the typed view fields. The binding has no variables, so its dirty-flag cycle only
 * records that a pass is pending, and executeBindings clears that flag without touching any view.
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

public class FragmentFreeScheduleBindingImpl extends FragmentFreeScheduleBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the bindings array; slot 0 is the root, so the ids take
     * slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_layout, 1);
        sViewsWithIds.put(R.id.free_schedule_header_cancel, 2);
        sViewsWithIds.put(R.id.free_schedule_header_title, 3);
        sViewsWithIds.put(R.id.free_schedule_header_finish, 4);
        sViewsWithIds.put(R.id.free_schedule_launch_area, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.free_schedule_dinner_area, 7);
    }
    // views
    public final ConstraintLayout rootLayout;

    public FragmentFreeScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots cover the root at index 0 plus the seven ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentFreeScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed; slots are cast by index, so
        // header receives slot 7 and footer slot 1.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[5]
            , (View) bindings[6]
            , (ConstraintLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with 1 and requests a rebind, so hasPendingBindings
        // reports true until the first executeBindings.
        invalidateAll();
    }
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
