/*
 * Abstract binding for a gift list row. It holds four non-null view references, two images and two
 * texts. The constructor passes its first three arguments to ViewDataBinding and stores the views
 * as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackLiveGiftSelectItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftPrice;

  @NonNull
  public final ImageView rightIcon;

  public OnlineSnackLiveGiftSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView giftImage, TextView giftName, TextView giftPrice, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftPrice = giftPrice;
    this.rightIcon = rightIcon;
  }
}
