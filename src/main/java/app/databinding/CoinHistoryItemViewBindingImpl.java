/*
 * Binds a coin-history row by copying the view model's name, amount and created date into
 * titleText, amountText and dateText. The model is registered as observable local field 0, so its
 * BR._all notifications reach onViewModel through onFieldChange and set bit 0x1. invalidateAll
 * sets bit 0x2, and both paths call requestRebind. executeBindings swaps the flags to zero under
 * the lock and writes all three texts when either bit was set.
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

public class CoinHistoryItemViewBindingImpl extends CoinHistoryItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because all three text views are located by binding tags. mapBindings fills 4 slots,
     * with slot 0 being the root.
     */
    public static final SparseIntArray viewsWithIds = null;
    public final android.widget.RelativeLayout rootLayout;

    public CoinHistoryItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    public CoinHistoryItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The leading 1 is the count of observable local fields. Slot 3 goes to amountText, slot 1
        // to dateText and slot 2 to titleText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags mapBindings left on each bound view and on the root are cleared before the root
        // receives this binding as its tag.
        this.amountText.setTag(null);
        this.dateText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 bit is dropped. The 0x3 mask in
                // executeBindings still rebinds every view.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(CoinHistoryItemViewModel ViewModel) {
        // Moves the observer from any previous model to this one at local field 0; passing null
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only registered field, so any other id returns false.
            case 0 :
                return onViewModel((dating.dine.dine.dinegold.coins.CoinHistoryItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen together under the lock. A change flagged after
            // this point therefore schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String viewModelName = null;
            java.lang.String viewModelAmount = null;
            java.lang.String viewModelCreatedDate = null;
            dating.dine.dine.dinegold.coins.CoinHistoryItemViewModel viewModel = mViewModel;

            if ((dirtyFlags & 0x3L) != 0) {



                    // A null model leaves all three strings null, and they are still written
                    // because the flags matched.
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                        // read viewModel.amount
                        viewModelAmount = viewModel.getAmount();
                        // read viewModel.createdDate
                        viewModelCreatedDate = viewModel.getCreatedDate();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelAmount);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelCreatedDate);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelName);
            }
    }

    public final boolean onViewModel(dating.dine.dine.dinegold.coins.CoinHistoryItemViewModel ViewModel, int fieldId) {
        // Property-specific notifications are ignored. Only a whole-object change sets 0x1 and
        // returns true.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    // 0x1: view model changed, 0x2: full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown variable ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((CoinHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
