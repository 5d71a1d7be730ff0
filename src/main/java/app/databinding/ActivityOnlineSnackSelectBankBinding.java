/*
 * Abstract binding base that keeps one non-null FrameLayout, frame, which a subclass passes to the
 * constructor and which is not reassigned after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackSelectBankBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frame;

  public ActivityOnlineSnackSelectBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }
}
