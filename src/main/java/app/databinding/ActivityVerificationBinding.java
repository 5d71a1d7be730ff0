/*
 * Stores the FrameLayout that a subclass passes in as frameLayout and hands the binding component,
 * root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityVerificationBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public ActivityVerificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
