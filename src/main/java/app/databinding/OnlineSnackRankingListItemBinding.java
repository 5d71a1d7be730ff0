package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Loading overlay with a ProgressBar, snackRankingNo, snackRankingSnackName, snackRankingFollowCount inside snackRankingItemMainArea,
 * and snackRankingUserImage. It binds no model.
 */
public abstract class OnlineSnackRankingListItemBinding extends ViewDataBinding {
  public final ProgressBar loadingProgressBar;

  public final TextView snackRankingFollowCount;

  public final FrameLayout snackRankingIcon;

  public final LinearLayout snackRankingItemMainArea;

  public final TextView snackRankingNo;

  public final TextView snackRankingSnackName;

  public final RoundedImageView snackRankingUserImage;

  /**
   * The TextView arguments arrive in the order snackRankingFollowCount, snackRankingNo, snackRankingSnackName. Same-typed
   * arguments swapped in the call would still compile.
   */
  public OnlineSnackRankingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar loadingProgressBar, TextView snackRankingFollowCount, FrameLayout snackRankingIcon,
      LinearLayout snackRankingItemMainArea, TextView snackRankingNo, TextView snackRankingSnackName,
      RoundedImageView snackRankingUserImage) {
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
