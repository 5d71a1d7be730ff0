/*
 * Hands the component, root and observed-field count to ViewDataBinding, then keeps the
 * FrameLayout that a subclass takes from its bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts that expose one FrameLayout as frame.
 */
public abstract class ActivityAuthenticationBinding extends ViewDataBinding {

    public final FrameLayout frame;

    public ActivityAuthenticationBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout frame
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frame = frame;
    }
}
