/*
 * Holds typed references to four views of the authentication layout plus an
 * AuthenticationViewModel slot, on top of ViewDataBinding. Callers get an instance from inflate,
 * then supply the model through the abstract setViewModel and read it back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.abouts.authentications.AuthenticationViewModel;

public abstract class FragmentAuthenticationBinding extends ViewDataBinding {

  public final CardView cardView;

  public final RelativeLayout topLayout;

  public final FrameLayout frameContainer;

  public final RelativeLayout bottomLayout;

  public AuthenticationViewModel mViewModel;

  public FragmentAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, RelativeLayout topLayout, FrameLayout frameContainer,
      RelativeLayout bottomLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.topLayout = topLayout;
    this.frameContainer = frameContainer;
    this.bottomLayout = bottomLayout;
  }

  public static FragmentAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is true the inflated
    // view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthenticationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast succeeds only if inflating this layout yields a FragmentAuthenticationBinding,
    // otherwise it throws ClassCastException.
    return (FragmentAuthenticationBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_authentication, root, attachToRoot, component);
  }

  public abstract void setViewModel(AuthenticationViewModel viewModel);

  /**
   * No code in this class assigns mViewModel, so this returns null until other code stores a
   * model.
   */
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }
}
