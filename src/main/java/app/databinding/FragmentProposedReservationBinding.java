/*
 * Declares the views of the proposed-reservation layout as final fields, together with the view
 * model they are bound to, and leaves the binding work to a subclass through the abstract
 * setViewModel. The static inflate methods inflate fragment_proposed_reservation through
 * ViewDataBinding.inflateInternal and return the binding built for that layout. The caller then
 * hands that binding a view model. getViewModel reads back whatever the subclass stored when
 * setViewModel last ran.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.message.reservations.proposed.ProposedReservationViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.restaurants.RestaurantSelectView;

/**
 * Callers see only the view fields and the view model accessors.
 * FragmentProposedReservationBindingImpl holds the dirty bits, the listeners and the code that
 * writes values onto these views.
 */
public abstract class FragmentProposedReservationBinding extends ViewDataBinding {
  /**
   * Holds the view model last passed to setViewModel and stays null until then. The subclass reads
   * it during each binding pass and again at click time for its delegate callbacks.
   */
  public ProposedReservationViewModel mViewModel;

  public final RelativeLayout actionLayout;

  public final TextView addressText;

  public final ImageView arrowImage;

  public final ConstraintLayout bottomLayout;

  public final MaterialCardView bottomCard;

  public final TextView cancelText;

  public final TextView commentText;

  public final TextView dateText;

  public final TextView dayText;

  public final TextView descriptionText;

  public final TextView emptyText;

  public final MaterialCardView infoCard;

  public final ConstraintLayout contentLayout;

  public final AppCompatButton cancelButton;

  public final AppCompatButton confirmButton;

  public final AppCompatButton modifyButton;

  public final ConstraintLayout headerLayout;

  public final ImageView headerImage;

  public final TextView headerText;

  public final LinearLayout detailsLayout;

  public final RestaurantDetailListView restaurantDetailListView;

  public final TextView noteText;

  public final TextView partySizeText;

  public final TextView priceText;

  public final RestaurantSelectView restaurantSelection;

  public final TextView restaurantNameText;

  public final RoundedImageView restaurantImage;

  public final RoundedImageView profileImage;

  public final RoundedImageView partnerImage;

  public final NestedScrollView scrollView;

  public final CardView selectableCardView;

  public final FrameLayout restaurantContainer;

  public final RecyclerView itemList;

  public final TextView timeText;

  /**
   * The subclass fills this field from the slot it finds by the toolbar id, and it attaches the
   * view model's back listener to it.
   */
  public final RelativeLayout rootLayout;

  public final UnlockView unlockView;

  public final RoundedImageView thumbnailImage;

  /**
   * Stores the views the subclass hands in, each cast from a fixed slot of the mapped bindings
   * array. _localFieldCount tells the base class how many observable local fields to track; the
   * subclass passes 1, for the view model.
   */
  public FragmentProposedReservationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout actionLayout, TextView addressText,
      ImageView arrowImage, ConstraintLayout bottomLayout, MaterialCardView bottomCard,
      TextView cancelText, TextView commentText, TextView dateText, TextView dayText,
      TextView descriptionText, TextView emptyText, MaterialCardView infoCard,
      ConstraintLayout contentLayout, AppCompatButton cancelButton,
      AppCompatButton confirmButton, AppCompatButton modifyButton,
      ConstraintLayout headerLayout, ImageView headerImage, TextView headerText,
      LinearLayout detailsLayout, RestaurantDetailListView restaurantDetailListView, TextView noteText,
      TextView partySizeText, TextView priceText, RestaurantSelectView restaurantSelection,
      TextView restaurantNameText, RoundedImageView restaurantImage,
      RoundedImageView profileImage, RoundedImageView partnerImage,
      NestedScrollView scrollView, CardView selectableCardView, FrameLayout restaurantContainer,
      RecyclerView itemList, TextView timeText, RelativeLayout rootLayout,
      UnlockView unlockView, RoundedImageView thumbnailImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.addressText = addressText;
    this.arrowImage = arrowImage;
    this.bottomLayout = bottomLayout;
    this.bottomCard = bottomCard;
    this.cancelText = cancelText;
    this.commentText = commentText;
    this.dateText = dateText;
    this.dayText = dayText;
    this.descriptionText = descriptionText;
    this.emptyText = emptyText;
    this.infoCard = infoCard;
    this.contentLayout = contentLayout;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.modifyButton = modifyButton;
    this.headerLayout = headerLayout;
    this.headerImage = headerImage;
    this.headerText = headerText;
    this.detailsLayout = detailsLayout;
    this.restaurantDetailListView = restaurantDetailListView;
    this.noteText = noteText;
    this.partySizeText = partySizeText;
    this.priceText = priceText;
    this.restaurantSelection = restaurantSelection;
    this.restaurantNameText = restaurantNameText;
    this.restaurantImage = restaurantImage;
    this.profileImage = profileImage;
    this.partnerImage = partnerImage;
    this.scrollView = scrollView;
    this.selectableCardView = selectableCardView;
    this.restaurantContainer = restaurantContainer;
    this.itemList = itemList;
    this.timeText = timeText;
    this.rootLayout = rootLayout;
    this.unlockView = unlockView;
    this.thumbnailImage = thumbnailImage;
  }

  /**
   * Uses the default binding component registered with DataBindingUtil. attachToRoot means the
   * same as in LayoutInflater.inflate.
   */
  public static FragmentProposedReservationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component. The cast relies on inflateInternal returning the binding class
   * mapped to this layout id.
   */
  @Deprecated
  public static FragmentProposedReservationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentProposedReservationBinding)ViewDataBinding.inflateInternal(inflater, dating.dine.dine.R.layout.fragment_proposed_reservation, root, attachToRoot, component);
  }

  /**
   * Returns the stored reference only, so it is null before the first setViewModel call.
   */
  public ProposedReservationViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The subclass registers the view model for change notifications, stores it in mViewModel and
   * schedules a rebind.
   */
  public abstract void setViewModel(ProposedReservationViewModel viewModel);
}
