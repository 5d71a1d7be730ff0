/*
 * Holds the twelve child views of an online snack list item: the card, the banner image, the user
 * icon, the names and description, the live and sales badges and the detail button. The subclass
 * constructor passes them in parameter order, and each is stored once in a final field. The class
 * declares no variables, so it only gives typed access to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SnackListOnlineItemBinding extends ViewDataBinding {
  public final ImageView banner;

  public final TextView description;

  public final Button detailButton;

  public final LinearLayout actionLayout;

  public final CardView onlineSnackListItemCardView;

  public final LinearLayout openLiveIcon;

  public final TextView openLiveScore;

  public final FrameLayout openSalesIcon;

  public final TextView openSalesIconText;

  public final TextView storeName;

  /**
   * Typed as the RoundedImageView library class rather than a plain ImageView.
   */
  public final RoundedImageView userIconView;

  public final TextView userName;

  public SnackListOnlineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView banner, TextView description, Button detailButton,
      LinearLayout actionLayout, CardView onlineSnackListItemCardView, LinearLayout openLiveIcon,
      TextView openLiveScore, FrameLayout openSalesIcon, TextView openSalesIconText, TextView storeName,
      RoundedImageView userIconView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.description = description;
    this.detailButton = detailButton;
    this.actionLayout = actionLayout;
    this.onlineSnackListItemCardView = onlineSnackListItemCardView;
    this.openLiveIcon = openLiveIcon;
    this.openLiveScore = openLiveScore;
    this.openSalesIcon = openSalesIcon;
    this.openSalesIconText = openSalesIconText;
    this.storeName = storeName;
    this.userIconView = userIconView;
    this.userName = userName;
  }
}
