/*
 * Holds typed references to the title, icon and price views of a premium plan page item and
 * inflates that item's layout. Both inflate methods end in ViewDataBinding.inflateInternal with
 * one fixed layout resource. The three-argument form supplies the default binding component, and
 * the deprecated four-argument form lets a caller pass its own.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class PremiumPlanPageItemViewBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final TextView priceText;

  public PremiumPlanPageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.priceText = priceText;
  }

  /**
   * When attachToRoot is true, LayoutInflater adds the inflated view to root. Otherwise root only
   * supplies layout parameters.
   */
  public static PremiumPlanPageItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PremiumPlanPageItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.premium_plan_page_item_view, root, attachToRoot, component);
  }
}
