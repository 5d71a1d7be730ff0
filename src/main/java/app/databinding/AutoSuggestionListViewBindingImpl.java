/*
 * Binds the suggestion list screen. It has a weekday strip, a swipe-refresh list with a progress
 * bar, two confirm popups (launch and dinner) and an unlock view. mapBindings fills 23 slots from
 * the id table, with the root ConstraintLayout at slot 0. The second constructor casts each slot
 * to its widget type and passes them to the parent in its parameter order. No variables or
 * observed fields are bound, so the only state is a dirty flag. invalidateAll sets that flag and
 * requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import dating.dine.dine.R;

public class AutoSuggestionListViewBindingImpl extends AutoSuggestionListViewBinding {

    @Nullable
    public static final IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds; static {
        // The launch popup ids take 8 to 14 and the dinner popup ids take 15 to 21, each group in
        // the same order: popup view, text, time area, date, inner time area, time and reject
        // button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.auto_suggestion_weekday_list_area, 1);
        sViewsWithIds.put(R.id.auto_suggestion_weekday_recycler_view, 2);
        sViewsWithIds.put(R.id.auto_suggestion_swipe_layout, 3);
        sViewsWithIds.put(R.id.auto_suggestion_recycler_view, 4);
        sViewsWithIds.put(R.id.auto_suggestion_progress_bar, 5);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_popup_root_view, 6);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_popup_view, 7);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_launch_popup_view, 8);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_launch_popup_text_view, 9);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_launch_ic_time_area, 10);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_launch_date, 11);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_ic_launch_time_area, 12);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_ic_launch_time, 13);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_launch_reject_button, 14);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_dinner_popup_view, 15);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_dinner_popup_text_view, 16);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_dinner_ic_time_area, 17);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_dinner_date, 18);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_ic_dinner_time_area, 19);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_ic_dinner_time, 20);
        sViewsWithIds.put(R.id.auto_suggestion_list_confirm_dinner_reject_button, 21);
        sViewsWithIds.put(R.id.unlock_view, 22);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public AutoSuggestionListViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 is the root slot 0 plus the 22 ids numbered 1 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public AutoSuggestionListViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout or the constructor throws
        // ClassCastException. For example, bindings[22] is the unlock_view cast to UnlockView, and
        // bindings[6] is the popup root FrameLayout. Arguments start with the dinner group (18,
        // 17, 16, 15, 21, 20, 19), not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (dating.dine.dine.dinegold.UnlockView) bindings[22]
            );
        // Slot 0 is always the root, because mapBindings is given root itself, so this cast and
        // setTag never see a sibling view.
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

    /**
     * The local field count passed to super is 0, so no observed field exists and every call
     * returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Only the flag is cleared; nothing here writes to the views, so any content comes from code
     * that uses the view references directly.
     */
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
        // Stores nothing and answers true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
}
