/*
 * Declares the abstract binding that exposes eight views of the edit-reservation-time layout as
 * final fields. The three-argument inflate passes DataBindingUtil's default component to the
 * four-argument one, which inflates the fixed layout and casts the result. The concrete binding
 * made for that layout calls the constructor with the views it looked up, in parameter order.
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

import dating.dine.dine.R;

/**
 * Binding for fragment_edit_reservation_time_view, with title, time, cancel and confirm TextViews
 * and a picker FrameLayout.
 */
public abstract class FragmentEditReservationTimeViewBinding extends ViewDataBinding {
  /**
   * Which view lands here is decided by argument position in the subclass call, not by name; the
   * implementation passes the dinner-area frame here.
   */
  public final FrameLayout container;

  public final TextView cautionText;

  public final TextView finishButton;

  public final TextView cancelView;

  public final FrameLayout launchContainer;

  public final View divider;

  public final ConstraintLayout contentLayout;

  public final TextView confirmView;

  /**
   * The three TextView parameters share a type, so swapping them compiles but binds the wrong
   * view.
   */
  public FragmentEditReservationTimeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView cautionText, TextView finishButton,
      TextView cancelView, FrameLayout launchContainer, View divider,
      ConstraintLayout contentLayout, TextView confirmView) {
    // The local field count sizes the observed-field slots; the implementation passes 0, since it
    // observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cautionText = cautionText;
    this.finishButton = finishButton;
    this.cancelView = cancelView;
    this.launchContainer = launchContainer;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.confirmView = confirmView;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the four-argument overload.
   */
  public static FragmentEditReservationTimeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only while R.layout.fragment_edit_reservation_time_view maps to this binding
   * type. Passing any other layout id fails at runtime.
   */
  @Deprecated
  public static FragmentEditReservationTimeViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bundleComponent) {
    return (FragmentEditReservationTimeViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_reservation_time_view, root, attachToRoot, bundleComponent);
  }
}
