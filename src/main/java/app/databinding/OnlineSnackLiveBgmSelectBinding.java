/*
 * Abstract base for the live background-music picker binding. It stores five views passed in by
 * the subclass. It also holds the SnackLiveViewModel that the subclass's setLiveItem assigns and
 * its executeBindings reads to set the volume controls and the bottom layout's visibility.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

public abstract class OnlineSnackLiveBgmSelectBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final LinearLayout footerLayout;

  public final RecyclerView listView;

  /**
   * Null until setLiveItem is called; getLiveItem returns it as stored.
   */
  public SnackLiveViewModel mLiveItem;

  public final ConstraintLayout topLayout;

  public final TextView titleView;

  public OnlineSnackLiveBgmSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, RecyclerView listView, ConstraintLayout topLayout,
      ConstraintLayout bottomLayout, LinearLayout footerLayout) {
    // Views are assigned by position: title, list, top layout, bottom layout, then footer.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.listView = listView;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setLiveItem(SnackLiveViewModel liveItem);

  public SnackLiveViewModel getLiveItem() {
    return mLiveItem;
  }
}
