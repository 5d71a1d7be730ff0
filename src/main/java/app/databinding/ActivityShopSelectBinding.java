package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Single-view binding: rootFrame is the only field, final and non-null after construction.
 */
public abstract class ActivityShopSelectBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public ActivityShopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
}
