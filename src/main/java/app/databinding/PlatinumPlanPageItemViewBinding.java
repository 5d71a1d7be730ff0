/*
 * Base binding for a layout with a title TextView, an icon ImageView and a description TextView,
 * plus static inflate helpers that create and bind it in one call. Both helpers end in
 * inflateInternal with the platinum_plan_page_item_view layout, which returns the binding typed as
 * this class.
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

public abstract class PlatinumPlanPageItemViewBinding extends ViewDataBinding {
  public final TextView descriptionView;

  public final ImageView iconView;

  public final TextView titleView;

  public PlatinumPlanPageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionView = descriptionView;
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static PlatinumPlanPageItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; attachToRoot has its usual LayoutInflater
    // meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlatinumPlanPageItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Passes the component argument through unchanged; the return type is inferred from the
    // generic inflateInternal.
    return inflateInternal(inflater, R.layout.platinum_plan_page_item_view, root, attachToRoot, component);
  }
}
