/*
 * Concrete binding for a guest visit list row. The two-argument constructor maps the inflated
 * hierarchy into an eleven-slot array by id. The three-argument constructor casts slots 1 to 10 to
 * their view types, passes them to the parent in the parent's own parameter order, and keeps the
 * ConstraintLayout root from slot 0. No data variables are bound, so the dirty flag only records
 * that a rebind was requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;

public class OnlineSnackLiveGuestVisitSelectItemBindingImpl extends OnlineSnackLiveGuestVisitSelectItemBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 10 in this order, and the constructor's casts must agree with
        // the view type at each slot.
        sViewsWithIds.put(R.id.snack_ranking_item_main_area, 1);
        sViewsWithIds.put(R.id.guest_visit_user_image, 2);
        sViewsWithIds.put(R.id.ic_plus_mic, 3);
        sViewsWithIds.put(R.id.ic_mic_off, 4);
        sViewsWithIds.put(R.id.ic_voice_speak, 5);
        sViewsWithIds.put(R.id.ic_speaker_invitation, 6);
        sViewsWithIds.put(R.id.textView23, 7);
        sViewsWithIds.put(R.id.guest_visit_snack_name, 8);
        sViewsWithIds.put(R.id.guest_visit_follow_area, 9);
        sViewsWithIds.put(R.id.guest_visit_follow_count, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;


    /**
     * Starts with all bits set, so hasPendingBindings is true before the first bind.
     */
    public long mDirtyFlags = -1L;

    public OnlineSnackLiveGuestVisitSelectItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public OnlineSnackLiveGuestVisitSelectItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Parent parameters are not in slot order: the follow area at slot 9 goes first and the
        // main area at slot 1 goes ninth. Slot 4 is cast to CardView while slot 3 is an ImageView,
        // so these two casts cannot trade places.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            , (RoundedImageView) bindings[2]
            , (CardView) bindings[4]
            , (ImageView) bindings[3]
            , (CardView) bindings[6]
            , (CardView) bindings[5]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags with 1 and asks for a rebind; executeBindings resets them to 0.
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
        boolean variableSet = true;
        // Nothing is stored for any id, and true comes back regardless.
        return variableSet;
    }
}
