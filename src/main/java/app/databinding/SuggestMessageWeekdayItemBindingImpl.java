/*
 * Binds the weekday suggestion layout, with the root ConstraintLayout at slot 0 and 14 children
 * found by id at slots 1–14. The layout has no variables and no observed fields, so the binding
 * only tracks whether a pass is pending. The flag is -1 at creation, becomes 1 after the
 * constructor's invalidateAll and returns to 0 after executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class SuggestMessageWeekdayItemBindingImpl extends SuggestMessageWeekdayItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. The numbers must match the casts in the array
        // constructor: for example, auto_adjust_settings_button goes to slot 14, which is cast to
        // ImageButton and passed as the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestion_weekday_root_view, 1);
        sViewsWithIds.put(R.id.suggestion_weekday_text_view, 2);
        sViewsWithIds.put(R.id.suggestion_root_layout, 3);
        sViewsWithIds.put(R.id.suggestion_day_layout, 4);
        sViewsWithIds.put(R.id.suggestion_day_card_view, 5);
        sViewsWithIds.put(R.id.suggestion_day_image_view, 6);
        sViewsWithIds.put(R.id.suggestion_night_layout, 7);
        sViewsWithIds.put(R.id.suggestion_night_card_view, 8);
        sViewsWithIds.put(R.id.suggestion_night_image_view, 9);
        sViewsWithIds.put(R.id.suggestion_center_layout, 10);
        sViewsWithIds.put(R.id.suggestion_center_card_view, 11);
        sViewsWithIds.put(R.id.suggestion_center_image_view, 12);
        sViewsWithIds.put(R.id.suggestion_center_day_text_view, 13);
        sViewsWithIds.put(R.id.auto_adjust_settings_button, 14);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public SuggestMessageWeekdayItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus the 14 id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public SuggestMessageWeekdayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count. The view arguments follow the superclass parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[14]
            , (CardView) bindings[11]
            , (TextView) bindings[13]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[10]
            , (CardView) bindings[5]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[4]
            , (CardView) bindings[8]
            , (ImageView) bindings[9]
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending pass, so hasPendingBindings() is true until executeBindings runs
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single bit.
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
        // No object is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is written; clearing the flag is the whole pass and makes hasPendingBindings()
        // return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
