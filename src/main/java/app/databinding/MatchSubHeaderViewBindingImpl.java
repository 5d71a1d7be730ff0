/*
 * Finds a constraint-layout root holding an icon image and a message text and hands them to
 * MatchSubHeaderViewBinding. No data is bound, so the dirty flag only tracks whether the first
 * executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class MatchSubHeaderViewBindingImpl extends MatchSubHeaderViewBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        // These two ids fill slots 1 and 2 of the three-slot array, which go to the base class as
        // the ImageView and the TextView; slot 0 is the root.
        sViewsWithIds.put(R.id.message, 2);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    public long mDirtyFlags = -1L;

    public MatchSubHeaderViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MatchSubHeaderViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 0, so there are no observed fields and onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with 0x1, which executeBindings clears without touching any
            // view.
            mDirtyFlags = 0x1L;
        }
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
        // Any variable id is reported as set, and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }
}
