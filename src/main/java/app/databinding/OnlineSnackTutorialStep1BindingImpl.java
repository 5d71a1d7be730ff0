/*
 * Wraps an inflated layout whose root is a LinearLayout and exposes its one mapped ImageView. A
 * dirty-flag word tracks pending work: invalidateAll sets it to 0x2, and a whole-object change on
 * observed slot 0 ORs in 0x1. executeBindings clears it without writing to any view, so the flags
 * only drive hasPendingBindings and the library's rebind scheduling.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter;

public class OnlineSnackTutorialStep1BindingImpl extends OnlineSnackTutorialStep1Binding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Pairs the view id with index 1 in the array that mapBindings fills; the constructor reads
     * index 0 as the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.imageView10, 1);
    }
    // views
    public final LinearLayout rootLayout;

    public OnlineSnackTutorialStep1BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for a two-slot array, and the three-argument constructor then casts its
        // entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, viewIdMap));
    }
    public OnlineSnackTutorialStep1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; onFieldChange handles only slot 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root view's mapping tag; setRootTag then attaches this binding to root so the
        // library can find it from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2, so a new binding reports pending work until its first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any slot other than 0 returns false, which tells the library not to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((SnackTutorialPresenter) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(SnackTutorialPresenter Model, int fieldId) {
        // Only the whole-object notification BR._all sets bit 0x1 and returns true; a
        // single-property change returns false.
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
            // Zeroed under the same lock the flag writers use, so hasPendingBindings turns false
            // until the next change.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
