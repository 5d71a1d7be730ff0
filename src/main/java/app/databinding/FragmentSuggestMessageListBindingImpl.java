/*
 * Connects the sixteen views of the suggested-message list layout to a binding that holds a
 * SuggestMessageListViewModel but reads nothing from it. The constructor maps views by id into
 * fixed slots and passes all sixteen to the superclass. invalidateAll then marks the binding dirty
 * and requests a pass. executeBindings only clears the dirty flags, so setViewModel and
 * field-change callbacks leave every view as it is.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class FragmentSuggestMessageListBindingImpl extends FragmentSuggestMessageListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 15 hold views looked up by id; slot 0 holds the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_area, 1);
        sViewsWithIds.put(R.id.auto_suggestion_weekday_list_area, 2);
        sViewsWithIds.put(R.id.suggestion_message_weekday_recycler_view, 3);
        sViewsWithIds.put(R.id.inbox_layout, 4);
        sViewsWithIds.put(R.id.empty_inbox_view, 5);
        sViewsWithIds.put(R.id.inbox_recycler_view, 6);
        sViewsWithIds.put(R.id.bottom_sheet_mypage_root_layout, 7);
        sViewsWithIds.put(R.id.bottom_sheet_mypage_root_view, 8);
        sViewsWithIds.put(R.id.bottom_sheet_mypage_layout, 9);
        sViewsWithIds.put(R.id.bottom_sheet_mypage_container, 10);
        sViewsWithIds.put(R.id.auto_suggestion_recycler_view, 11);
        sViewsWithIds.put(R.id.unlock_view, 12);
        sViewsWithIds.put(R.id.user_detail_layout, 13);
        sViewsWithIds.put(R.id.special_request_view, 14);
        sViewsWithIds.put(R.id.restaurant_detail_list_view, 15);
    }
    public long dirtyFlags = -1L;

    public FragmentSuggestMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 16 covers the highest slot, 15, plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public FragmentSuggestMessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order; 1 is the number of
        // observable local fields.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[9]
                , (android.view.View) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (dating.dine.dine.restaurants.RestaurantDetailListView) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (dating.dine.dine.message.spreq.SpecialRequestView) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (dating.dine.dine.dinegold.UnlockView) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
        );
        // rootView is slot 0 as passed to the superclass; its tag is cleared before setRootTag
        // tags the root with this binding.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings return true until executeBindings clears
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(dating.dine.dine.message.suggestList.SuggestMessageListViewModel ViewModel) {
        // Only stores the model; it is not registered for observation and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((dating.dine.dine.message.suggestList.SuggestMessageListViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.message.suggestList.SuggestMessageListViewModel ViewModel, int fieldId) {
        // Only a BR._all notification for local field 0 sets bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a pass only clears the flags.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for the viewModel id; any other id is reported as unknown.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.message.suggestList.SuggestMessageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
