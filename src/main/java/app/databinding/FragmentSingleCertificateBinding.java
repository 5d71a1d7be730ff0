/*
 * Holds typed, non-null references to the views of the fragment_single_certificate layout, plus
 * the SingleCertificateViewModel that a concrete subclass binds to them. The constructor receives
 * every view in a fixed positional order and stores each one in a final field. The two inflate
 * overloads hand the layout resource to the data binding library, which builds the concrete
 * binding and supplies those views. setViewModel is left abstract, so each subclass decides how
 * the model is observed and when views are rebound; getViewModel only returns the stored model.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.google.android.cameraview.CameraView;

import dating.dine.dine.singleCertificate.SingleCertificateViewModel;

/**
 * Callers see only this abstract type; the object actually returned by inflate is a concrete
 * subclass.
 */
public abstract class FragmentSingleCertificateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RelativeLayout bottomBar;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final RelativeLayout overlayLayout;

  @NonNull
  public final LinearLayout controlsLayout;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final ImageView switchButton;

  @NonNull
  public final ImageView captureButton;

  @NonNull
  public final ImageView galleryButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final RelativeLayout previewLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final ImageView rotateButton;

  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView footerText;

  /**
   * Stays null until a subclass's setViewModel stores a model, so getViewModel can return null
   * before the first bind.
   */
  public SingleCertificateViewModel mViewModel;

  /**
   * Parameters are matched purely by position, so a subclass passing views in a different order
   * would put views into the wrong fields without any compile error.
   */
  public FragmentSingleCertificateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView cardView, RelativeLayout bottomBar,
      RelativeLayout topBar, CameraView cameraView, RelativeLayout overlayLayout,
      LinearLayout controlsLayout, ImageView flashButton, ImageView switchButton,
      ImageView captureButton, ImageView galleryButton, ImageView closeButton, ImageView backIcon,
      RelativeLayout previewLayout, ImageView previewImage, TextView titleText,
      TextView subtitleText, TextView hintText, TextView infoText, TextView statusText,
      TextView errorText, ImageView rotateButton, Space spacer, TextView actionText,
      ConstraintLayout footerLayout, TextView footerText) {
    // _localFieldCount is the number of observable slots the base class tracks for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.bottomBar = bottomBar;
    this.topBar = topBar;
    this.cameraView = cameraView;
    this.overlayLayout = overlayLayout;
    this.controlsLayout = controlsLayout;
    this.flashButton = flashButton;
    this.switchButton = switchButton;
    this.captureButton = captureButton;
    this.galleryButton = galleryButton;
    this.closeButton = closeButton;
    this.backIcon = backIcon;
    this.previewLayout = previewLayout;
    this.previewImage = previewImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.infoText = infoText;
    this.statusText = statusText;
    this.errorText = errorText;
    this.rotateButton = rotateButton;
    this.spacer = spacer;
    this.actionText = actionText;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  /**
   * Accepts null, which a subclass is expected to treat as unbinding the model from the views.
   */
  public abstract void setViewModel(@Nullable SingleCertificateViewModel viewModel);

  @NonNull
  public static FragmentSingleCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSingleCertificateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and, when attachToRoot is true, adds the inflated views to
    // root; the library then creates the concrete binding for that layout.
    return ViewDataBinding.<FragmentSingleCertificateBinding>inflateInternal(inflater, dating.dine.dine.R.layout.fragment_single_certificate, root, attachToRoot, component);
  }

  /**
   * Returns the same reference that setViewModel last stored.
   */
  public SingleCertificateViewModel getViewModel() {
    return mViewModel;
  }
}
