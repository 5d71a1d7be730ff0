/*
 * Holds typed references to the views of a matched-restaurant chat row and the
 * MessageItemViewModel they show. The concrete subclass fills the views from the model;
 * setMessageItem is its entry point, and getMessageItem reads back the mMessageItem field that it
 * stores.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageMatchedRestaurantBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final ImageView badgeView;

  /**
   * Read by getMessageItem; the subclass assigns it inside setMessageItem.
   */
  public MessageItemViewModel mMessageItem;

  public final TextView nameView;

  public final RelativeLayout rootLayout;

  public final TextView timeView;

  public MessageMatchedRestaurantBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameView, ImageView avatarView, ImageView badgeView, TextView timeView,
      RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.timeView = timeView;
    this.rootLayout = rootLayout;
  }

  public MessageItemViewModel getMessageItem() {
    return mMessageItem;
  }

  public abstract void setMessageItem(MessageItemViewModel messageItem);
}
