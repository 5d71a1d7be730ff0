/*
 * Binds a layout without variables or observed fields. The first constructor maps two view slots:
 * the root in slot 0 becomes rootLayout, and the R.id.container view in slot 1 goes to the parent
 * as a FrameLayout. A dirty-flag word, read and written under the instance lock, tracks pending
 * work. invalidateAll marks it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dating.dine.dine.R;

public class ActivityMessageInboxBindingImpl extends ActivityMessageInboxBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityMessageInboxBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ActivityMessageInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the initializer of mDirtyFlags further down, which sets all ones, so the
        // flags end as 0x1 with a first rebind scheduled.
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
        // No local fields were registered (count 0 passed to super), so no id matches and no
        // change marks the binding dirty.
        switch (localFieldId) {
        }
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
