/*
 * Gives typed access to the special request card's nine views, from the header icon and title to
 * the option list and divider, plus a slot for a SpecialRequestViewModel. The subclass constructor
 * supplies each view once. setViewModel is left to the subclass, and getViewModel only returns
 * whatever ends up in mViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.spreq.SpecialRequestViewModel;

public abstract class SpecialRequestViewBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass assigns it; getViewModel returns it unchanged.
   */
  public SpecialRequestViewModel mViewModel;

  public final View dividerView;

  public final CardView requestCard;

  public final LinearLayout bodyLayout;

  public final LinearLayout optionList;

  public final FrameLayout container;

  public final RelativeLayout headerLayout;

  public final TextView descriptionText;

  public final TextView titleText;

  public final ImageView iconImage;

  public SpecialRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, CardView requestCard, LinearLayout bodyLayout, LinearLayout optionList,
      FrameLayout container, RelativeLayout headerLayout, TextView descriptionText,
      TextView titleText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.requestCard = requestCard;
    this.bodyLayout = bodyLayout;
    this.optionList = optionList;
    this.container = container;
    this.headerLayout = headerLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(SpecialRequestViewModel viewModel);

  public SpecialRequestViewModel getViewModel() {
    return mViewModel;
  }
}
