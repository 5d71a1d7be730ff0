/*
 * Exposes the one TextView of the offline section label, set once from the subclass constructor.
 * No variables are declared on this binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SnackListOfflineSnackSectionLabelItemBinding extends ViewDataBinding {

    public final TextView titleText;

    public SnackListOfflineSnackSectionLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

}
