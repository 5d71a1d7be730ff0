/*
 * Fills ActivityHomeBinding from a layout whose views are collected by mapBindings into seven
 * slots: slot 0 holds the root and slots 1 to 6 hold the ids listed in sViewsWithIds. Nothing is
 * observed or bound, so binding is only flag bookkeeping under the object's lock. invalidateAll
 * sets the flag and schedules a pass, executeBindings clears it, and hasPendingBindings reports
 * whether it is non-zero.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers decide which constructor argument each view becomes; for example border_view is
     * slot 2, and slot 2 is passed as topShadow.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.fragment_view_pager, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.border_view, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.dummy_navi_view, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.main_root_coordinator_layout, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.navi_bottom_menu_view, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.match_view, 6);
    }
    // views
    public final android.widget.FrameLayout rootFrame;

    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
        );
        // Slot 0 holds the root view, so this cast throws ClassCastException if the root is not a
        // FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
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
        boolean variableSet = true;
        return variableSet;
    }
}
