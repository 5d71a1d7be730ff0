package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that only holds the frame layout for its subclasses.
 */
public abstract class FrameBinding3 extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public FrameBinding3(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
