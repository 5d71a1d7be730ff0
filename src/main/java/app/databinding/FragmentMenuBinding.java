/*
 * Declares the typed view references and the view-model slot for the fragment_menu layout, along
 * with the inflate entry points that build a binding from that layout. A subclass supplies the
 * view instances through the constructor and implements setViewModel. Callers inflate, hand over a
 * SelfProfileViewModel and reach views through these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.restaurants.RestaurantDetailListView;

import app.items.SelfProfileViewModel;

public abstract class FragmentMenuBinding extends ViewDataBinding {
  public final LinearLayout headerLayout;

  public final View divider;

  public final LinearLayout topLayout;

  public final ConstraintLayout profileLayout;

  public final ImageView image1;

  public final ImageView image2;

  public final ImageView image3;

  public final ImageView image4;

  public final LinearLayout section1;

  public final LinearLayout section2;

  public final ConstraintLayout section3;

  public final LinearLayout section4;

  public final LinearLayout section5;

  public final RestaurantDetailListView restaurantDetailListView;

  public final ConstraintLayout emptyLayout;

  public final ScrollView scrollView;

  public final RecyclerView recyclerView;

  public final TextView titleText;

  public final LinearLayout section6;

  public final LinearLayout section7;

  public final LinearLayout bottomLayout;

  public final FrameLayout frameLayout;

  public final RoundedImageView roundedImage;

  public final RelativeLayout relativeLayout;

  public final TextView subtitleText;

  /**
   * Holds the model last stored by the subclass's setViewModel; it is null until then, and
   * getViewModel returns it as is.
   */
  public SelfProfileViewModel mViewModel;

  public final LinearLayout section8;

  public final ConstraintLayout section9;

  /**
   * Assigns each view exactly as given, so callers must pass arguments in this parameter order.
   * bottomLayout is the fourth argument even though its field is declared later. _localFieldCount
   * tells the base class how many observed fields the subclass registers.
   */
  public FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout headerLayout, View divider, LinearLayout topLayout, LinearLayout bottomLayout,
      ConstraintLayout profileLayout, ImageView image1, ImageView image2, ImageView image3,
      ImageView image4, LinearLayout section1, LinearLayout section2, ConstraintLayout section3,
      LinearLayout section4, LinearLayout section5, RestaurantDetailListView restaurantDetailListView,
      ConstraintLayout emptyLayout, ScrollView scrollView, RecyclerView recyclerView,
      TextView titleText, LinearLayout section6, LinearLayout section7, FrameLayout frameLayout,
      RoundedImageView roundedImage, RelativeLayout relativeLayout, TextView subtitleText,
      LinearLayout section8, ConstraintLayout section9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.divider = divider;
    this.topLayout = topLayout;
    this.profileLayout = profileLayout;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.section1 = section1;
    this.section2 = section2;
    this.section3 = section3;
    this.section4 = section4;
    this.section5 = section5;
    this.restaurantDetailListView = restaurantDetailListView;
    this.emptyLayout = emptyLayout;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.section6 = section6;
    this.section7 = section7;
    this.bottomLayout = bottomLayout;
    this.frameLayout = frameLayout;
    this.roundedImage = roundedImage;
    this.relativeLayout = relativeLayout;
    this.subtitleText = subtitleText;
    this.section8 = section8;
    this.section9 = section9;
  }

  /**
   * FragmentMenuBindingImpl stores the model in mViewModel, observes it and schedules a rebind.
   */
  public abstract void setViewModel(SelfProfileViewModel viewModel);

  /**
   * Uses the default binding component from DataBindingUtil; attachToRoot behaves as in
   * LayoutInflater.inflate.
   */
  public static FragmentMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMenuBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates fragment_menu and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
  }

  public SelfProfileViewModel getViewModel() {
    return mViewModel;
  }
}
