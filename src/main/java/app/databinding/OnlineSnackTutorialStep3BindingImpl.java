/*
 * Binds a layout rooted in a ScrollView and passes five id-mapped views to its parent class: three
 * TextViews, a plain View and an EditText. No view receives data. mDirtyFlags only records that
 * work is pending: invalidateAll sets it to 0x2, a whole-object change from observed slot 0 ORs in
 * 0x1, and executeBindings sets it back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class OnlineSnackTutorialStep3BindingImpl extends OnlineSnackTutorialStep3Binding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_setting_label, 1);
        sViewsWithIds.put(R.id.auto_setting_page_textView, 2);
        sViewsWithIds.put(R.id.auto_setting_description_text_view, 3);
        sViewsWithIds.put(R.id.divider, 4);
        // Indices 1 to 5 must match the casts in the three-argument constructor; slot 0 is the
        // root ScrollView.
        sViewsWithIds.put(R.id.snack_name, 5);
    }
    // 0x1: bound variable changed, 0x2: invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final ScrollView rootView;

    public OnlineSnackTutorialStep3BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root plus the five ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public OnlineSnackTutorialStep3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives indices in the order 3, 1, 2, 4, 5, so the view with id
        // auto_setting_description_text_view comes first and the label at index 1 comes second.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so hasPendingBindings stays true until the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced; executeBindings does not
                // distinguish the bits.
                mDirtyFlags = 0x2L;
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
        // Any slot other than 0 returns false, and the library then schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter ViewModel, int fieldId) {
        // Example: a whole-object change reported as BR._all sets bit 0x1 and returns true, while
        // a change to one named field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets under the same lock as the flag writers; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
