/*
 * Holds the FrameLayout that a subclass pulls out of the inflated layout, and passes the binding
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivitySubscriptionListBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public ActivitySubscriptionListBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
