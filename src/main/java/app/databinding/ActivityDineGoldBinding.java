/*
 * Abstract binding base that holds the layout's FrameLayout, which a subclass constructor passes
 * in along with the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Single FrameLayout, kept as a final field from construction.
 */
public abstract class ActivityDineGoldBinding extends ViewDataBinding {
    public final FrameLayout frame;

    /**
     * The Impl subclass passes the view from binding slot 1 and a field count of 0.
     */
    public ActivityDineGoldBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
    }
}
