/*
 * Holds the fixed view references of a restaurant selection screen, with its inputs, lists and
 * surrounding layouts, plus the current RestaurantSelectViewModel. The views are assigned once in
 * the constructor; mViewModel is written by a subclass through setViewModel and read back through
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.restaurants.RestaurantSelectViewModel;

public abstract class RestaurantSelectionViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchInput;

  @NonNull
  public final RecyclerView restaurantList;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final EditText commentInput;

  /**
   * Typed as a plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView dateList;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout sheetLayout;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final RecyclerView cuisineList;

  @NonNull
  public final RecyclerView tagList;

  @NonNull
  public final TextView sortText;

  @NonNull
  public final TextView filterText;

  /**
   * Null until a subclass stores a model; this class updates no view from it.
   */
  public RestaurantSelectViewModel mViewModel;

  /**
   * A subclass passes all 21 views in this parameter order, which is also the order of the
   * assignments below; _localFieldCount tells the base how many observed objects the subclass
   * tracks.
   */
  public RestaurantSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, RecyclerView restaurantList, ImageView clearButton, TextView emptyText,
      LinearLayout headerLayout, TextView titleText, ConstraintLayout toolbarLayout,
      ConstraintLayout contentLayout, ImageView backButton, EditText commentInput, View divider,
      RecyclerView dateList, LinearLayout bottomLayout, LinearLayout sheetLayout,
      TextView confirmText, ConstraintLayout footerLayout, ImageView mapIcon,
      RecyclerView cuisineList, RecyclerView tagList, TextView sortText, TextView filterText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.restaurantList = restaurantList;
    this.clearButton = clearButton;
    this.emptyText = emptyText;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.toolbarLayout = toolbarLayout;
    this.contentLayout = contentLayout;
    this.backButton = backButton;
    this.commentInput = commentInput;
    this.divider = divider;
    this.dateList = dateList;
    this.bottomLayout = bottomLayout;
    this.sheetLayout = sheetLayout;
    this.confirmText = confirmText;
    this.footerLayout = footerLayout;
    this.mapIcon = mapIcon;
    this.cuisineList = cuisineList;
    this.tagList = tagList;
    this.sortText = sortText;
    this.filterText = filterText;
  }

  /**
   * Accepts null, so callers may clear the model.
   */
  public abstract void setViewModel(@Nullable RestaurantSelectViewModel viewModel);

  public RestaurantSelectViewModel getViewModel() {
    return mViewModel;
  }
}
