/*
 * Abstract binding base that keeps one FrameLayout, supplied by the subclass constructor, as a
 * public final field; the remaining arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackLiveBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public ActivityOnlineSnackLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
