/*
 * Abstract base binding that keeps final references to 18 views of the suggested-user card, passed
 * in once through the constructor. Subclasses supply setViewModel, and getViewModel returns
 * whatever mViewModel holds.
 */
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
public abstract class SuggestedUserCardViewBinding extends ViewDataBinding {
  public final ImageView skipLeftIcon;

  public final LinearLayout contentBgLayout;

  public final ImageView likeIconView;

  public final MyTreatView myTreatView;

  public final ImageView skipRightIcon;

  public final LinearLayout myTreatTargetLayout;

  public final ImageView detailButton;

  public final TextView searchTextView;

  /**
   * Not final and not set by this constructor, so it stays null until something assigns it.
   */
  public SuggestedUserItem mViewModel;

  public final FrameLayout skipContentLayout;

  public final ConstraintLayout userDetailContainer;

  public final ConstraintLayout cardContentLayout;

  public final CardView firstCard;

  public final FrameLayout footerFrame;

  public final FrameLayout imageFrame;

  public final CardView secondCard;

  public final RelativeLayout topLayout;

  public final CardView thirdCard;

  public final RelativeLayout bottomLayout;

  /**
   * Arguments follow this parameter list, not field order: userDetailContainer comes first and footerFrame
   * last. Several arguments share ImageView, CardView or FrameLayout types, so a swap would still
   * compile.
   */
  public SuggestedUserCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout userDetailContainer, ConstraintLayout cardContentLayout, FrameLayout imageFrame,
      RelativeLayout topLayout, RelativeLayout bottomLayout, ImageView skipLeftIcon,
      LinearLayout contentBgLayout, ImageView likeIconView, MyTreatView myTreatView, ImageView skipRightIcon,
      LinearLayout myTreatTargetLayout, ImageView detailButton, TextView searchTextView,
      FrameLayout skipContentLayout, CardView firstCard, CardView secondCard, CardView thirdCard,
      FrameLayout footerFrame) {
    // The local field count goes to ViewDataBinding, which sizes its per-field observer slots from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.userDetailContainer = userDetailContainer;
    this.cardContentLayout = cardContentLayout;
    this.imageFrame = imageFrame;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.skipLeftIcon = skipLeftIcon;
    this.contentBgLayout = contentBgLayout;
    this.likeIconView = likeIconView;
    this.myTreatView = myTreatView;
    this.skipRightIcon = skipRightIcon;
    this.myTreatTargetLayout = myTreatTargetLayout;
    this.detailButton = detailButton;
    this.searchTextView = searchTextView;
    this.skipContentLayout = skipContentLayout;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.footerFrame = footerFrame;
  }

  /**
   * Subclasses define how a new item is stored and pushed to the views.
   */
  public abstract void setViewModel(SuggestedUserItem viewModel);

  /**
   * Returns mViewModel directly, null until it is assigned.
   */
  public SuggestedUserItem getViewModel() {
    return mViewModel;
  }
}
