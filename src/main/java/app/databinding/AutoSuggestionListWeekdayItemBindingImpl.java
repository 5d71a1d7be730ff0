/*
 * Binds the weekday item layout. mapBindings finds the six id-mapped views plus the root at slot
 * 0. The constructor passes them to the parent in its parameter order, so the root ends up in the
 * contentLayout field. No variables or observed fields exist, and the dirty flag only records that
 * a rebind was requested until executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class AutoSuggestionListWeekdayItemBindingImpl extends AutoSuggestionListWeekdayItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The weekday text takes 1, the day layout and text take 2 and 3, and the confirm, day and
        // night dots take 4 to 6.
        sViewsWithIds.put(R.id.auto_suggestion_weekday_text_view, 1);
        sViewsWithIds.put(R.id.auto_suggestion_day_layout, 2);
        sViewsWithIds.put(R.id.auto_suggestion_day_text_view, 3);
        sViewsWithIds.put(R.id.auto_suggestion_dot_confirm, 4);
        sViewsWithIds.put(R.id.auto_suggestion_dot_day, 5);
        sViewsWithIds.put(R.id.auto_suggestion_dot_night, 6);
    }
    /**
     * No initializer, so it starts at 0, is set to -1L in the constructor, and is then lowered to
     * 1L by invalidateAll.
     */
    public long dirtyFlags;

    public AutoSuggestionListWeekdayItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 7 is the root slot plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public AutoSuggestionListWeekdayItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the id table: rootLayout gets the day layout (2), titleText the day text
        // (3), the three icons the confirm, day and night dots (4, 5, 6), contentLayout the root
        // (0) and footerText the weekday text (1).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        dirtyFlags = -1L;

        // contentLayout holds slot 0, the root, so this clears the root's tag before setRootTag
        // links the binding to it.
        contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
