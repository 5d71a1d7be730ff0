package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

/**
 * Abstract binding for fragment_online_snack_ranking that exposes its single container view. The
 * concrete instance is whatever inflateInternal returns for that layout.
 */
public abstract class OnlineSnackRankingBinding2 extends androidx.databinding.ViewDataBinding {
  public final FrameLayout container;

  public OnlineSnackRankingBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public static OnlineSnackRankingBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineSnackRankingBinding2 inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
    // The cast holds only while the layout's binding extends this class.
    return (OnlineSnackRankingBinding2) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_online_snack_ranking, root, attachToRoot, component);
  }
}
