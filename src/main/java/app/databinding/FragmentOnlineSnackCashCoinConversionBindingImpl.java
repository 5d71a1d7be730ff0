/*
 * Looks up the screen's views once. On each rebind it reads two formatted strings and two click
 * handlers from the presenter and pushes them onto the views. mDirtyFlags holds bit 0 for a
 * presenter change, from setViewModel or an _all notification, and bit 1 for invalidateAll;
 * executeBindings takes and clears both under the object lock. Two nested listener classes hold
 * the current presenter and forward clicks to onBack and onCoinHistory, and one instance of each
 * is cached and rebound on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.conversion.OnlineSnackCashCoinConversionPresenter;

/**
 * Binding for the coin conversion screen. The base class supplies backButton, subtitleView,
 * balanceView and mViewModel, and this class wires them to an
 * OnlineSnackCashCoinConversionPresenter.
 */
public class FragmentOnlineSnackCashCoinConversionBindingImpl extends FragmentOnlineSnackCashCoinConversionBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The id-only views go to slots 5 to 9 of the 10-slot array from mapBindings; slots 0 to 4
    // come from views the layout tags for binding.
    sViewsWithIds.put(R.id.header_area, 5);
    sViewsWithIds.put(R.id.snack_description_area, 6);
    sViewsWithIds.put(R.id.textView16, 7);
    sViewsWithIds.put(R.id.coin_convert_list_recycler_view, 8);
    sViewsWithIds.put(R.id.divider2, 9);
  }

  /**
   * The root view from slot 0 and the text view from slot 3, neither of which the base class
   * exposes.
   */
  public final ConstraintLayout mboundView0;

  public final TextView mboundView3;

  /**
   * Listener caches, created on the first pass that has a presenter and rebound on later passes.
   */
  public BackClickListener mViewModelBackAndroidViewViewOnClickListener;

  public CoinHistoryClickListener mViewModelCoinHistoryAndroidViewViewOnClickListener;

  /**
   * Starts at -1 so hasPendingBindings reports true before the constructor's invalidateAll sets it
   * to 2.
   */
  public long mDirtyFlags = -1L;

  public FragmentOnlineSnackCashCoinConversionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  public FragmentOnlineSnackCashCoinConversionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the local field count. Only local field 0, the mViewModel, is observed, which matches
    // updateRegistration(0, ...) and onFieldChange case 0.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[1]
        , (RecyclerView) bindings[8]
        , (View) bindings[9]
        , (ConstraintLayout) bindings[5]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        );
    this.backButton.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.subtitleView.setTag(null);
    this.balanceView.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned so the first pass rebinds all views.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites instead of OR-ing; executeBindings treats 0x1 and 0x2 alike, so either one
        // triggers a full rebind.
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
  public void setViewModel(OnlineSnackCashCoinConversionPresenter ViewModel) {
    // Moves observation from the previous presenter to this one at local field 0; null leaves that
    // slot unobserved.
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
        case 0 :
            return onChangeViewModel((OnlineSnackCashCoinConversionPresenter) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModel(OnlineSnackCashCoinConversionPresenter ViewModel, int fieldId) {
    // Only BR._all counts. A notification for a single property returns false and causes no
    // rebind; returning true lets the library schedule one.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock, so a change that arrives during the
        // pass sets a new bit and causes another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String ViewModelFormatTicketCountViewModelFormatCashBalance = null;
    java.lang.String ViewModelFormatCashBalance = null;
    dating.dine.dine.onlineSnack.cash.conversion.OnlineSnackCashCoinConversionPresenter mViewModel = this.mViewModel;
    android.view.View.OnClickListener viewModelBackAndroidViewViewOnClickListener = null;
    java.lang.String viewModelFormatTicketCount = null;
    FragmentOnlineSnackCashCoinConversionBindingImpl.CoinHistoryClickListener viewModelCoinHistoryAndroidViewViewOnClickListener = null;

    if ((dirtyFlags & 0x3L) != 0) {

            // With a null presenter every local stays null, so both texts are set to null and both
            // click listeners are removed.
            if (mViewModel != null) {
                // read mViewModel.formatCashBalance
                ViewModelFormatCashBalance = mViewModel.formatCashBalance();
                // read mViewModel::onBack
                if (mViewModel != null) {
                    if (mViewModelBackAndroidViewViewOnClickListener == null) {
                        mViewModelBackAndroidViewViewOnClickListener = new FragmentOnlineSnackCashCoinConversionBindingImpl.BackClickListener();
                    }
                    viewModelBackAndroidViewViewOnClickListener = mViewModelBackAndroidViewViewOnClickListener.bind(mViewModel);
                }
                // read mViewModel.formatTicketCount
                ViewModelFormatTicketCountViewModelFormatCashBalance = mViewModel.formatTicketCount();
                // read mViewModel::onCoinHistory
                if (mViewModel != null) {
                    if (mViewModelCoinHistoryAndroidViewViewOnClickListener == null) {
                        mViewModelCoinHistoryAndroidViewViewOnClickListener = new FragmentOnlineSnackCashCoinConversionBindingImpl.CoinHistoryClickListener();
                    }
                    viewModelCoinHistoryAndroidViewViewOnClickListener = mViewModelCoinHistoryAndroidViewViewOnClickListener.bind(mViewModel);
                }
            }
            // Copied into the local that feeds mboundView3; subtitleView gets formatCashBalance
            // instead.
            viewModelFormatTicketCount = ViewModelFormatTicketCountViewModelFormatCashBalance;
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.backButton.setOnClickListener(viewModelBackAndroidViewViewOnClickListener);
        TextViewBindingAdapter.setText(this.mboundView3, viewModelFormatTicketCount);
        TextViewBindingAdapter.setText(this.subtitleView, ViewModelFormatCashBalance);
        // Tapping balanceView calls the presenter's onCoinHistory.
        this.balanceView.setOnClickListener(viewModelCoinHistoryAndroidViewViewOnClickListener);
    }
  }
    // Listener Stub Implementations
        public static class BackClickListener implements android.view.View.OnClickListener{
        public OnlineSnackCashCoinConversionPresenter value;
        public BackClickListener bind(OnlineSnackCashCoinConversionPresenter mViewModel) {
            this.value = mViewModel;
            // Returns null for a null presenter so setOnClickListener removes the handler instead
            // of installing one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because executeBindings
            // installs only what bind returned for a non-null presenter.
            this.value.onBack(arg0); 
        }
    }
    public static class CoinHistoryClickListener implements android.view.View.OnClickListener{
        public OnlineSnackCashCoinConversionPresenter value;
        public CoinHistoryClickListener bind(OnlineSnackCashCoinConversionPresenter mViewModel) {
            this.value = mViewModel;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCoinHistory(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel. A value of the wrong type throws ClassCastException on the
        // cast, and any other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnlineSnackCashCoinConversionPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
