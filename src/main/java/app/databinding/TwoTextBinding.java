package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two TextViews and no variables. firstText and secondText are told apart only by parameter order.
 */
public abstract class TwoTextBinding extends ViewDataBinding {
    public final TextView firstText;

    public final TextView secondText;

    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView firstText, TextView secondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
