/*
 * Binds the no-schedule card layout, which has no variables or observed fields. mapBindings places
 * the root card in slot 0 and the five id-mapped views in slots 1 to 5. The second constructor
 * passes those slots to the parent in its parameter order. The dirty flag then tracks only whether
 * a rebind was requested, and executeBindings resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class AutoSuggestionListNoneScheduleItemBindingImpl extends AutoSuggestionListNoneScheduleItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The title, summary and description text views take 1 to 3, and the two buttons take 4
        // and 5; slot 0 stays for the card root.
        sViewsWithIds.put(R.id.auto_suggestion_list_none_schedule_item_title, 1);
        sViewsWithIds.put(R.id.auto_suggestion_list_none_schedule_item_summary, 2);
        sViewsWithIds.put(R.id.auto_suggestion_list_none_schedule_item_description, 3);
        sViewsWithIds.put(R.id.auto_suggestion_list_today_picks_button, 4);
        sViewsWithIds.put(R.id.auto_suggestion_list_none_schedule_settings_button, 5);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // dirty flag
    public  long dirtyFlags = -1L;

    public AutoSuggestionListNoneScheduleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is one root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public AutoSuggestionListNoneScheduleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the id table: titleText gets the description view (3), messageText the
        // summary (2), subtitleText the title (1), positiveButton the settings button (5) and
        // negativeButton the today picks button (4).
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.Button) bindings[5]
                , (android.widget.Button) bindings[4]
                );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The leading false has no effect; the result is whether any dirty bit is set, read
            // under the same lock that executeBindings and invalidateAll write under.
            return false
                || dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
