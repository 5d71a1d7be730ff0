package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Card item binding with twelve views and no model field or setter, so any data has to be applied
 * to the views from outside this class.
 */
public abstract class CardItemBinding2 extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView nameView;

  public final Button actionButton;

  public final LinearLayout actionLayout;

  public final CardView cardView;

  public final LinearLayout detailLayout;

  public final TextView detailView;

  public final FrameLayout badgeLayout;

  public final TextView distanceView;

  public final TextView ageView;

  public final RoundedImageView photoView;

  public final TextView statusView;

  /**
   * Views are assigned in parameter order. With five TextViews among them, a swapped argument
   * compiles but binds the wrong view.
   */
  public CardItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView nameView, Button actionButton,
      LinearLayout actionLayout, CardView cardView, LinearLayout detailLayout,
      TextView detailView, FrameLayout badgeLayout, TextView distanceView, TextView ageView,
      RoundedImageView photoView, TextView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameView = nameView;
    this.actionButton = actionButton;
    this.actionLayout = actionLayout;
    this.cardView = cardView;
    this.detailLayout = detailLayout;
    this.detailView = detailView;
    this.badgeLayout = badgeLayout;
    this.distanceView = distanceView;
    this.ageView = ageView;
    this.photoView = photoView;
    this.statusView = statusView;
  }
}
