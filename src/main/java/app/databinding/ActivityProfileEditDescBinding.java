/*
 * Abstract binding base that stores one FrameLayout, frameLayout, passed in by the subclass
 * together with the component, root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityProfileEditDescBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public ActivityProfileEditDescBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
