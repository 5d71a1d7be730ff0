/*
 * Holds typed references to the views of the fragment_date_review layout plus a date-review view
 * model, and builds itself by inflating that layout. Callers use the three-argument inflate, which
 * adds the default binding component and hands off to the four-argument form; that form asks
 * ViewDataBinding to inflate the layout and casts the result to this type. The constructor stores
 * each view in a final field once the base class has taken the component, root view and local
 * field count. The view model is read through getViewModel, but storing it is left to the abstract
 * setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.dinegold.DineGoldAddView;
import dating.dine.dine.message.review.DateReviewViewModel;
import dating.dine.dine.message.review.SurveyProgressIndicatorView;
import dating.dine.dine.message.review.SurveyViewPager;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public abstract class FragmentDateReviewBinding extends ViewDataBinding {
  public final RelativeLayout backButton;

  public final LinearLayout layoutContainer;

  public final DineGoldAddView dineGoldAdd;

  public final ConstraintLayout userDetailContainer;

  public final TextView titleView;

  public final RoundedImageView avatarImage;

  public final MultipleSelectionView selectionView;

  public final RestaurantDetailListView restaurantDetailListView;

  public final RoundedImageView coverImage;

  public final ConstraintLayout cardLayout;

  public final CardView selectableCardView;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerView;

  public final Button nextButton;

  public final SurveyProgressIndicatorView progressIndicator;

  public final RelativeLayout bottomLayout;

  public final FrameLayout pagerFrame;

  public final SurveyViewPager surveyPager;

  /**
   * Public and non-final, and getViewModel returns it as is, so it stays null until something
   * assigns it.
   */
  public DateReviewViewModel mViewModel;

  public FragmentDateReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backButton, LinearLayout layoutContainer, DineGoldAddView dineGoldAdd,
      ConstraintLayout userDetailContainer, TextView titleView, RoundedImageView avatarImage,
      MultipleSelectionView selectionView, RestaurantDetailListView restaurantDetailListView,
      RoundedImageView coverImage, ConstraintLayout cardLayout, CardView selectableCardView,
      FrameLayout frameLayout, RecyclerView recyclerView, Button nextButton,
      SurveyProgressIndicatorView progressIndicator, RelativeLayout bottomLayout,
      FrameLayout pagerFrame, SurveyViewPager surveyPager) {
    // The base class must be initialised first; the three leading arguments go straight to it and
    // this class does not keep them.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.layoutContainer = layoutContainer;
    this.dineGoldAdd = dineGoldAdd;
    this.userDetailContainer = userDetailContainer;
    this.titleView = titleView;
    this.avatarImage = avatarImage;
    this.selectionView = selectionView;
    this.restaurantDetailListView = restaurantDetailListView;
    this.coverImage = coverImage;
    this.cardLayout = cardLayout;
    this.selectableCardView = selectableCardView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.nextButton = nextButton;
    this.progressIndicator = progressIndicator;
    this.bottomLayout = bottomLayout;
    this.pagerFrame = pagerFrame;
    this.surveyPager = surveyPager;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; no method in this class assigns
   * mViewModel.
   */
  public abstract void setViewModel(DateReviewViewModel viewModel);

  public static FragmentDateReviewBinding inflate(LayoutInflater inflater,
      ViewGroup backButton, boolean attachToRoot) {
    // The parameter named backButton is the parent ViewGroup and is passed on unchanged, with
    // DataBindingUtil's default component supplied as the fourth argument.
    return inflate(inflater, backButton, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateReviewBinding inflate(LayoutInflater inflater,
      ViewGroup backButton, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.fragment_date_review into the given parent, attaching it
    // only when attachToRoot is true; if the binding made for that layout is not this type, the
    // cast throws a ClassCastException.
    return (FragmentDateReviewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_review, backButton, attachToRoot, component);
  }

  public DateReviewViewModel getViewModel() {
    return mViewModel;
  }
}
