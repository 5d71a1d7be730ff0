/*
 * Holds seven final references to the views of a live comment row. Each is assigned once in the
 * constructor, after ViewDataBinding receives the binding component, root view and local field
 * count. The concrete binding supplies the views from its mapped slots in this parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the views of an avatar row. There is no view model and no inflate helper.
 */
public abstract class OnlineSnackLiveCommentItemBinding extends ViewDataBinding {
  public final ImageView liveCommentItemOfficialIcon;

  /**
   * RoundedImageView comes from the makeramen library. The concrete binding fills it from slot 1.
   */
  public final RoundedImageView liveCommentItemOwnerIcon;

  /**
   * The concrete binding passes slot 0, the row root, here. Only this view has its tag cleared
   * during setup.
   */
  public final CardView liveCommentItemRootView;

  public final ImageView liveCommentItemStatusIcon;

  public final TextView liveCommentItemUserComment;

  public final TextView liveCommentItemUserName;

  public final LinearLayout liveCommentItemUserNameCardView;

  /**
   * liveCommentItemOfficialIcon and liveCommentItemStatusIcon share a type, as do liveCommentItemUserComment and liveCommentItemUserName. Swapped arguments
   * compile silently.
   */
  public OnlineSnackLiveCommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView liveCommentItemOfficialIcon, RoundedImageView liveCommentItemOwnerIcon, CardView liveCommentItemRootView, ImageView liveCommentItemStatusIcon,
      TextView liveCommentItemUserComment, TextView liveCommentItemUserName, LinearLayout liveCommentItemUserNameCardView) {
    // Java requires the super call to come first, so the fields can only be assigned after the
    // base binding is set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.liveCommentItemOfficialIcon = liveCommentItemOfficialIcon;
    this.liveCommentItemOwnerIcon = liveCommentItemOwnerIcon;
    this.liveCommentItemRootView = liveCommentItemRootView;
    this.liveCommentItemStatusIcon = liveCommentItemStatusIcon;
    this.liveCommentItemUserComment = liveCommentItemUserComment;
    this.liveCommentItemUserName = liveCommentItemUserName;
    this.liveCommentItemUserNameCardView = liveCommentItemUserNameCardView;
  }
}
