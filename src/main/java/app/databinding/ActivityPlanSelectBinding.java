/*
 * Gives subclasses a typed handle on one frame view, next to the generic binding state that
 * ViewDataBinding keeps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Exposes one FrameLayout named container, assigned once and never replaced.
 */
public abstract class ActivityPlanSelectBinding extends ViewDataBinding {
    public final FrameLayout container;

    /**
     * The subclass passes in a frame it has already located; nothing here checks it for null.
     */
    public ActivityPlanSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
