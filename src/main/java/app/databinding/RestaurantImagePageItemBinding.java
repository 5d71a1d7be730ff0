/*
 * Abstract binding for the restaurant image page item that holds final references to its six
 * views, each set once in the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class RestaurantImagePageItemBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView photoImage;

  public final ImageView iconImage;

  public final MaterialCardView card;

  public final ConstraintLayout contentLayout;

  public final TextView labelText;

  /**
   * The subclass passes views by position, so this parameter order must match its casts of the
   * mapped slots.
   */
  public RestaurantImagePageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView photoImage, ImageView iconImage, MaterialCardView card,
      ConstraintLayout contentLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.photoImage = photoImage;
    this.iconImage = iconImage;
    this.card = card;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }
}
