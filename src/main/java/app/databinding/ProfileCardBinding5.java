package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of a profile card with no variables: the name, age and detail texts, the photo
 * and the cards. Callers set their contents directly.
 */
public abstract class ProfileCardBinding5 extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final RoundedImageView photoView;

  @NonNull
  public final CardView photoCard;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final CardView actionCard;

  @NonNull
  public final CardView secondaryCard;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView detailText;

  /**
   * Views arrive already looked up and are stored in the order given. Keep the order of the three
   * CardView parameters in step with the caller.
   */
  public ProfileCardBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, TextView nameText, TextView ageText, RoundedImageView photoView,
      CardView photoCard, ImageView badgeIcon, CardView actionCard, CardView secondaryCard,
      LinearLayout infoLayout, TextView detailText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.ageText = ageText;
    this.photoView = photoView;
    this.photoCard = photoCard;
    this.badgeIcon = badgeIcon;
    this.actionCard = actionCard;
    this.secondaryCard = secondaryCard;
    this.infoLayout = infoLayout;
    this.detailText = detailText;
  }
}
