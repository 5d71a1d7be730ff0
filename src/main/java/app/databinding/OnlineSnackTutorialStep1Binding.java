/*
 * Base binding that keeps one ImageView reference for typed access. A subclass finds that view in
 * the inflated layout and passes it to this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackTutorialStep1Binding extends ViewDataBinding {
    public final ImageView iconImage;

    public OnlineSnackTutorialStep1Binding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
    }
}
