/*
 * Abstract binding exposing one FrameLayout, frameLayout, with no variables; the constructor
 * stores the view a subclass looked up.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityAnnouncementBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;

    public ActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }
}
