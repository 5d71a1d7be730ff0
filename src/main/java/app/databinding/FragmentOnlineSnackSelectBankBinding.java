/*
 * Declares the binding for the bank selection screen: three views fixed at construction, plus the
 * view model field that a subclass fills in setViewModel. The inflate methods build it from the
 * fragment_online_snack_select_bank layout; the three-argument form uses the default component set
 * on DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.cash.selectbank.SelectBankViewModel;

public abstract class FragmentOnlineSnackSelectBankBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final RecyclerView bankRecyclerView;

  public final ConstraintLayout rootLayout;

  /**
   * Null until a subclass's setViewModel stores a value; getViewModel returns whatever is held
   * here.
   */
  public SelectBankViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots that the subclass registers objects in.
   */
  public FragmentOnlineSnackSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, RecyclerView bankRecyclerView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bankRecyclerView = bankRecyclerView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(SelectBankViewModel viewModel);

  /**
   * Uses the component installed with DataBindingUtil.setDefaultComponent, or null if none was
   * installed.
   */
  public static FragmentOnlineSnackSelectBankBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineSnackSelectBankBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates fragment_online_snack_select_bank. The binding created for that layout has to be a
    // FragmentOnlineSnackSelectBankBinding, because the result is typed as one.
    return ViewDataBinding.<FragmentOnlineSnackSelectBankBinding>inflateInternal(inflater, R.layout.fragment_online_snack_select_bank, root, attachToRoot, component);
  }

  public SelectBankViewModel getViewModel() {
    return mViewModel;
  }
}
