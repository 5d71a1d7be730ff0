/*
 * Maps a LinearLayout-rooted item layout into four slots and hands its three views to the parent.
 * It observes nothing: the local field count is 0 and onFieldChange always returns false.
 * mDirtyFlags therefore changes only through invalidateAll, which sets it to 0x1, and
 * executeBindings, which clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlatinumPlanPageItemViewBindingImpl extends PlatinumPlanPageItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(dating.dine.dine.R.id.title_view, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.plan_image_view, 2);
        // title_view is index 1, plan_image_view is 2 and description_view is 3. The constructor
        // passes them in reverse, 3, 2, 1, to match the parent's descriptionView, iconView,
        // titleView parameters.
        sViewsWithIds.put(dating.dine.dine.R.id.description_view, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public PlatinumPlanPageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots cover the root at index 0 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public PlatinumPlanPageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used here, because there is no observed model to set another
                // bit.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
