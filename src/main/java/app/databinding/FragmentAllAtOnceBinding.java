/*
 * Declares the binding for the fragment_all_at_once layout: six final view fields filled once by
 * the constructor, a mutable mViewModel and two inflate helpers. The short inflate forwards to the
 * deprecated one with the default component. That one asks ViewDataBinding.inflateInternal to
 * inflate the layout and build its binding, and the return type is inferred from this method's
 * signature.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import dating.dine.dine.R;
import dating.dine.dine.allAtOnce.AllAtOnceViewModel;

public abstract class FragmentAllAtOnceBinding extends ViewDataBinding {
  public final TextView titleText;

  public final LottieAnimationView animationView;

  public final FrameLayout bonusChanceView;

  public final MaterialButton actionButton;

  public final ConstraintLayout rootLayout;

  public final RecyclerView itemList;

  public AllAtOnceViewModel mViewModel;

  public FragmentAllAtOnceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LottieAnimationView animationView, FrameLayout bonusChanceView,
      MaterialButton actionButton, ConstraintLayout rootLayout, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.animationView = animationView;
    this.bonusChanceView = bonusChanceView;
    this.actionButton = actionButton;
    this.rootLayout = rootLayout;
    this.itemList = itemList;
  }

  /**
   * FragmentAllAtOnceBindingImpl implements this by storing the model, observing it and scheduling
   * a rebind.
   */
  public abstract void setViewModel(AllAtOnceViewModel viewModel);

  public static FragmentAllAtOnceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllAtOnceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_at_once, root, attachToRoot, component);
  }

  /**
   * Returns the model last stored in mViewModel, or null before any is set.
   */
  public AllAtOnceViewModel getViewModel() {
    return mViewModel;
  }
}
