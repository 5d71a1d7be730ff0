/*
 * Declares the binding surface for a sent-request list item: the five views a subclass receives
 * from its constructor and the SentRequestUserItemViewModel it renders. The getter reads
 * mSentRequestUser directly, while setSentRequestUser is abstract so the implementation can
 * register for change notifications and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.message.inbox.SentRequestUserItemViewModel;

public abstract class SentRequestItemViewBinding extends ViewDataBinding {
  public final ImageView avatarView;

  public final ImageView badgeView;

  public final TextView nameView;

  public final ImageView statusView;

  /**
   * Written by the subclass's setter; stays null until a model is bound, and getSentRequestUser
   * returns it as is.
   */
  public SentRequestUserItemViewModel mSentRequestUser;

  public final RoundedImageView photoView;

  public SentRequestItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, ImageView badgeView, ImageView statusView, RoundedImageView photoView,
      TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.badgeView = badgeView;
    this.statusView = statusView;
    this.photoView = photoView;
    this.nameView = nameView;
  }

  public SentRequestUserItemViewModel getSentRequestUser() {
    return mSentRequestUser;
  }

  public abstract void setSentRequestUser(
      SentRequestUserItemViewModel sentRequestUser);
}
