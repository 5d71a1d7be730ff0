/*
 * Holds a binding's FrameLayout view in a final field, assigned once in the constructor after the
 * base ViewDataBinding is set up with the root view and its count of observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityMessageDetailBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout rootFrame;

    public ActivityMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout rootFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootFrame = rootFrame;
    }
}
