/*
 * Holds typed references to the views of one restaurant row, each filled once by the constructor
 * from the views a subclass locates, along with the view model currently shown. The subclass
 * implements setDinePass: it stores the model in mDinePass, observes it and schedules a rebind.
 * getDinePass only reads that field back and triggers no binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.dinepass.DinePassItemViewModel;
import dating.dine.dine.restaurants.RatingView;

/**
 * Abstract binding for one restaurant row. A generated subclass supplies setDinePass.
 */
public abstract class DinePassPagerItemViewBinding extends ViewDataBinding {
  /**
   * The implementation fills this with the view model's genre text.
   */
  public final TextView address;

  /**
   * The implementation fills this with the location text.
   */
  public final TextView cuisine;

  /**
   * Shows no model text. The implementation attaches the check-in click listener here, and removes
   * it when the model is null.
   */
  public final TextView distance;

  /**
   * The implementation fills this with the model's title.
   */
  public final TextView hours;

  public final TextView name;

  public final TextView phone;

  public final TextView price;

  public final TextView rating1;

  public final TextView rating2;

  public final TextView reviews;

  public final RoundedImageView avatar;

  public final CardView card;

  public final ImageView photo;

  public final RatingView ratingView;

  public final RelativeLayout row;

  /**
   * Set to GONE when the coupon is activated and VISIBLE otherwise.
   */
  public final FrameLayout imageFrame;

  public final SqueareLayout squareLayout;

  /**
   * Holds the view model last passed to setDinePass, and is null until then.
   */
  public DinePassItemViewModel mDinePass;

  /**
   * Arguments are positional and do not follow the field order. Many are TextViews, so a swap
   * compiles but binds the wrong view.
   */
  public DinePassPagerItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView name, FrameLayout imageFrame, RelativeLayout row, CardView card, TextView address,
      TextView distance, TextView phone, TextView hours, SqueareLayout squareLayout, TextView price,
      TextView cuisine, ImageView photo, TextView rating1, TextView rating2, TextView reviews,
      RatingView ratingView, RoundedImageView avatar) {
    // The implementation passes 1, reserving local field 0 for observing the view model.
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.imageFrame = imageFrame;
    this.row = row;
    this.card = card;
    this.address = address;
    this.distance = distance;
    this.phone = phone;
    this.hours = hours;
    this.squareLayout = squareLayout;
    this.price = price;
    this.cuisine = cuisine;
    this.photo = photo;
    this.rating1 = rating1;
    this.rating2 = rating2;
    this.reviews = reviews;
    this.ratingView = ratingView;
    this.avatar = avatar;
  }

  /**
   * The implementation accepts null. The next pass then clears every text and leaves both image
   * frames visible.
   */
  public abstract void setDinePass(@Nullable DinePassItemViewModel dinePass);

  public DinePassItemViewModel getDinePass() {
    return mDinePass;
  }
}
