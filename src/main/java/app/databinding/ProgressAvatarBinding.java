package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Binds an avatar with a progress bar, a name, and an info row of time and count text. It declares
 * no variables.
 */
public abstract class ProgressAvatarBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final LinearLayout infoRow;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final RoundedImageView avatar;

  /**
   * nameText, timeText and countText are all TextViews. Swapping their arguments compiles but
   * leaves each field pointing at another view.
   */
  public ProgressAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progress, TextView nameText, FrameLayout avatarFrame, LinearLayout infoRow,
      TextView timeText, TextView countText, RoundedImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.nameText = nameText;
    this.avatarFrame = avatarFrame;
    this.infoRow = infoRow;
    this.timeText = timeText;
    this.countText = countText;
    this.avatar = avatar;
  }
}
