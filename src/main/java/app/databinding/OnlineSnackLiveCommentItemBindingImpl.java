/*
 * Concrete binding for a live comment row. It casts the comment row's views out of the mapped
 * bindings array and hands them to the parent constructor, with the CardView root in slot 0. No
 * data variables are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;

public class OnlineSnackLiveCommentItemBindingImpl extends OnlineSnackLiveCommentItemBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The constructor sets this to -1 and invalidateAll then sets it to 1; any nonzero value means
     * a rebind is pending.
     */
    public long dirtyFlags;

    public OnlineSnackLiveCommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root liveCommentItemRootView at 0 and the six id-mapped views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    public OnlineSnackLiveCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order, so each cast must
        // match the view type stored at that slot by the id table below.
        super(bindingComponent,
                root,
                0,
                (ImageView) bindings[4],
                (RoundedImageView) bindings[1],
                (CardView) bindings[0],
                (ImageView) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[5],
                (LinearLayout) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the root's tag, then setRootTag records this binding on the root view.
        this.liveCommentItemRootView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        // The order of these puts fixes which bindings index, from 1 to 6, each view lands in.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.live_comment_item_owner_icon, 1);
        VIEWS_WITH_IDS.put(R.id.live_comment_item_status_icon, 2);
        VIEWS_WITH_IDS.put(R.id.live_comment_item_user_name_card_view, 3);
        VIEWS_WITH_IDS.put(R.id.live_comment_item_official_icon, 4);
        VIEWS_WITH_IDS.put(R.id.live_comment_item_user_name, 5);
        VIEWS_WITH_IDS.put(R.id.live_comment_item_user_comment, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
