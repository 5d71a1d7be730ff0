/*
 * Holds typed references to the nine views of a matched-user chat row, three of them cards, plus
 * the MessageItemViewModel they display. A concrete subclass passes the inflated views into the
 * constructor and implements setViewModel, which must store the model in mViewModel for
 * getViewModel to return it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageMatchedUserItemViewBinding extends ViewDataBinding {
  /**
   * Null until setViewModel is called; this class never assigns it itself.
   */
  public MessageItemViewModel mViewModel;

  public final RoundedImageView avatarImage;

  public final CardView avatarCard;

  public final LinearLayout messageLayout;

  public final ImageView messageImage;

  public final CardView footerLayout;

  public final TextView messageText;

  public final CardView attachmentCard;

  public final RelativeLayout rootLayout;

  public final TextView timeText;

  /**
   * The three CardView arguments (avatarCard, footerLayout, attachmentCard) share a type. Swapping them
   * in the call still compiles and would bind the wrong cards.
   */
  public MessageMatchedUserItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView avatarImage, CardView avatarCard, LinearLayout messageLayout,
      ImageView messageImage, CardView footerLayout, TextView messageText, CardView attachmentCard,
      RelativeLayout rootLayout, TextView timeText) {
    // _localFieldCount is the number of observable objects the subclass may register for change
    // callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.avatarCard = avatarCard;
    this.messageLayout = messageLayout;
    this.messageImage = messageImage;
    this.footerLayout = footerLayout;
    this.messageText = messageText;
    this.attachmentCard = attachmentCard;
    this.rootLayout = rootLayout;
    this.timeText = timeText;
  }

  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(MessageItemViewModel viewModel);
}
