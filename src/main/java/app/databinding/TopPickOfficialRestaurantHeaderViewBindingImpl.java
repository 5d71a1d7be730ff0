/*
 * Concrete binding for the restaurant header layout. It finds three views through mapBindings,
 * passes the divider and content views to the base class and keeps the root itself. No data
 * reaches the views: executeBindings only clears the dirty bits that invalidateAll or an item
 * change set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class TopPickOfficialRestaurantHeaderViewBindingImpl extends TopPickOfficialRestaurantHeaderViewBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps two layout ids to binding slots: official_restaurant_menu goes to slot 1, which becomes
     * contentLayout, and border_view goes to slot 2, which becomes dividerView.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.official_restaurant_menu, 1);
        viewIdMap.put(R.id.border_view, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public TopPickOfficialRestaurantHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for three slots: slot 0 for the root, and slots 1 and 2 filled from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, viewIdMap));
    }
    public TopPickOfficialRestaurantHeaderViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single case that onFieldChange handles. The casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with bit 0x2, so the first pass still has
                // work pending.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onItemChanged((dating.dine.dine.home.toppicks.TopPickItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onItemChanged(dating.dine.dine.home.toppicks.TopPickItemViewModel Item, int fieldId) {
        // Only a whole-object notice (BR._all) sets bit 0x1. A notice for a single property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings turns false and no view
            // changes.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing or casting the value.
        boolean variableSet = true;
        return variableSet;
    }
}
