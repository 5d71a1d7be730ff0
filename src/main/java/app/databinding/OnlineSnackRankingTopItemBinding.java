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
 * Binds an snackRankingUserImage with a loadingProgressBar bar, a name, and an info row of time and count text. It declares
 * no variables.
 */
public abstract class OnlineSnackRankingTopItemBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar loadingProgressBar;

  @NonNull
  public final TextView snackRankingFollowCount;

  @NonNull
  public final FrameLayout snackRankingIcon;

  @NonNull
  public final LinearLayout snackRankingItemMainArea;

  @NonNull
  public final TextView snackRankingNo;

  @NonNull
  public final TextView snackRankingSnackName;

  @NonNull
  public final RoundedImageView snackRankingUserImage;

  /**
   * snackRankingFollowCount, snackRankingNo and snackRankingSnackName are all TextViews. Swapping their arguments compiles but
   * leaves each field pointing at another view.
   */
  public OnlineSnackRankingTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgressBar, TextView snackRankingFollowCount, FrameLayout snackRankingIcon, LinearLayout snackRankingItemMainArea,
      TextView snackRankingNo, TextView snackRankingSnackName, RoundedImageView snackRankingUserImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingProgressBar = loadingProgressBar;
    this.snackRankingFollowCount = snackRankingFollowCount;
    this.snackRankingIcon = snackRankingIcon;
    this.snackRankingItemMainArea = snackRankingItemMainArea;
    this.snackRankingNo = snackRankingNo;
    this.snackRankingSnackName = snackRankingSnackName;
    this.snackRankingUserImage = snackRankingUserImage;
  }
}
