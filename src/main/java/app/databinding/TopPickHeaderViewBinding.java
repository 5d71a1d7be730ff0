/*
 * Abstract data-binding base for a header layout that holds a single text view reference, passed
 * in by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TopPickHeaderViewBinding extends ViewDataBinding {
    public final TextView textView;

    public TopPickHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
