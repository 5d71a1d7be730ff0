/*
 * Binds the license layout and tracks one observed PagerViewModel. The base class is told there is
 * 1 local field, and onFieldChange routes changes of local field 0 to onChangeViewModel.
 * dirtyFlags uses bit 0x1 for a whole-model change and bit 0x2 for a full rebind. Both bits are
 * set under the instance lock and are cleared together by executeBindings(), which updates no
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import prefs.PagerViewModel;

public class ActivityOsslicenseBindingImpl extends ActivityOsslicenseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    public final FrameLayout container;

    public ActivityOsslicenseBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityOsslicenseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single observed slot, id 0, that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[1]
            );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    /**
     * Only a BR._all notice marks the model dirty, by ORing in 0x1 and returning true; any other
     * field id is ignored and returns false.
     */
    public final boolean onChangeViewModel(PagerViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all :
        {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PagerViewModel) object, fieldId);
        }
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
            // Uses bit 0x2 so it stays apart from the model bit: after a BR._all change as well,
            // the flags read 3 until executeBindings() sets them to 0.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
