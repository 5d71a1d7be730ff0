/*
 * Declares the view references of the auto date setting screen and the view model field that data
 * binding reads from. The fourteen views are supplied by the concrete binding in parameter order.
 * setViewModel is left to that binding, which stores the model in mViewModel, registers it for
 * change events and schedules a rebind, while getViewModel simply returns the stored value.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.autoschedule.view.AutoDateSettingViewModel;

public abstract class AutoDateSettingViewBinding extends ViewDataBinding {

  public final View dateLineFooter;

  public final View dateLineHeader;

  public final View dateLineLeft;

  public final View dateLineRight;

  public final LinearLayout firstLayout;

  public final LinearLayout fourthLayout;

  public final TextView dateText;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final ImageView iconView;

  public final TextView minuteText;

  public final TextView monthText;

  public final LinearLayout monthTitle;

  public final LinearLayout monthWrapper;

  /**
   * Stays null until setViewModel is called; until then a rebind shows empty text and no icon.
   */
  public AutoDateSettingViewModel mViewModel;

  /**
   * Only fields are assigned here; no view is touched until the first rebind.
   */
  public AutoDateSettingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dateLineFooter, View dateLineHeader, View dateLineLeft, View dateLineRight,
      LinearLayout firstLayout, LinearLayout fourthLayout, TextView dateText, LinearLayout secondLayout,
      LinearLayout thirdLayout, ImageView iconView, TextView minuteText, TextView monthText,
      LinearLayout monthTitle, LinearLayout monthWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateLineFooter = dateLineFooter;
    this.dateLineHeader = dateLineHeader;
    this.dateLineLeft = dateLineLeft;
    this.dateLineRight = dateLineRight;
    this.firstLayout = firstLayout;
    this.fourthLayout = fourthLayout;
    this.dateText = dateText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.iconView = iconView;
    this.minuteText = minuteText;
    this.monthText = monthText;
    this.monthTitle = monthTitle;
    this.monthWrapper = monthWrapper;
  }

  public abstract void setViewModel(AutoDateSettingViewModel viewModel);

  public AutoDateSettingViewModel getViewModel() {
    return mViewModel;
  }
}
