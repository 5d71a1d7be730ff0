package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds just one FrameLayout, rootFrame. The constructor assigns it once and never changes it.
 */
public abstract class ActivityPlatinumPlanBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public ActivityPlatinumPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
}
