/*
 * Binds the coin page item layout, a LinearLayout root holding a title, an image and a description
 * found by id. No variables or observables exist, so executeBindings only clears the pending flag
 * that invalidateAll set to 1. The initial all-ones value is replaced during construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A LinearLayout root with descriptionText, image and description; there are no variables, so
 * executeBindings only clears flags.
 */
public class CoinPageItemViewBindingImpl extends CoinPageItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 follow the root at slot 0, which is why mapBindings is asked for 4 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.title_view, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.plan_image_view, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.description_view, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public CoinPageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the slot array from mapBindings. description_view becomes descriptionText,
     * plan_image_view becomes icon and title_view becomes titleText, after which the root tag is
     * replaced and a first rebind is requested.
     */
    public CoinPageItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base constructor order is description, image, descriptionText, which reverses the slot order to 3,
        // 2, 1.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed to the base is 0 and nothing is
        // observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports true for every id without storing the value, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }
}
