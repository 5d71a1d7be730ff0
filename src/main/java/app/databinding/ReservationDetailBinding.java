package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.tonight.view.TonightListingItem;

/**
 * Reservation detail layout with a header, profile card, footer, overlay and an included
 * sub-layout. It is bound to a TonightListingItem.
 */
public abstract class ReservationDetailBinding extends ViewDataBinding {
  /**
   * Holds a TonightListingItem even though the field is named mViewModel. It is null until
   * setViewModel runs.
   */
  public TonightListingItem mViewModel;

  public final View dividerView;

  public final FrameLayout headerContainer;

  public final TextView titleText;

  public final RelativeLayout profileLayout;

  public final ConstraintLayout contentLayout;

  public final ImageView backImage;

  public final LinearLayout infoLayout;

  public final ImageView editImage;

  public final TextView nameText;

  public final TextView subtitleText;

  public final CardView profileCard;

  public final ImageView profileImage;

  public final LinearLayout footerLayout;

  public final ImageView shareImage;

  public final TextView footerText;

  public final FrameLayout overlayLayout;

  /**
   * Binding of an included layout. Reach that layout's views through this field instead of looking
   * them up by id on the root.
   */
  public final HomeCardBinding includedLayout;

  public final FrameLayout toolbarLayout;

  /**
   * Four ImageViews (back, edit, profile, share) and three FrameLayouts (header, overlay, toolbar)
   * share types. A swap among them in the call compiles silently.
   */
  public ReservationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, FrameLayout headerContainer, TextView titleText,
      RelativeLayout profileLayout, ConstraintLayout contentLayout, ImageView backImage,
      LinearLayout infoLayout, ImageView editImage, TextView nameText, TextView subtitleText,
      CardView profileCard, ImageView profileImage, LinearLayout footerLayout,
      ImageView shareImage, TextView footerText, FrameLayout overlayLayout,
      HomeCardBinding includedLayout, FrameLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.profileLayout = profileLayout;
    this.contentLayout = contentLayout;
    this.backImage = backImage;
    this.infoLayout = infoLayout;
    this.editImage = editImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.footerLayout = footerLayout;
    this.shareImage = shareImage;
    this.footerText = footerText;
    this.overlayLayout = overlayLayout;
    this.includedLayout = includedLayout;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(TonightListingItem viewModel);

  public TonightListingItem getViewModel() {
    return mViewModel;
  }
}
