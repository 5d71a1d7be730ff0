/*
 * Binds a placeholder item: a ConstraintLayout root over a ShimmerFrameLayout, a background
 * layout, a card and an image, with no variables or observed fields. Construction maps five slots,
 * hands the four child views to the superclass and calls invalidateAll; executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dating.dine.dine.R;

public class AllAtOnceSelectShimmerItemBindingImpl extends AllAtOnceSelectShimmerItemBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds; static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_at_once_select_item_shimmer_view, 1);
        sViewsWithIds.put(R.id.all_at_once_select_item_background_view, 2);
        sViewsWithIds.put(R.id.all_at_once_user_card_view, 3);
        sViewsWithIds.put(R.id.all_at_once_user_image, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AllAtOnceSelectShimmerItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AllAtOnceSelectShimmerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (the background view) is passed before slot 1 (the shimmer view), so the
        // superclass's parameter order, not the slot numbers, decides which field each view lands
        // in.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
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
        // No local fields are registered (count 0 above), so no field id reaches a case and every
        // change is ignored.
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
