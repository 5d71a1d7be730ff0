/*
 * Abstract binding for a view with two rounded images, avatar and cover, and a label, driven by
 * one MatchAnimationViewModel variable. A subclass finds the three views and passes them to the
 * constructor, and it also implements setMatch.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.home.match.MatchAnimationViewModel;

public abstract class AcceptOfferSucessViewBinding extends ViewDataBinding {
  public final RoundedImageView avatar;

  public final RoundedImageView cover;

  public final TextView label;

  /**
   * Written only by the subclass's setMatch; getMatch returns it, and it stays null until the
   * first call.
   */
  public MatchAnimationViewModel mMatch;

  public AcceptOfferSucessViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatar, RoundedImageView cover, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.cover = cover;
    this.label = label;
  }

  public abstract void setMatch(@Nullable MatchAnimationViewModel match);

  @Nullable
  public MatchAnimationViewModel getMatch() {
    return mMatch;
  }
}
