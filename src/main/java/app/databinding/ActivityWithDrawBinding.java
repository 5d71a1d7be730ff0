/*
 * Base class for a binding that exposes one FrameLayout; a subclass maps the views and passes the
 * frame into this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * One FrameLayout slot, fixed for the binding's lifetime.
 */
public abstract class ActivityWithDrawBinding extends ViewDataBinding {
    public final FrameLayout slot;

    /**
     * The frame is stored only after super runs, and slot is final, so it cannot be swapped later.
     */
    public ActivityWithDrawBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout slot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slot = slot;
    }
}
