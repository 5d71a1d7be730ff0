/*
 * Abstract binding for the tonight request layout. It holds final references to its views and a
 * TonightRequestViewModel slot, and a subclass supplies setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tonight.TonightRequestViewModel;

public abstract class TonightRequestViewBinding extends ViewDataBinding {
  public final View dividerView;

  public final CardView card;

  public final ImageView tonightAnimationCheck1;

  public final ImageView tonightAnimationCheck5;

  public final FrameLayout tonightAnimation1;

  public final ImageView tonightAnimationCheckBg1;

  public final FrameLayout tonightAnimation5;

  public final ImageView tonightAnimationCheckBg5;

  /**
   * The shown subclass passes the view with id tonight_image_view_1 here, and the one with
   * tonight_image_view_5 to shareButton.
   */
  public final ImageView closeButton;

  public final ImageView shareButton;

  /**
   * The shown subclass passes tonight_request_description_view here and
   * tonight_request_header_view to subtitleText, so go by those ids rather than the field names.
   */
  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * There is no getter, so callers read this field directly. It is null until assigned elsewhere.
   */
  public TonightRequestViewModel mViewModel;

  /**
   * The argument order differs from the field order: both frames come before the images. Six
   * ImageView parameters sit in a row, so a swap still compiles.
   */
  public TonightRequestViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, CardView card, FrameLayout tonightAnimation1, FrameLayout tonightAnimation5,
      ImageView tonightAnimationCheck1, ImageView tonightAnimationCheck5, ImageView tonightAnimationCheckBg1, ImageView tonightAnimationCheckBg5,
      ImageView closeButton, ImageView shareButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.card = card;
    // Assignments follow the field order, not the parameter order, so match each field to its
    // parameter by name.
    this.tonightAnimationCheck1 = tonightAnimationCheck1;
    this.tonightAnimationCheck5 = tonightAnimationCheck5;
    this.tonightAnimation1 = tonightAnimation1;
    this.tonightAnimationCheckBg1 = tonightAnimationCheckBg1;
    this.tonightAnimation5 = tonightAnimation5;
    this.tonightAnimationCheckBg5 = tonightAnimationCheckBg5;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * getViewModel only reads mViewModel, so an implementation must store the model there for the
   * getter to return it.
   */
  public abstract void setViewModel(TonightRequestViewModel viewModel);

  public TonightRequestViewModel getViewModel() {
    return mViewModel;
  }
}
