/*
 * Binds a WithdrawViewModel into the withdraw views: click handlers on four views, a text-changed
 * callback on the reason field, and the confirm layout's visibility from the model's loading
 * state. Pending work is kept as bits in mDirtyFlags, guarded by a lock on this object.
 * setViewModel, invalidateAll and a whole-object change notice set bits and request a rebind;
 * executeBindings later takes and clears those bits and pushes model values into the views.
 * Listener objects are small reusable stubs that forward each event to whichever model they were
 * last given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.abouts.WithdrawViewModel;

public class FragmentWithDrawBindingImpl extends FragmentWithDrawBinding {
  /**
   * No included sub-layouts, so mapBindings has none to resolve.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views that carry no binding tag to slots 7 through 10 of the bindings array;
   * slots 0 through 6 are filled from tagged views.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.reason_recycler_view, 7);
    sViewsWithIds.put(R.id.toolbar, 8);
    sViewsWithIds.put(R.id.confirm_layout, 9);
    sViewsWithIds.put(R.id.header_confirm, 10);
  }

  // views
  public final TextView cancelButton;

  public final TextView confirmButton;

  public final FrameLayout confirmLayout;

  public final EditText reasonEditText;

  public final FrameLayout rootLayout;

  // variables
  public OnDismissPromptClickListenerImpl cancelButtonAndroidViewViewOnClickListener;

  /**
   * Each stub is created on the first binding pass that has a model, and is reused afterwards with
   * only its target model swapped.
   */
  public OnBackClickListenerImpl1 mAboutsViewModelOnBackClickR1;

  public OnCancelClickListenerImpl mAboutsViewModelOnCancelClickR2;

  public OnSubmitClickListenerImpl confirmButtonAndroidViewViewOnClickListener;

  public ReasonBindingImpl1 mHasCompletedTextViewBindingAdapterTextChangeListener;

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2. Bit 0x1
   * means the view model changed and bit 0x2 means a full refresh was asked for.
   */
  public long mDirtyFlags = -1;

  public FragmentWithDrawBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Eleven slots cover the highest index used, 10, plus one.
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  public FragmentWithDrawBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 3 becomes rootPanel, 5 titleText, 9 contentPanel, 10 subtitleText, 7 itemList and 8
    // footerPanel; these indexes must match the slots mapBindings fills.
    super(bindingComponent, root, 1, (RelativeLayout) bindings[3], (TextView) bindings[5], (RelativeLayout) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[7], (RelativeLayout) bindings[8]
        );
    // Clears the binding tags from the layout now that mapBindings has found these views.
    this.rootPanel.setTag(null);
    this.titleText.setTag(null);
    this.cancelButton = (TextView) bindings[2];
    this.cancelButton.setTag(null);
    this.confirmButton = (TextView) bindings[4];
    this.confirmButton.setTag(null);
    this.confirmLayout = (FrameLayout) bindings[6];
    this.confirmLayout.setTag(null);
    this.reasonEditText = (EditText) bindings[1];
    this.reasonEditText.setTag(null);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    // Schedules the first binding pass, so the views show the no-model state even before a model
    // is set.
    invalidateAll();
  }

  /**
   * Plain assignment drops any other pending bits, but 0x2 alone still passes the 0x3 test in
   * executeBindings, so everything is rebound.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Reads the flags under the same lock the writers use, so a rebind requested from another
      // thread is seen.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the view model registered in setViewModel and is the only one registered;
    // any other id returns false.
    switch (localFieldId) {
      case 0:
        return onViewModelChanged((WithdrawViewModel) object, fieldId);
    }
    return false;
  }
  public final boolean onViewModelChanged(WithdrawViewModel Object, int fieldId) {
    // Only a whole-object change marks the bindings dirty; a notice for a single property returns
    // false, and nothing is rebound for it.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(WithdrawViewModel mViewModel) {
    // Moves the change observer from the previous model to this one, so this model's notices
    // arrive in onFieldChange as field 0.
    updateRegistration(0, mViewModel);
    this.mViewModel = mViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of this binding's viewModel property, then schedules the rebind instead
    // of running it inside this call.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Taking and clearing the flags in one locked step means a change that arrives during this
      // pass sets new bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int rootPanelViewVISIBLEViewGONE = 0;
    OnDismissPromptClickListenerImpl cancelButtonAndroidViewViewOnClickListenerJavaLangObjectNull = null;
    OnBackClickListenerImpl1 aboutsViewModelOnBackClick = null;
    boolean aboutViewModelLoading = false;
    OnCancelClickListenerImpl aboutsViewModelOnCancelClick = null;
    OnSubmitClickListenerImpl confirmButtonAndroidViewViewOnClickListenerJavaLangObjectNull = null;
    ReasonBindingImpl1 hasCompletedTextViewBindingAdapterTextChangeListener = null;
    WithdrawViewModel mViewModel = this.mViewModel;

    // Bits 0x1 and 0x2 lead to the same full refresh; with neither set, no view is touched.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model every value keeps its default: loading is false and all listeners are
        // null, so the click handlers and the text watcher are removed from the views.
        if (mViewModel != null) {
          // read mViewModel.loading
          aboutViewModelLoading = mViewModel.getLoading();
          // read (mViewModel::onDismissPrompt)
          cancelButtonAndroidViewViewOnClickListenerJavaLangObjectNull = (((cancelButtonAndroidViewViewOnClickListener == null) ? (cancelButtonAndroidViewViewOnClickListener = new OnDismissPromptClickListenerImpl()) : cancelButtonAndroidViewViewOnClickListener).setValue(mViewModel));
          // read (mViewModel::onBack)
          aboutsViewModelOnBackClick = ((mAboutsViewModelOnBackClickR1 == null) ? (mAboutsViewModelOnBackClickR1 = new OnBackClickListenerImpl1()) : mAboutsViewModelOnBackClickR1).setValue(mViewModel);
          // read (mViewModel::onCancel)
          aboutsViewModelOnCancelClick = ((mAboutsViewModelOnCancelClickR2 == null) ? (mAboutsViewModelOnCancelClickR2 = new OnCancelClickListenerImpl()) : mAboutsViewModelOnCancelClickR2).setValue(mViewModel);
          // read (mViewModel::onSubmit)
          confirmButtonAndroidViewViewOnClickListenerJavaLangObjectNull = (((confirmButtonAndroidViewViewOnClickListener == null) ? (confirmButtonAndroidViewViewOnClickListener = new OnSubmitClickListenerImpl()) : confirmButtonAndroidViewViewOnClickListener).setValue(mViewModel));
          // read (mViewModel::onTextChanged)
          hasCompletedTextViewBindingAdapterTextChangeListener = ((mHasCompletedTextViewBindingAdapterTextChangeListener == null) ? (mHasCompletedTextViewBindingAdapterTextChangeListener = new ReasonBindingImpl1()) : mHasCompletedTextViewBindingAdapterTextChangeListener).setValue(mViewModel);
        }
        // Bits 0x4 and 0x8 are written only to the local copy and record which loading branch was
        // taken.
        if ((dirtyFlags & 0x3L) != 0) {
          if (aboutViewModelLoading) {
            dirtyFlags |= 0x8L;
          } else {
            dirtyFlags |= 0x4L;
          }
        }



        // read mViewModel.loading ? View.VISIBLE : View.GONE
        rootPanelViewVISIBLEViewGONE = ((aboutViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.cancelButton.setOnClickListener(cancelButtonAndroidViewViewOnClickListenerJavaLangObjectNull);
      this.confirmButton.setOnClickListener(confirmButtonAndroidViewViewOnClickListenerJavaLangObjectNull);
      // confirmLayout is VISIBLE while getLoading returns true, and GONE otherwise, including when
      // no model is set.
      this.confirmLayout.setVisibility(rootPanelViewVISIBLEViewGONE);
      // A click on rootPanel goes to onBack, and a click on titleText goes to onCancel.
      this.rootPanel.setOnClickListener(aboutsViewModelOnBackClick);
      // Only the on-text-changed hook is passed; the null before-change, after-change and
      // attribute-changed arguments leave those hooks unset.
      TextViewBindingAdapter.setTextWatcher(this.reasonEditText, null, hasCompletedTextViewBindingAdapterTextChangeListener, null, null);
      this.titleText.setOnClickListener(aboutsViewModelOnCancelClick);
    }
  }
  // Listener Stub Implementations
  public static class ReasonBindingImpl1 implements TextViewBindingAdapter.OnTextChanged{
        public WithdrawViewModel value;

        /**
         * Returns null for a null model, so the caller can hand the result straight to a view and
         * clear its listener; otherwise it returns this same stub.
         */
        public ReasonBindingImpl1 setValue(WithdrawViewModel value) {
            this.value = value;
            return value== null ? null : this;
        }

        @Override
        public void onTextChanged(
            CharSequence p0,
            int start,
            int before,
            int count) {

            // value is non-null here, because a stub is attached to a view only after setValue
            // returned it for a non-null model.
            value.onTextChanged(p0, start, before, count);

        }

    }
  /**
   * Forwards a click to onCancel on the model held in value; setValue follows the same null rule
   * as ReasonBindingImpl1.
   */
  public static class OnCancelClickListenerImpl implements View.OnClickListener{
    public WithdrawViewModel value;
    public OnCancelClickListenerImpl setValue(WithdrawViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(
        View arg0) {
      value.onCancel(arg0);
    }
  }
  /**
   * Forwards a click to onBack on the model last set, with the same setValue rule.
   */
  public static class OnBackClickListenerImpl1 implements View.OnClickListener{
    public WithdrawViewModel value;
    public OnBackClickListenerImpl1 setValue(WithdrawViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(
        View arg0) {
      value.onBack(arg0);
    }
  }
  /**
   * Forwards a click to onDismissPrompt on the model last set, with the same setValue rule.
   */
  public static class OnDismissPromptClickListenerImpl implements View.OnClickListener{
    public WithdrawViewModel value;
    public OnDismissPromptClickListenerImpl setValue(WithdrawViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(
        View arg0) {
      value.onDismissPrompt(arg0);
    }
  }
  /**
   * Forwards a click to onSubmit on the model last set, with the same setValue rule.
   */
  public static class OnSubmitClickListenerImpl implements View.OnClickListener{
    public WithdrawViewModel value;
    public OnSubmitClickListenerImpl setValue(WithdrawViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(
        View arg0) {
      value.onSubmit(arg0);
    }
  }

    /**
     * Accepts only BR.viewModel and applies it through setViewModel; any other id is ignored and
     * reported as not set. A value that is not a WithdrawViewModel fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((WithdrawViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
