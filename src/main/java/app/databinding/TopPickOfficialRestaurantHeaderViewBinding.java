/*
 * Abstract data-binding base for a header layout: it keeps the divider view and the content layout
 * that a subclass passes in, and hands the root and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TopPickOfficialRestaurantHeaderViewBinding extends ViewDataBinding {
    public final View dividerView;
    public final LinearLayout contentLayout;

    public TopPickOfficialRestaurantHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View dividerView,
            LinearLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
        this.contentLayout = contentLayout;
    }
}
