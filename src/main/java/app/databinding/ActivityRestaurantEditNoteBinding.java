/*
 * Abstract binding for a layout that exposes one FrameLayout as the final field overlay. The
 * generated subclass supplies the view through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityRestaurantEditNoteBinding extends ViewDataBinding {
    public final FrameLayout overlay;

    public ActivityRestaurantEditNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout overlay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.overlay = overlay;
    }
}
