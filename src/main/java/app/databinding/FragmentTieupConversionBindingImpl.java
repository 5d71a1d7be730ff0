/*
 * Binds fragment_tieup_conversion without variables. The constructor maps five views into slots,
 * passes four to the base class and keeps the FrameLayout root. It then marks the binding dirty so
 * a first pass runs, and executeBindings only clears the flag.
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

public class FragmentTieupConversionBindingImpl extends FragmentTieupConversionBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slot 0 is the root; web view, toolbar, back button and title take slots 1 to 4.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.web_view, 1);
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.back_button, 3);
        viewsWithIds.put(R.id.title_view, 4);
    }

    /**
     * All bits are set until invalidateAll() runs at the end of construction, so hasPendingBindings() reports pending work from
     * the start.
     */
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout root;

    public FragmentTieupConversionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    public FragmentTieupConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Uses zero observable fields; back_button (slot 3) is passed as rootLayout, title_view as
        // titleText, toolbar as contentLayout and web_view as webView.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[2]
                , (WebView) bindings[1]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id, though no variable is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
