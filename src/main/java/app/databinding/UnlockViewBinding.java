/*
 * Holds the views of the unlock card (a card, two text views and an icon, passed in once by a
 * subclass) and the UnlockViewModel in mUnlock. A subclass implements setUnlock to store and bind
 * the model, and getUnlock reads it back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.UnlockViewModel;

public abstract class UnlockViewBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView iconView;

  /**
   * Public and mutable. It stays null until a subclass's setUnlock assigns it.
   */
  public UnlockViewModel mUnlock;

  public final TextView subtitleView;

  public final TextView titleView;

  public UnlockViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, TextView titleView, TextView subtitleView, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
  }

  public abstract void setUnlock(UnlockViewModel unlock);

  public UnlockViewModel getUnlock() {
    return mUnlock;
  }
}
