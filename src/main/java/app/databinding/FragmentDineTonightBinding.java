/*
 * Holds typed references to the views of the fragment_dine_tonight layout and builds instances by
 * inflating that layout through the data binding runtime. Both inflate overloads end in
 * ViewDataBinding.inflateInternal, and the shorter one passes DataBindingUtil's default component.
 * Each view field is final and assigned once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public abstract class FragmentDineTonightBinding extends ViewDataBinding {
  public final TextView caption;

  public final FrameLayout container;

  public final ImageView icon;

  /**
   * Typed as the app's own restaurant list view, so callers reach its methods without a cast.
   */
  public final RestaurantDetailListView detailList;

  public final RelativeLayout row;

  public FragmentDineTonightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView caption, RelativeLayout row, RestaurantDetailListView detailList,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.caption = caption;
    this.row = row;
    this.detailList = detailList;
    this.container = container;
  }

  @NonNull
  public static FragmentDineTonightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent may be null here, in which case the layout is inflated with no parent to take
    // layout parameters from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDineTonightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDineTonightBinding>inflateInternal(inflater, R.layout.fragment_dine_tonight, root, attachToRoot, component);
  }
}
