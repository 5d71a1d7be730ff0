/*
 * Declares the binding for a review-request message row: it holds the avatar and message text
 * views plus the current MessageItemViewModel, and leaves setViewModel to a subclass that stores
 * the model and rebinds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageRequestReviewBinding extends ViewDataBinding {

  public MessageItemViewModel mViewModel;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView messageText;

  /**
   * The local field count goes to ViewDataBinding unchanged, and the two views are stored exactly
   * as the caller passes them.
   */
  public MessageRequestReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

  @Nullable
  public MessageItemViewModel getViewModel() {
    return mViewModel;
  }
}
