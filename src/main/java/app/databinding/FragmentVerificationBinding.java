/*
 * Holds the view references of the identity-verification layout, together with one included
 * item-select binding and the current VerificationViewModel. A subclass constructor supplies every
 * view in parameter order and stores each in its final field. The subclass also implements
 * setViewModel, which writes mViewModel for getViewModel to read back. Inflation goes through the
 * library with the fragment_verification layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.cameraview.CameraView;

import dating.dine.dine.R;
import dating.dine.dine.verification.EditImageLayout;
import dating.dine.dine.verification.PaintPictureView;
import dating.dine.dine.verification.ProfileConfirmationView;
import dating.dine.dine.verification.VerificationViewModel;

public abstract class FragmentVerificationBinding extends ViewDataBinding {
  public final ImageView photoImage;

  public final RelativeLayout overlayLayout;

  public final CardView card;

  public final RelativeLayout licenseResultLayout;

  public final RelativeLayout container;

  public final CameraView cameraView;

  public final RelativeLayout frameContainer;

  public final FrameLayout frameLayout;

  public final EditImageLayout editImageLayout;

  public final ImageView editImage;

  public final RelativeLayout infoLayout;

  public final ImageView closeImage;

  public final ImageView backImage;

  /**
   * Unlike every other field here, this one is typed as VerificationItemSelectViewBinding rather than as a view
   * class.
   */
  public final VerificationItemSelectViewBinding verificationStepView;

  public final ImageView nextImage;

  public final RelativeLayout actionLayout;

  public final ImageView rotateImage;

  public final ImageView deleteImage;

  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView cancelImage;

  public final ImageView confirmImage;

  public final TextView doneText;

  public final ImageView paintButton;

  public final PaintPictureView paintPictureView;

  public final ImageView saveImage;

  public final ProfileConfirmationView profileConfirmationView;

  public final FrameLayout topFrame;

  public final ImageView zoomImage;

  public final ImageView flipImage;

  public final RelativeLayout toolbar;

  public final Space topSpace;

  public final View divider;

  public final FrameLayout bottomFrame;

  public final Space bottomSpace;

  public final TextView hintText;

  public final TextView warningText;

  public final TextView errorText;

  public final TextView helpText;

  public final TextView skipText;

  public final Space spacer;

  public final RelativeLayout pendingLayout;

  public final TextView pendingText;

  public final TextView retryText;

  /**
   * Null until a model is set through a subclass's setViewModel.
   */
  public VerificationViewModel mViewModel;

  /**
   * _localFieldCount tells the library how many observed local fields the subclass tracks. Each
   * view argument is stored unchanged in the field of the same name, so the subclass's argument
   * order alone decides which view each field holds; only the static parameter types check it.
   */
  public FragmentVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoImage, RelativeLayout overlayLayout, CardView card,
      RelativeLayout licenseResultLayout, RelativeLayout container, CameraView cameraView,
      RelativeLayout frameContainer, FrameLayout frameLayout, EditImageLayout editImageLayout,
      ImageView editImage, RelativeLayout infoLayout, ImageView closeImage, ImageView backImage,
      VerificationItemSelectViewBinding verificationStepView, ImageView nextImage,
      RelativeLayout actionLayout, ImageView rotateImage, ImageView deleteImage,
      TextView titleText, TextView subtitleText, ImageView cancelImage, ImageView confirmImage,
      TextView doneText, ImageView paintButton, PaintPictureView paintPictureView,
      ImageView saveImage, ProfileConfirmationView profileConfirmationView, FrameLayout topFrame,
      ImageView zoomImage, ImageView flipImage, RelativeLayout toolbar, Space topSpace,
      View divider, FrameLayout bottomFrame, Space bottomSpace, TextView hintText,
      TextView warningText, TextView errorText, TextView helpText, TextView skipText, Space spacer,
      RelativeLayout pendingLayout, TextView pendingText, TextView retryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoImage = photoImage;
    this.overlayLayout = overlayLayout;
    this.card = card;
    this.licenseResultLayout = licenseResultLayout;
    this.container = container;
    this.cameraView = cameraView;
    this.frameContainer = frameContainer;
    this.frameLayout = frameLayout;
    this.editImageLayout = editImageLayout;
    this.editImage = editImage;
    this.infoLayout = infoLayout;
    this.closeImage = closeImage;
    this.backImage = backImage;
    // A nested binding, not a view; the subclass links it as contained so that its rebind requests
    // go through the parent binding.
    this.verificationStepView = verificationStepView;
    this.nextImage = nextImage;
    this.actionLayout = actionLayout;
    this.rotateImage = rotateImage;
    this.deleteImage = deleteImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.cancelImage = cancelImage;
    this.confirmImage = confirmImage;
    this.doneText = doneText;
    this.paintButton = paintButton;
    this.paintPictureView = paintPictureView;
    this.saveImage = saveImage;
    this.profileConfirmationView = profileConfirmationView;
    this.topFrame = topFrame;
    this.zoomImage = zoomImage;
    this.flipImage = flipImage;
    this.toolbar = toolbar;
    this.topSpace = topSpace;
    this.divider = divider;
    this.bottomFrame = bottomFrame;
    this.bottomSpace = bottomSpace;
    this.hintText = hintText;
    this.warningText = warningText;
    this.errorText = errorText;
    this.helpText = helpText;
    this.skipText = skipText;
    this.spacer = spacer;
    this.pendingLayout = pendingLayout;
    this.pendingText = pendingText;
    this.retryText = retryText;
  }

  /**
   * getViewModel reads mViewModel, so an implementation has to store the model there for the
   * getter to see it.
   */
  public abstract void setViewModel(VerificationViewModel viewModel);

  public static FragmentVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerificationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // No cast is written because inflateInternal's generic return type takes the type of this
    // method's result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification, root, attachToRoot, component);
  }

  /**
   * Returns the last model stored, or null before any.
   */
  public VerificationViewModel getViewModel() {
    return mViewModel;
  }
}
