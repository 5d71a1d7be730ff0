/*
 * Holds final, non-null references to a profile card's views, passed once through the constructor,
 * and the CardItemViewModel in mViewModel. Binding values onto the views is left to the subclass
 * that implements setViewModel. getViewModel only returns the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cards.CardItemViewModel;
import dating.dine.dine.common.views.SqueareLayout;

public abstract class UserProfileCardViewBinding extends ViewDataBinding {

  /**
   * Null until setViewModel stores a model. It is public, so it can also be written directly.
   */
  public CardItemViewModel mViewModel;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final View overlay;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final ConstraintLayout infoLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout tagRow;

  @NonNull
  public final SqueareLayout squareBox;

  @NonNull
  public final TextView ageText;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final ImageView verifiedIcon;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final TextView bioText;

  /**
   * Arguments map to fields by position. Several share a type (ImageView, TextView, LinearLayout,
   * FrameLayout), so arguments passed out of order still compile but bind the wrong views.
   */
  public UserProfileCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverImage, View overlay, FrameLayout avatarFrame, ConstraintLayout infoLayout,
      TextView nameText, CardView card, ImageView avatarImage, LinearLayout tagRow,
      SqueareLayout squareBox, TextView ageText, TextView cityText, ImageView verifiedIcon,
      LinearLayout actionRow, FrameLayout bottomFrame, TextView bioText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.overlay = overlay;
    this.avatarFrame = avatarFrame;
    this.infoLayout = infoLayout;
    this.nameText = nameText;
    this.card = card;
    this.avatarImage = avatarImage;
    this.tagRow = tagRow;
    this.squareBox = squareBox;
    this.ageText = ageText;
    this.cityText = cityText;
    this.verifiedIcon = verifiedIcon;
    this.actionRow = actionRow;
    this.bottomFrame = bottomFrame;
    this.bioText = bioText;
  }

  /**
   * Accepts null, so implementations have to handle a missing model.
   */
  public abstract void setViewModel(@Nullable CardItemViewModel viewModel);

  public CardItemViewModel getViewModel() {
    return mViewModel;
  }
}
