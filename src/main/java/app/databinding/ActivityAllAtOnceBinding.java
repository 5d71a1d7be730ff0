/*
 * Abstract binding with a single FrameLayout, frameView, and no variables; a subclass finds the
 * view and hands it to the constructor to store.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAllAtOnceBinding extends ViewDataBinding  {

    public final android.widget.FrameLayout frameView;

    public ActivityAllAtOnceBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.FrameLayout frameView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameView = frameView;
    }

}
