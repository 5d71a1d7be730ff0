/*
 * Builds the online snack list item binding from a thirteen-slot array. Slot 0 is the root
 * ConstraintLayout, and slots 1 to 12 are the child views looked up by id in the static map. The
 * constructor casts each slot to its view type, passes the views to the parent in its parameter
 * order, then schedules one pass. With no variables or observed fields, that pass only clears
 * mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;

public class SnackListOnlineItemBindingImpl extends SnackListOnlineItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot. Changing a slot here means changing the matching cast in the
        // constructor too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.online_snack_list_item_card_view, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.user_name, 3);
        sViewsWithIds.put(R.id.store_name, 4);
        sViewsWithIds.put(R.id.user_icon_view, 5);
        sViewsWithIds.put(R.id.description, 6);
        sViewsWithIds.put(R.id.linearLayout7, 7);
        sViewsWithIds.put(R.id.open_live_icon, 8);
        sViewsWithIds.put(R.id.open_live_score, 9);
        sViewsWithIds.put(R.id.open_sales_icon, 10);
        sViewsWithIds.put(R.id.open_sales_icon_text, 11);
        sViewsWithIds.put(R.id.detail_button, 12);
    }
    // views
    public final ConstraintLayout mRoot;

    public long mDirtyFlags = -1L;

    public SnackListOnlineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public SnackListOnlineItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, banner comes
        // first from slot 2, detailButton third from slot 12, and userName last from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[6]
            , (Button) bindings[12]
            , (LinearLayout) bindings[7]
            , (CardView) bindings[1]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (RoundedImageView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no values to push, so a pass only clears the pending bit that hasPendingBindings() reports.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
