package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tonight.TonightRequestViewModel;

public abstract class TonightBinding3 extends ViewDataBinding {
  public final View dividerView;

  public final CardView card;

  public final ImageView topImage;

  public final ImageView leftImage;

  public final FrameLayout startFrame;

  public final ImageView rightImage;

  public final FrameLayout endFrame;

  public final ImageView bottomImage;

  public final ImageView closeButton;

  public final ImageView shareButton;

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
  public TonightBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, CardView card, FrameLayout startFrame, FrameLayout endFrame,
      ImageView topImage, ImageView leftImage, ImageView rightImage, ImageView bottomImage,
      ImageView closeButton, ImageView shareButton, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.card = card;
    this.topImage = topImage;
    this.leftImage = leftImage;
    this.startFrame = startFrame;
    this.rightImage = rightImage;
    this.endFrame = endFrame;
    this.bottomImage = bottomImage;
    this.closeButton = closeButton;
    this.shareButton = shareButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(TonightRequestViewModel viewModel);
}
