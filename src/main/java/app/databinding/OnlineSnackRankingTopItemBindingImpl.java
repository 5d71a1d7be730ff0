/*
 * Binds the ranking top-item layout, whose views take slots 0 to 7 of the array that mapBindings
 * fills. Slot 0 is the root ConstraintLayout, and slots 1 to 7 come from the ids in sViewsWithIds.
 * The short constructor maps the view tree and passes the array to the long one, which casts each
 * slot into the superclass fields. With no variables or observed fields, dirtyFlags is the only
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;

public class OnlineSnackRankingTopItemBindingImpl extends OnlineSnackRankingTopItemBinding {

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The result is false because 0 is passed as the local field count, so no observed field
        // exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions touch the views, so a pass only clears the flags, under the same lock
        // that invalidateAll uses.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only bit 0x1 is set, so hasPendingBindings() returns true until the next executeBindings() resets the flags to
                // 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public OnlineSnackRankingTopItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // The count 8 covers the root at slot 0 plus the seven ids mapped to slots 1 through 7.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 8, sIncludes, sViewsWithIds));
    }
    public OnlineSnackRankingTopItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments are not in slot order: the follow-count TextView is the second argument but
        // comes from slot 7, matching its put call below.
        super(_bindingComponent, _root, 0
            , (ProgressBar) _bindings[1]
            , (TextView) _bindings[7]
            , (FrameLayout) _bindings[3]
            , (LinearLayout) _bindings[2]
            , (TextView) _bindings[4]
            , (TextView) _bindings[6]
            , (RoundedImageView) _bindings[5]
            );
        this.rootLayout = (ConstraintLayout) _bindings[0];
        // The tag that mapBindings read is cleared here, and setRootTag then stores this binding
        // on the root view.
        this.rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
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
    // views
    public final ConstraintLayout rootLayout;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variableId is answered with true and nothing is stored, since the binding has no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }
}
