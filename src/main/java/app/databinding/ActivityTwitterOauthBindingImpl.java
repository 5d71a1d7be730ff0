/*
 * Binds a layout whose ConstraintLayout root holds a WebView and a ProgressBar, exposing them
 * without binding any values. mapBindings builds a three-slot array: viewsWithIds puts web_view in
 * slot 1 and progress_bar in slot 2, and the root is read from slot 0. The parent constructor
 * takes the progress bar first and the web view second, so the slot order is swapped in that call.
 * After construction, invalidateAll() marks and schedules a pass, and executeBindings() just
 * zeroes mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class ActivityTwitterOauthBindingImpl extends ActivityTwitterOauthBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.web_view, 1);
        viewsWithIds.put(R.id.progress_bar, 2);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityTwitterOauthBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size 3 has to reach the largest index in viewsWithIds, which is 2, giving slots 0, 1
        // and 2; the constructor reads bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    public ActivityTwitterOauthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            , (android.webkit.WebView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // 0x1: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
