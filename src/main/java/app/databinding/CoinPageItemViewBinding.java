/*
 * Declares the coin page item's title, description and icon views and inflates
 * R.layout.coin_page_item_view into a binding. The three-argument inflate supplies
 * DataBindingUtil's default component and delegates to the deprecated four-argument form. That
 * form calls inflateInternal with the given parent and attachToRoot flag.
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

public abstract class CoinPageItemViewBinding extends ViewDataBinding {
  public final TextView descriptionText;

  public final ImageView icon;

  public final TextView titleText;

  public CoinPageItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionText, ImageView icon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.icon = icon;
    this.titleText = titleText;
  }

  public static CoinPageItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CoinPageItemViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.coin_page_item_view, root, attachToRoot, component);
  }
}
