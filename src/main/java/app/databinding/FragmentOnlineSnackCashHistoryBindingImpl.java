/*
 * Binds a CashHistoryItemViewModel to the cash-history layout, where the only bound expression is
 * the back button's click handler. Construction maps four view slots, clears the binding tags and
 * invalidates everything. setViewModel and whole-object changes from the model set bit 0x1.
 * executeBindings then takes and clears the flags under the lock and attaches a cached
 * ClickHandler that calls the model's onBack.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.history.CashHistoryItemViewModel;

public class FragmentOnlineSnackCashHistoryBindingImpl extends FragmentOnlineSnackCashHistoryBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // header_area goes to slot 2 and cash_history_list to slot 3. Slots 0 and 1, the root and
        // the back button, come from the views that carry binding expressions.
        sViewsWithIds.put(R.id.header_area, 2);
        sViewsWithIds.put(R.id.cash_history_list, 3);
    }

    public final ConstraintLayout root;
    public ClickHandler backClickHandler;
    /**
     * 0x1 marks a model change and 0x2 a full invalidation. The starting -1 is replaced when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentOnlineSnackCashHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, sViewsWithIds));
    }

    public FragmentOnlineSnackCashHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, header_area, is passed to the parent as rootLayout, while the inflated root in
        // slot 0 is kept in this class's own root field.
        super(bindingComponent, root, 1
                , (android.widget.ImageButton) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
        this.backButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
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
            // Assigns 2 rather than ORing it in. The 0x3 mask in executeBindings still treats this
            // as a full refresh.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCashHistoryItemChanged((CashHistoryItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only the all-fields id counts. Single-property notifications return false and trigger no
     * rebind.
     */
    public final boolean onCashHistoryItemChanged(CashHistoryItemViewModel CashHistoryItem, int fieldId) {
        switch (fieldId) {
            case dating.dine.dine.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CashHistoryItemViewModel mViewModel) {
        // Observation switches to the new model before the field changes. Passing null unregisters
        // it and clears the back button's listener on the next bind.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CashHistoryItemViewModel mViewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelOnBackAndroidViewViewOnClickListener = null;

        // With a null model the listener stays null, so the back button loses its click handler.
        if ((dirtyFlags & 0x3L) != 0) {


            if (mViewModel != null) {
                viewModelOnBackAndroidViewViewOnClickListener = (((backClickHandler == null) ? (backClickHandler = new ClickHandler()) : backClickHandler).setItem(mViewModel));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
        }
    }

    /**
     * A single instance is reused across binds. setItem returns null for a null model so nothing
     * gets attached, which is why onClick calls item without a check.
     */
    public static class ClickHandler implements android.view.View.OnClickListener {
        public CashHistoryItemViewModel item;
        public ClickHandler setItem(CashHistoryItemViewModel item) {
            this.item = item;
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.item.onBack(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CashHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
