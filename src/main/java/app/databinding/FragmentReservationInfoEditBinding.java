/*
 * Holds typed references to the views of the reservation info edit form, from the header icons
 * through the name, contact, note and remark inputs down to the submit bar. It also holds a
 * ReservationInfoEditViewModel as the binding's model. The layout is inflated through
 * ViewDataBinding.inflateInternal, which passes each view to the constructor in a fixed order for
 * storage in final fields. The model goes in through setViewModel, implemented by the concrete
 * subclass, and getViewModel reads mViewModel back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public abstract class FragmentReservationInfoEditBinding extends ViewDataBinding {

  /**
   * Not final and not assigned by any code in this class, so getViewModel returns null until
   * something sets it.
   */
  public ReservationInfoEditViewModel mViewModel;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Though named as inputs, allergyInput, dislikeFoodInput and familyNameInput are typed TextView.
   * Code reading them gets a CharSequence from getText, while the EditText fields return an
   * Editable.
   */
  @NonNull
  public final TextView allergyInput;

  @NonNull
  public final TextView dislikeFoodInput;

  @NonNull
  public final RelativeLayout footer;

  @NonNull
  public final FrameLayout nameContainer;

  @NonNull
  public final TextView familyNameInput;

  @NonNull
  public final FrameLayout dateContainer;

  @NonNull
  public final FrameLayout timeContainer;

  @NonNull
  public final FrameLayout guestContainer;

  @NonNull
  public final EditText givenNameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText remarkInput;

  @NonNull
  public final RestaurantDetailListView detailList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final LinearLayout buttonRow;

  /**
   * Several parameters share a type: FrameLayout, RelativeLayout, TextView and EditText. A call
   * that swaps two of the same type still compiles and binds the wrong views, so callers must keep
   * this parameter order.
   */
  public FragmentReservationInfoEditBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout root, RelativeLayout header, ImageView backIcon,
      ImageView closeIcon, TextView allergyInput, TextView dislikeFoodInput, RelativeLayout footer,
      FrameLayout nameContainer, TextView familyNameInput, FrameLayout dateContainer,
      FrameLayout timeContainer, FrameLayout guestContainer, EditText givenNameInput, EditText phoneInput,
      EditText emailInput, EditText noteInput, EditText remarkInput,
      RestaurantDetailListView detailList, NestedScrollView scrollView, TextView submitText,
      RelativeLayout bottomBar, LinearLayout buttonRow) {
    // Java requires super first. It stores the component and root before any view field is filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.header = header;
    this.backIcon = backIcon;
    this.closeIcon = closeIcon;
    this.allergyInput = allergyInput;
    this.dislikeFoodInput = dislikeFoodInput;
    this.footer = footer;
    this.nameContainer = nameContainer;
    this.familyNameInput = familyNameInput;
    this.dateContainer = dateContainer;
    this.timeContainer = timeContainer;
    this.guestContainer = guestContainer;
    this.givenNameInput = givenNameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.noteInput = noteInput;
    this.remarkInput = remarkInput;
    this.detailList = detailList;
    this.scrollView = scrollView;
    this.submitText = submitText;
    this.bottomBar = bottomBar;
    this.buttonRow = buttonRow;
  }

  public abstract void setViewModel(@Nullable ReservationInfoEditViewModel viewModel);

  @NonNull
  public static FragmentReservationInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReservationInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result of inflateInternal is cast to this class. With attachToRoot false and a non-null
    // root, root only lends layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_info_edit, root, attachToRoot, component);
  }

  public ReservationInfoEditViewModel getViewModel() {
    return mViewModel;
  }
}
