/*
 * Abstract data-binding class that keeps a final, non-null reference to one TextView from its
 * bound layout root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackSelectBankItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView onlineSnackSelectBankItemName;

    public OnlineSnackSelectBankItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView onlineSnackSelectBankItemName) {
        // The base constructor takes the binding component, root view and count of observed local
        // fields; Java requires it to run before the TextView field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineSnackSelectBankItemName = onlineSnackSelectBankItemName;
    }
}
