package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding exposing one FrameLayout as rootFrame, with no bound variables or inflate helpers.
 */
public abstract class ActivityOnlineSnackFollowListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public ActivityOnlineSnackFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
}
