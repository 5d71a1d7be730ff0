/*
 * Declares ten view references for a schedule item layout, filled in by the concrete binding in
 * the order of the constructor's parameters. Every field is marked non-null, so a view is expected
 * for each parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AutoDateSettingScheduleItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView changeText;

  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  @NonNull
  public final LinearLayout leftRow;

  @NonNull
  public final LinearLayout centerRow;

  @NonNull
  public final LinearLayout rightRow;

  @NonNull
  public final TextView footerText;

  /**
   * The parameter order is the only link between array slots and fields, so reordering parameters
   * here needs the same change at every call of this constructor.
   */
  public AutoDateSettingScheduleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView valueText, TextView labelText, TextView changeText, View divider,
      View separator, LinearLayout leftRow, LinearLayout centerRow, LinearLayout rightRow,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.valueText = valueText;
    this.labelText = labelText;
    this.changeText = changeText;
    this.divider = divider;
    this.separator = separator;
    this.leftRow = leftRow;
    this.centerRow = centerRow;
    this.rightRow = rightRow;
    this.footerText = footerText;
  }
}
