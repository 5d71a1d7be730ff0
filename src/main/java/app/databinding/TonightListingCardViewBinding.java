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
 * The tonight listing card (tonight_listing_card_view): header, gesture area with the profile card,
 * skip icons, like and detail icons, skip layer, the skip dialog include and the user detail
 * container. It is bound to a TonightListingItem.
 */
public abstract class TonightListingCardViewBinding extends ViewDataBinding {
  /**
   * Holds a TonightListingItem even though the field is named mViewModel. It is null until
   * setViewModel runs.
   */
  public TonightListingItem mViewModel;

  public final View dividerView;

  public final FrameLayout headerContainer;

  public final TextView titleText;

  public final RelativeLayout profileLayout;

  public final ConstraintLayout gestureView;

  public final ImageView backImage;

  public final LinearLayout infoLayout;

  public final ImageView shareImage;

  public final TextView nameText;

  public final TextView subtitleText;

  public final CardView profileCard;

  public final ImageView profileImage;

  public final LinearLayout actionLayout;

  public final ImageView detailButton;

  public final TextView searchTextView;

  public final FrameLayout skipContentLayout;

  /**
   * Binding of an included layout. Reach that layout's views through this field instead of looking
   * them up by id on the root.
   */
  public final SkipDialogBinding toolbar;

  public final FrameLayout bottomContainer;

  /**
   * Four ImageViews (handles, like, detail) and three FrameLayouts (header, skip layer, detail
   * container) share types. A swap among them in the call compiles silently.
   */
  public TonightListingCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, FrameLayout headerContainer, TextView titleText,
      RelativeLayout profileLayout, ConstraintLayout gestureView, ImageView backImage,
      LinearLayout infoLayout, ImageView shareImage, TextView nameText, TextView subtitleText,
      CardView profileCard, ImageView profileImage, LinearLayout actionLayout,
      ImageView detailButton, TextView searchTextView, FrameLayout skipContentLayout,
      SkipDialogBinding toolbar, FrameLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.headerContainer = headerContainer;
    this.titleText = titleText;
    this.profileLayout = profileLayout;
    this.gestureView = gestureView;
    this.backImage = backImage;
    this.infoLayout = infoLayout;
    this.shareImage = shareImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.actionLayout = actionLayout;
    this.detailButton = detailButton;
    this.searchTextView = searchTextView;
    this.skipContentLayout = skipContentLayout;
    this.toolbar = toolbar;
    this.bottomContainer = bottomContainer;
  }

  public abstract void setViewModel(TonightListingItem viewModel);

  public TonightListingItem getViewModel() {
    return mViewModel;
  }
}
