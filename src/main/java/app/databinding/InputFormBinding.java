package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InputFormBinding extends ViewDataBinding {
  public final View divider;

  public final EditText inputOne;

  public final FrameLayout inputOneLayout;

  public final EditText inputTwo;

  public final FrameLayout inputTwoLayout;

  public final TextView labelView;

  public final TextView titleView;

  public final TextView hintView;

  public final TextView subtitleView;

  /**
   * The first four arguments are all TextViews, and inputOne and inputTwo repeat types along with
   * their FrameLayouts. Swapping within those groups compiles but wires the wrong views. divider
   * accepts any View.
   */
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView subtitleView, TextView labelView, TextView hintView,
      View divider, EditText inputOne, FrameLayout inputOneLayout, EditText inputTwo,
      FrameLayout inputTwoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.labelView = labelView;
    this.hintView = hintView;
    this.divider = divider;
    this.inputOne = inputOne;
    this.inputOneLayout = inputOneLayout;
    this.inputTwo = inputTwo;
    this.inputTwoLayout = inputTwoLayout;
  }
}
