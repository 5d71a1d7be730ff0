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

import dating.dine.dine.home.MyTreatView;
import dating.dine.dine.home.suggesteduser.SuggestedUserItem;

/**
 * Holds the suggested-user layout's views, each fixed at construction. mViewModel is the only
 * mutable member and is written through setViewModel in the concrete class.
 */
public abstract class SuggestedUserBinding extends ViewDataBinding {
  public final ImageView firstImage;

  public final LinearLayout infoLayout;

  public final ImageView likeIconView;

  public final MyTreatView myTreatView;

  public final ImageView thirdImage;

  public final LinearLayout nameLayout;

  public final ImageView visibilityIcon;

  public final TextView searchTextView;

  public SuggestedUserItem mViewModel;

  public final FrameLayout skipContentLayout;

  public final ConstraintLayout container;

  public final ConstraintLayout cardContentLayout;

  public final CardView firstCard;

  public final FrameLayout footerFrame;

  public final FrameLayout imageFrame;

  public final CardView secondCard;

  public final RelativeLayout topLayout;

  public final CardView thirdCard;

  public final RelativeLayout bottomLayout;

  /**
   * Arguments follow this parameter list, not field order: container comes first and footerFrame
   * last. Several arguments share ImageView, CardView or FrameLayout types, so a swap would still
   * compile.
   */
  public SuggestedUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ConstraintLayout cardContentLayout, FrameLayout imageFrame,
      RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView firstImage,
      LinearLayout infoLayout, ImageView likeIconView, MyTreatView myTreatView, ImageView thirdImage,
      LinearLayout nameLayout, ImageView visibilityIcon, TextView searchTextView,
      FrameLayout skipContentLayout, CardView firstCard, CardView secondCard, CardView thirdCard,
      FrameLayout footerFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cardContentLayout = cardContentLayout;
    this.imageFrame = imageFrame;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.firstImage = firstImage;
    this.infoLayout = infoLayout;
    this.likeIconView = likeIconView;
    this.myTreatView = myTreatView;
    this.thirdImage = thirdImage;
    this.nameLayout = nameLayout;
    this.visibilityIcon = visibilityIcon;
    this.searchTextView = searchTextView;
    this.skipContentLayout = skipContentLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.footerFrame = footerFrame;
  }

  /**
   * The concrete subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(SuggestedUserItem viewModel);

  public SuggestedUserItem getViewModel() {
    return mViewModel;
  }
}
