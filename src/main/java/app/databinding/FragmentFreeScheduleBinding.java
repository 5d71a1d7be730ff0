/*
 * Holds the seven views of the free-schedule layout as final, non-null fields. The generated
 * subclass fills them from a mapped bindings array, and no variables are declared, so it only
 * gives typed access to those views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentFreeScheduleBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final FrameLayout imageFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Passes the component, root and local field count to ViewDataBinding, then stores each view
   * exactly as given; the caller decides which mapped slot feeds which field.
   */
  public FragmentFreeScheduleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout header, TextView titleText, TextView subtitleText, TextView detailText,
      FrameLayout imageFrame, View divider, ConstraintLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.imageFrame = imageFrame;
    this.divider = divider;
    this.footer = footer;
  }
}
