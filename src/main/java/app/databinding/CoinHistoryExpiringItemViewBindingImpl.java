/*
 * Binds an expiring coin-history row by copying the view model's expire date and amount into
 * dateText and amountText. setViewModel registers the model at local field 0, so its BR._all
 * notifications reach onChangeViewModel through onFieldChange. Flag bit 1 means the model changed
 * and bit 2 means invalidateAll asked for a full rebind. executeBindings takes and clears the
 * flags under the lock, then reads the model only when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.dinegold.coins.CoinHistoryItemViewModel;

public class CoinHistoryExpiringItemViewBindingImpl extends CoinHistoryExpiringItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the views are located through binding tags rather than ids. mapBindings fills 3
     * slots: the root, then dateText in slot 1 and amountText in slot 2.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout rootLayout;

    public CoinHistoryExpiringItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public CoinHistoryExpiringItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, which is the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.amountText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public long dirtyFlags = -1L;

    public final boolean onChangeViewModel(CoinHistoryItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change marks the row dirty. Notifications for individual properties
        // return false, so no rebind follows them.
        switch (fieldId) {
            case BR._all :
        {
                synchronized(this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CoinHistoryItemViewModel) object, fieldId);
        }
        return false;
    }


    @Override
    public void setViewModel(CoinHistoryItemViewModel ViewModel) {
        // Moves the observer from any previous model to this one at local field 0, so only the
        // latest model's notifications are tracked.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Example: right after construction the flags are 2, and after setViewModel they are 3.
        // This snapshot takes 3 and resets the field to 0; since 3 & 3 is nonzero, both texts are
        // written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String amountString = null;
        String dateString = null;
        CoinHistoryItemViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 3) != 0) {



                // With a null model both strings stay null and the two TextViews still receive
                // them, so stale text from an earlier model does not remain.
                if (mViewModel != null) {
                    // read mViewModel.expireDate
                    dateString = mViewModel.getExpireDate();
                    // read mViewModel.amount
                    amountString = mViewModel.getAmount();
                }
        }
        if ((dirtyFlags & 3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateString);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false, telling the caller this layout does not declare it.
        if (BR.viewModel == variableId) {
            setViewModel((CoinHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
