package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of an avatar row. There is no view model and no inflate helper.
 */
public abstract class RoundedAvatarBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final RoundedImageView avatarImage;

  public final CardView card;

  public final ImageView badgeImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final LinearLayout infoLayout;

  /**
   * iconImage and badgeImage share a type, as do titleText and subtitleText. Swapped arguments
   * compile silently.
   */
  public RoundedAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, RoundedImageView avatarImage, CardView card, ImageView badgeImage,
      TextView titleText, TextView subtitleText, LinearLayout infoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.avatarImage = avatarImage;
    this.card = card;
    this.badgeImage = badgeImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.infoLayout = infoLayout;
  }
}
