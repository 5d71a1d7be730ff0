/*
 * Declares the views of the offered-user card layout, including the included skip dialog's own
 * binding as status, and holds the OfferedUserItem the card shows. The constructor only stores the
 * views passed in. getViewModel returns mViewModel, while storing a new item, observing it and
 * scheduling a rebind are left to the setViewModel implementation.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import me.OfferedUserItem;

public abstract class OfferedUserCardViewBinding extends ViewDataBinding {

  /**
   * Written by the setViewModel implementation and null until then, so getViewModel can return
   * null.
   */
  public OfferedUserItem mViewModel;

  @NonNull
  public final View root;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout headerRow;

  @NonNull
  public final ConstraintLayout gestureView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout actionRow;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final CardView card;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final LinearLayout badgeRow;

  @NonNull
  public final ImageView detailButton;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final FrameLayout skipContentLayout;

  /**
   * A nested binding rather than a view. The implementation links it with setContainedBinding and
   * runs its pending bindings after its own.
   */
  @NonNull
  public final SkipDialogBinding status;

  @NonNull
  public final FrameLayout bottomFrame;

  /**
   * Four ImageViews, four TextViews, three FrameLayouts and two LinearLayouts share types, so only
   * argument order decides which view lands in which field.
   */
  public OfferedUserCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View root, FrameLayout container, TextView titleText, RelativeLayout headerRow,
      ConstraintLayout gestureView, ImageView leftIcon, LinearLayout actionRow, ImageView actionIcon,
      TextView actionText, TextView subtitleText, CardView card, ImageView badgeIcon,
      LinearLayout badgeRow, ImageView detailButton, TextView searchTextView, FrameLayout skipContentLayout,
      SkipDialogBinding status, FrameLayout bottomFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.container = container;
    this.titleText = titleText;
    this.headerRow = headerRow;
    this.gestureView = gestureView;
    this.leftIcon = leftIcon;
    this.actionRow = actionRow;
    this.actionIcon = actionIcon;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.card = card;
    this.badgeIcon = badgeIcon;
    this.badgeRow = badgeRow;
    this.detailButton = detailButton;
    this.searchTextView = searchTextView;
    this.skipContentLayout = skipContentLayout;
    this.status = status;
    this.bottomFrame = bottomFrame;
  }

  public abstract void setViewModel(@Nullable OfferedUserItem viewModel);

  public OfferedUserItem getViewModel() {
    return mViewModel;
  }
}
