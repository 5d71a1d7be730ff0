/*
 * Abstract data binding for a message item showing an avatar, a status icon, name and time texts
 * and a bubble layout, tied to one MessageItemViewModel. A concrete subclass must implement
 * setViewModel, while getViewModel reads back the public mViewModel field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageReservationTieupItemViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final RelativeLayout bubbleLayout;

  public MessageItemViewModel mViewModel;

  public MessageReservationTieupItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView statusIcon, TextView nameText, TextView timeText,
      RelativeLayout bubbleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.statusIcon = statusIcon;
    this.nameText = nameText;
    this.timeText = timeText;
    this.bubbleLayout = bubbleLayout;
  }

  /**
   * Abstract here, so how a model reaches mViewModel and the views depends on the implementing
   * subclass; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    // Returns the field as it stands, which is null before any assignment.
    return mViewModel;
  }
}
