/*
 * Abstract binding base holding one FrameLayout, named container, as a public final field passed
 * in by the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackRankingBinding extends ViewDataBinding {
  public final FrameLayout container;

  public ActivityOnlineSnackRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }
}
