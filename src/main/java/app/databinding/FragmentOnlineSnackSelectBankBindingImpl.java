/*
 * Binds the bank selection screen to a SelectBankViewModel: the header title, a search field with
 * hint, text and change watcher, and the back-button click. setViewModel, and whole-object
 * notifications from the observed view model, set bit 1 of mDirtyFlags, while invalidateAll sets
 * bit 2. executeBindings takes and clears the flags under the lock; when either bit is set, it
 * reads the view model and writes every view. Two reusable listener objects hold the current view
 * model and forward the back click and search-text edits to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankViewModel;

public class FragmentOnlineSnackSelectBankBindingImpl extends FragmentOnlineSnackSelectBankBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * header_area goes to slot 4, which the superclass keeps as rootLayout, and bank_list_view
     * goes to slot 5, which it keeps as bankRecyclerView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_area, 4);
        sViewsWithIds.put(R.id.bank_list_view, 5);
    }


    /**
     * Both listeners are created on the first bind that has a view model and are reused after
     * that.
     */
    public BackClickListener backListener;
    public BankSearchTextWatcher textWatcher;
    /**
     * Bit 1 means the view model or its contents changed, and bit 2 means a full invalidation; the
     * field is accessed inside synchronized(this).
     */
    public long mDirtyFlags;
    /**
     * Slot 0, the actual root view. The inherited rootLayout is a different view: the header area
     * in slot 4.
     */
    public final ConstraintLayout rootLayout2;
    public final TextView titleView;
    public final AppCompatEditText bankSearchView;

    public FragmentOnlineSnackSelectBankBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, indexes 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOnlineSnackSelectBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 5 and 4 go to the superclass as back button, list and header layout; a local
        // field count of 1 reserves slot 0 for the view model.
        super(bindingComponent, root, 1, (ImageButton) bindings[1], (RecyclerView) bindings[5], (ConstraintLayout) bindings[4]);
        backButton.setTag((Object)null);
        mDirtyFlags = -1;
        rootLayout2 = (ConstraintLayout) bindings[0];
        rootLayout2.setTag((Object)null);
        titleView = (TextView) bindings[2];
        titleView.setTag((Object)null);
        bankSearchView = (androidx.appcompat.widget.AppCompatEditText) bindings[3];
        bankSearchView.setTag((Object)null);
        setRootTag(root);
        // Forces a first full bind; with no view model yet, the title, hint and search text are
        // set to null and no listeners are attached.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot registered, holding the view model, so any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((SelectBankViewModel) object, fieldId);
    }

    public final boolean onViewModelChanged(SelectBankViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the binding dirty; a notification for a single
        // property causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SelectBankViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        String headerTitle;
        BackClickListener backClickListenerSetListener;
        BankSearchTextWatcher bankSearchTextWatcherSetTextWatcher;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SelectBankViewModel viewModel = this.mViewModel;
        String searchHint = null;
        String searchText = null;
        // For example, flags of 2 with a null view model take this branch: the block below still
        // runs, and it clears the title, hint and text and removes both listeners.
        if ((dirtyFlags & 3) == 0 || viewModel == null) {
            headerTitle = null;
            backClickListenerSetListener = null;
            bankSearchTextWatcherSetTextWatcher = null;
        } else {
            headerTitle = viewModel.getHeaderTitle();
            if (this.backListener == null) {
                backClickListenerSetListener = new BackClickListener();
                this.backListener = backClickListenerSetListener;
            } else {
                backClickListenerSetListener = this.backListener;
            }
            // bind returns the listener itself here, because the view model is known to be
            // non-null.
            backClickListenerSetListener = backClickListenerSetListener.bind(viewModel);
            searchHint = viewModel.getSearchHint();
            searchText = viewModel.getSearchText();
            if (this.textWatcher == null) {
                bankSearchTextWatcherSetTextWatcher = new BankSearchTextWatcher();
                this.textWatcher = bankSearchTextWatcherSetTextWatcher;
            } else {
                bankSearchTextWatcherSetTextWatcher = this.textWatcher;
            }
            bankSearchTextWatcherSetTextWatcher = bankSearchTextWatcherSetTextWatcher.bind(viewModel);
        }
        if ((dirtyFlags & 3) != 0) {
            this.backButton.setOnClickListener(backClickListenerSetListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, headerTitle);
            // The hint is set directly on the field, not through the data binding adapter.
            this.bankSearchView.setHint(searchHint);
            // The adapter skips unchanged text, so rebinding while the user types does not reset
            // the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankSearchView, searchText);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankSearchView, null, bankSearchTextWatcherSetTextWatcher, null, null);
        }
    }

    public static class BankSearchTextWatcher implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        public SelectBankViewModel viewModel;

        /**
         * Returns null for a null view model, so the caller attaches no watcher and onTextChanged
         * is not reached with a null target.
         */
        public BankSearchTextWatcher bind(SelectBankViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            // The arguments are TextWatcher's: the new text, the start index, the length replaced
            // and the length inserted.
            this.viewModel.onSearchTextChanged(charSequence, i, i2, i3);
        }
    }

    public static class BackClickListener implements View.OnClickListener {
        public SelectBankViewModel viewModel;

        public BackClickListener bind(SelectBankViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Reached only through a listener that bind returned, whose viewModel is therefore
            // non-null.
            this.viewModel.onBack(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // viewModel is the only variable here; other ids return false, and an object of the wrong
        // type fails the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
