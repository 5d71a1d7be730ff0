/*
 * A concrete binding for a layout with no variables. It maps five views, passes four to the base
 * class and keeps the FrameLayout at slot 0. It also tracks one dirty flag that invalidateAll sets
 * and executeBindings clears without binding any data. The parameter named backButton is the root
 * view that is scanned, untagged and marked with setRootTag.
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

public class FragmentAnnouncementBindingImpl extends FragmentAnnouncementBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Four child views are found by ID in slots 1 to 4. Slot 0 is the backButton.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_button, 3);
        sViewsWithIds.put(R.id.title_view, 4);
    }
    // views
    public final FrameLayout rootLayout;

    public FragmentAnnouncementBindingImpl(DataBindingComponent bindingComponent, View backButton) {
        // 5 covers the backButton plus the four ID'd views.
        this(bindingComponent, backButton, ViewDataBinding.mapBindings(bindingComponent, backButton, 5, sIncludes, sViewsWithIds));
    }
    public FragmentAnnouncementBindingImpl(DataBindingComponent bindingComponent, View backButton, Object[] bindings) {
        // By id, back_button and toolbar go in as RelativeLayouts, title_view as the TextView and
        // web_view as the WebView.
        super(bindingComponent, backButton, 0
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (WebView) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(backButton);
        invalidateAll();
    }
    /**
     * All ones until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered (the count is 0), so there is never a change to react
        // to.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
