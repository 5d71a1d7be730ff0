/*
 * Maps the three slots of the initial suggestion item layout. It passes the start button image
 * (slot 2) and the title text (slot 1) to its parent and keeps the root card view from slot 0.
 * With no variables, a rebind only clears the dirty flag, so the views show whatever the layout or
 * other code sets.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class AutoSuggestionListInitItemBindingImpl extends AutoSuggestionListInitItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_init_item_title, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.auto_suggestion_list_init_item_start_button, 2);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public AutoSuggestionListInitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AutoSuggestionListInitItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
        );
        // The root is cast to CardView, so the layout's top element must be one.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The constructor calls this after the field initializer has run, so mDirtyFlags holds 1
     * rather than all bits until the next executeBindings clears it.
     */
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
