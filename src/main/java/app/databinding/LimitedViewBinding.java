/*
 * Holds typed references to the views of the limited_view layout and inflates that layout into a
 * binding; the shorter inflate overload supplies the default binding component and delegates to
 * the longer one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.inbox.SectorProgressView;

public abstract class LimitedViewBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ImageView iconImage;

  public final CardView card;

  public final SectorProgressView progressView;

  public final ConstraintLayout rootLayout;

  /**
   * Parameters list rootLayout before progressView, unlike the field order, so callers must pass
   * arguments in this parameter order.
   */
  public LimitedViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, CardView card, ConstraintLayout rootLayout,
      SectorProgressView progressView) {
    // The superclass constructor runs first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.card = card;
    this.rootLayout = rootLayout;
    this.progressView = progressView;
  }

  public static LimitedViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LimitedViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated layout is added to root; the return type comes from
    // inflateInternal's generic result.
    return ViewDataBinding.inflateInternal(inflater, R.layout.limited_view, root, attachToRoot, component);
  }
}
