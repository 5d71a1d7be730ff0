/*
 * Abstract data-binding base for a top-pick grid item. It holds the icon, square layout, age,
 * name, badge and visit-time views given by the subclass constructor, along with the current view
 * model, and leaves setViewModel to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.home.toppicks.TopPickItemViewModel;

public abstract class TopPickItemViewBinding extends ViewDataBinding {
  public final ImageView image;

  public final SqueareLayout squareLayout;

  public final TextView ageText;

  public final TextView nameText;

  public final ImageView badgeImage;

  public final TextView visitTimeText;

  public TopPickItemViewModel mViewModel;

  public TopPickItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, SqueareLayout squareLayout, TextView ageText, TextView nameText,
      ImageView badgeImage, TextView visitTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.squareLayout = squareLayout;
    this.ageText = ageText;
    this.nameText = nameText;
    this.badgeImage = badgeImage;
    this.visitTimeText = visitTimeText;
  }

  /**
   * Implementations must also store the model in mViewModel, because getViewModel reads only that
   * field.
   */
  public abstract void setViewModel(TopPickItemViewModel viewModel);

  /**
   * Returns the field as it stands. It is null until something assigns mViewModel, because the
   * constructor never sets it.
   */
  public TopPickItemViewModel getViewModel() {
    return mViewModel;
  }
}
