/*
 * Binds the install-source list item layout, which has no variables and no observed fields. It
 * only locates six child views plus the root and passes them to InstallSourceListItemBinding. The
 * dirty flag exists only so the binding lifecycle works: invalidateAll sets it, executeBindings
 * clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;

public class InstallSourceListItemBindingImpl extends InstallSourceListItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for mapBindings; index 0 is reserved for the root ConstraintLayout, so the six
     * child ids take 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_area, 1);
        sViewsWithIds.put(R.id.section_name, 2);
        sViewsWithIds.put(R.id.sources_item_area, 3);
        sViewsWithIds.put(R.id.source_item_check_mark, 4);
        sViewsWithIds.put(R.id.sources_item_img, 5);
        sViewsWithIds.put(R.id.sources_item_name, 6);
    }
    // views
    public final ConstraintLayout rootLayout;

    public InstallSourceListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public InstallSourceListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which is why onFieldChange can return false unconditionally. The
        // argument order differs from slot order, e.g. slot 4 (source_item_check_mark) is passed
        // before slot 3 (sources_item_area).
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (MaterialCardView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared after mapping, and setRootTag then records this binding on the
        // root view so it can be retrieved from that view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 1;
        }
        requestRebind();
    }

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
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variableId without using the value.
        boolean variableSet = true;
        return variableSet;
    }
}
