/*
 * Abstract binding base that stores the container FrameLayout as rootFrame after ViewDataBinding
 * receives the component, root view and observed-field count from the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes one FrameLayout through rootFrame and declares no variable setters.
 */
public abstract class ActivityDineGoldCoinBinding extends ViewDataBinding {
    /**
     * The annotation is not enforced here, because the constructor assigns its argument without a
     * check.
     */
    @NonNull
    public final FrameLayout rootFrame;

    public ActivityDineGoldCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
}
