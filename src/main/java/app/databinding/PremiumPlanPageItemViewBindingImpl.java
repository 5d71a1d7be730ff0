/*
 * Concrete binding for the premium plan page item. The constructor uses mapBindings to turn the
 * inflated tree into a four-slot array, passes slots 3, 2 and 1 to the base class as titleText,
 * iconImage and priceText, and keeps slot 0 as the root layout. The binding has no variables or
 * observed fields, so mDirtyFlags only records that a pass was requested, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class PremiumPlanPageItemViewBindingImpl extends PremiumPlanPageItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Tells mapBindings which slot each id's view goes into. Slot 0, which the constructor reads
     * as the root layout, has no entry here.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.title_view, 1);
        VIEWS_WITH_IDS.put(R.id.plan_image_view, 2);
        VIEWS_WITH_IDS.put(R.id.description_view, 3);
    }

    /**
     * Starts at -1 so the binding counts as pending from construction. invalidateAll then narrows
     * it to 1, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public final LinearLayout mRootLayout;

    public PremiumPlanPageItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS
        ));
    }

    public PremiumPlanPageItemViewBindingImpl(DataBindingComponent bindingComponent,
                          View root,
                          Object[] bindings
    ) {
        super(bindingComponent, root, 0

                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
