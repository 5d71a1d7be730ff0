/*
 * Builds the binding for a template message item from the array that mapBindings fills with a
 * count of 2. The root CardView in slot 0 is not kept in a field of this class; it goes to the
 * superclass, and its tag is cleared through that inherited field. Rebinds only reset mDirtyFlags,
 * because the layout binds no expressions.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

/**
 * Binds a template message templateItemView. The templateItemView itself is the root in slot 0, and the text view is slot
 * 1.
 */
public class OnlineSnackTempMsgItemBindingImpl extends OnlineSnackTempMsgItemBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings receives null here and looks up only the one text
        // view id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.template_item_text_view, 1);
    }


    /**
     * The initial value is -1, all bits set, and the constructor's invalidateAll call narrows it
     * to 1.
     */
    public long mDirtyFlags = -1L;

    public OnlineSnackTempMsgItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public OnlineSnackTempMsgItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The CardView argument comes second although it is slot 0, because the superclass lists
        // the text view first.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (CardView) bindings[0]
            );
        // The templateItemView is the layout root, so its tag is cleared here. setRootTag then records this
        // binding on it.
        this.templateItemView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // This schedules a binding pass after the flags are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observed field can change and this
        // returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The result is true for any variableId, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }
}
