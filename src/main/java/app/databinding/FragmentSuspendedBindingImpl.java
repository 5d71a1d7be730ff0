/*
 * Binds the fragment_suspended layout with no variables or expressions. It collects five views,
 * hands four to the base class and keeps the FrameLayout root. Its dirty flag only tracks whether
 * a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class FragmentSuspendedBindingImpl extends FragmentSuspendedBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots for views found by id; slot 0 is the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }


    public long mDirtyFlags;
    public final FrameLayout rootLayout;

    public FragmentSuspendedBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentSuspendedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses zero observable fields. Slot 3 (back_button) becomes root, slot 4 (title_view)
        // title, slot 2 (toolbar) content and slot 1 (web_view) webView.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[3], (TextView) bindings[4], (RelativeLayout) bindings[2], (WebView) bindings[1]);
        // Set after super returns, then replaced at once by invalidateAll's value of 1.
        mDirtyFlags = -1;
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so a pass only clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }
}
