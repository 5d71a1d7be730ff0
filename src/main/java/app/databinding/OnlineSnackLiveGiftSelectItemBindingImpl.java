/*
 * Concrete binding for the gift row. The two-argument constructor maps the inflated hierarchy into
 * a five-slot array using the id table. The three-argument constructor casts each slot to its view
 * type and hands the views to the parent. invalidateAll sets the dirty flag and requests a rebind,
 * and executeBindings clears the flag, which ends the pending state reported by
 * hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

/**
 * Binding with no data variables. Its views are only looked up by id, so executeBindings() has no expression to
 * evaluate.
 */
public class OnlineSnackLiveGiftSelectItemBindingImpl extends OnlineSnackLiveGiftSelectItemBinding {

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Replaces the whole value instead of OR-ing into it; any nonzero value counts as
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public OnlineSnackLiveGiftSelectItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 5 slots: the ConstraintLayout root at 0 and the four id-mapped views at 1 to 4.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 5, sIncludes, sViewsWithIds));
    }
    public OnlineSnackLiveGiftSelectItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The parent takes the price before the icon, so slot 4 goes third and slot 3 last.
        // Swapping them would cast an ImageView to TextView and throw ClassCastException.
        super(_bindingComponent, _root, 0
            , (ImageView) _bindings[1]
            , (TextView) _bindings[2]
            , (TextView) _bindings[4]
            , (ImageView) _bindings[3]
            );
        // Slot 0 is the root; its tag is cleared before setRootTag stores this binding on it.
        this.rootLayout = (ConstraintLayout) _bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    /**
     * Starts as -1, with every bit set, so a new instance reports pending work from hasPendingBindings() until executeBindings()
     * clears it.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gift_image, 1);
        sViewsWithIds.put(R.id.gift_name, 2);
        // ic_coin at slot 3 becomes the parent's rightIcon.
        sViewsWithIds.put(R.id.ic_coin, 3);
        sViewsWithIds.put(R.id.gift_price, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
