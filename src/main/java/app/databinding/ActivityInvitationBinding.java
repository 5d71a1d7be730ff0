package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Holds its layout's single FrameLayout, fixed as fragmentContainer for the binding's lifetime.
 */
public abstract class ActivityInvitationBinding extends ViewDataBinding {
  public final FrameLayout fragmentContainer;

  public ActivityInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }
}
