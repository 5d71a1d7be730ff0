/*
 * Holds typed references to the eight views of a chat row for the user's own message, plus the
 * MessageItemViewModel they show. setViewModel is left to the subclass, which stores the model for
 * getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageMyselfItemViewBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final LinearLayout contentLayout;

  public final TextView timeText;

  public final TextView nameText;

  public final CardView cardView;

  public final CardView badgeCard;

  public final TextView messageText;

  public final RelativeLayout rowLayout;

  public MessageItemViewModel mViewModel;

  /**
   * The parameter order differs from the field order, and subclasses pass the inflated views in
   * the order of this signature. Two CardView and three TextView parameters share types, so a swap
   * still compiles.
   */
  public MessageMyselfItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, LinearLayout contentLayout, ImageView avatarImage, TextView nameText,
      CardView badgeCard, TextView timeText, RelativeLayout rowLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.nameText = nameText;
    this.cardView = cardView;
    this.badgeCard = badgeCard;
    this.messageText = messageText;
    this.rowLayout = rowLayout;
  }

  public abstract void setViewModel(MessageItemViewModel viewModel);

  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }
}
