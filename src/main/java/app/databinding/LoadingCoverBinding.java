package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Loading overlay with a ProgressBar, loadingText, messageText, actionText inside buttonLayout,
 * and coverImage. It binds no model.
 */
public abstract class LoadingCoverBinding extends ViewDataBinding {
  public final ProgressBar progressBar;

  public final TextView actionText;

  public final FrameLayout container;

  public final LinearLayout buttonLayout;

  public final TextView loadingText;

  public final TextView messageText;

  public final RoundedImageView coverImage;

  /**
   * The TextView arguments arrive in the order actionText, loadingText, messageText. Same-typed
   * arguments swapped in the call would still compile.
   */
  public LoadingCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, TextView actionText, FrameLayout container,
      LinearLayout buttonLayout, TextView loadingText, TextView messageText,
      RoundedImageView coverImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.actionText = actionText;
    this.container = container;
    this.buttonLayout = buttonLayout;
    this.loadingText = loadingText;
    this.messageText = messageText;
    this.coverImage = coverImage;
  }
}
