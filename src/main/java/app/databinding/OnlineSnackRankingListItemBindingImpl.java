/*
 * Binds the ranking list item layout as a fixed set of view references with no model variables, so
 * its binding pass has nothing to write. The first constructor's mapBindings call walks the
 * inflated tree into an eight-slot array, with index 0 the root and 1 to 7 taken from
 * sViewsWithIds. The second constructor casts those slots into the parent's fields. The dirty
 * flags only record whether a rebind was requested since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class OnlineSnackRankingListItemBindingImpl extends OnlineSnackRankingListItemBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.snack_ranking_no goes
     * to slot 4, which the constructor passes on as snackRankingNo.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loading_progress_bar, 1);
        sViewsWithIds.put(R.id.snack_ranking_item_main_area, 2);
        sViewsWithIds.put(R.id.snack_ranking_icon, 3);
        sViewsWithIds.put(R.id.snack_ranking_no, 4);
        sViewsWithIds.put(R.id.snack_ranking_user_image, 5);
        sViewsWithIds.put(R.id.snack_ranking_snack_name, 6);
        sViewsWithIds.put(R.id.snack_ranking_follow_count, 7);
    }

    public final ConstraintLayout root;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending; the constructor's
     * invalidateAll then replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    public OnlineSnackRankingListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the array: slot 0 for the root plus the seven id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, sViewsWithIds));
    }

    public OnlineSnackRankingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[1]
                , (TextView) bindings[7]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[5]
        );

        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is found by its binding tag rather than by an id, and the tag is cleared once
        // the reference is held.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first pass through requestRebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The layout has no variables or expressions, so the pass only clears the pending
            // flag.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
