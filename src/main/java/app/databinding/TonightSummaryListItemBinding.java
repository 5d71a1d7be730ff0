/*
 * Abstract data-binding base for a summary list row. It keeps the title, list, avatar and subtitle
 * views that a subclass constructor passes in, along with the current view model. Subclasses
 * supply setViewModel, which must store into mViewModel for getViewModel to return it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.tonight.TonightSummaryItemViewModel;

public abstract class TonightSummaryListItemBinding extends ViewDataBinding {
  public final TextView title;

  public final LinearLayout list;

  public final RoundedImageView avatar;

  public final TextView subtitle;

  /**
   * Null until a subclass's setViewModel assigns it; getViewModel returns this field as it stands.
   */
  public TonightSummaryItemViewModel mViewModel;

  public TonightSummaryListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout list, RoundedImageView avatar, TextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.list = list;
    this.avatar = avatar;
    this.subtitle = subtitle;
  }

  public abstract void setViewModel(TonightSummaryItemViewModel viewModel);

  public TonightSummaryItemViewModel getViewModel() {
    return mViewModel;
  }
}
