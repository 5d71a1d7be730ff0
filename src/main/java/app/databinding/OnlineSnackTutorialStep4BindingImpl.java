/*
 * Maps a ScrollView-rooted layout into six slots and passes five of its views, in a fixed index
 * order, to the base form class. A single dirtyFlags word records pending work. invalidateAll sets
 * it to 0x2, a whole-object change on observed slot 0 adds 0x1, and executeBindings resets it to
 * zero without writing to the views. hasPendingBindings reports whether any bit remains set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter;

public class OnlineSnackTutorialStep4BindingImpl extends OnlineSnackTutorialStep4Binding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.auto_setting_label, 1);
        viewsWithIds.put(R.id.auto_setting_page_textView, 2);
        viewsWithIds.put(R.id.auto_setting_description_text_view, 3);
        viewsWithIds.put(R.id.divider, 4);
        // Index 5 is the EditText exposed as snackDescription; index 0, which is not listed, is
        // the root ScrollView.
        viewsWithIds.put(R.id.snack_description, 5);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    public long dirtyFlags = -1L;
    // views
    public final ScrollView rootLayout;

    public OnlineSnackTutorialStep4BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests six slots, indices 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public OnlineSnackTutorialStep4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 3 becomes titleText, index 1 subtitleText and index 2 hintText, so the view with
        // id auto_setting_label is exposed as subtitleText.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (EditText) bindings[5]
        );
        this.rootLayout = (ScrollView) bindings[0];
        // Clears the root's mapping tag; setRootTag then attaches this binding to root so the
        // library can look it up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onPresenterChanged((SnackTutorialPresenter) object, fieldId);
        }
        return false;
    }

    public final boolean onPresenterChanged(SnackTutorialPresenter presenter, int fieldId) {
        // Any other field id returns false, so only whole-object notifications lead to a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is overwritten; executeBindings ignores
            // which bits are set.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
