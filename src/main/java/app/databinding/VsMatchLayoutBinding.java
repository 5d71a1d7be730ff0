/*
 * Abstract binding base holding eighteen views of a match layout plus a PagerViewModel field. The
 * subclass constructor picks each view from its mapped array, so the on-screen view a field names
 * depends on those indices, not on the field's name. The base adds no logic beyond storing the
 * references after passing the component, root and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import prefs.PagerViewModel;

public abstract class VsMatchLayoutBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final FrameLayout iconFrame;

  public final LinearLayout infoLayout;

  public final RelativeLayout headerLayout;

  public final TextView nameText;

  public final RoundedImageView avatarImage;

  public final RelativeLayout footerLayout;

  public final ImageView badgeImage;

  public final TextView countText;

  public final FrameLayout bottomFrame;

  public final LinearLayout actionLayout;

  public final RelativeLayout avatarLayout;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView badgeText;

  public final TextView timeText;

  public final RelativeLayout bottomLayout;

  /**
   * Public and mutable. The subclass's executeBindings reads its own MatchSummaryViewModel field
   * rather than this one when filling views.
   */
  public PagerViewModel mPagerViewModel;

  public VsMatchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, FrameLayout iconFrame, LinearLayout infoLayout,
      RelativeLayout headerLayout, TextView nameText, RoundedImageView avatarImage,
      RelativeLayout footerLayout, ImageView badgeImage, TextView countText,
      FrameLayout bottomFrame, LinearLayout actionLayout, RelativeLayout avatarLayout,
      TextView dateText, TextView priceText, TextView badgeText, TextView timeText,
      RelativeLayout bottomLayout) {
    // The field count goes to ViewDataBinding, and the views are then stored in parameter order,
    // which the subclass constructor's argument list must match.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.iconFrame = iconFrame;
    this.infoLayout = infoLayout;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.footerLayout = footerLayout;
    this.badgeImage = badgeImage;
    this.countText = countText;
    this.bottomFrame = bottomFrame;
    this.actionLayout = actionLayout;
    this.avatarLayout = avatarLayout;
    this.dateText = dateText;
    this.priceText = priceText;
    this.badgeText = badgeText;
    this.timeText = timeText;
    this.bottomLayout = bottomLayout;
  }
}
