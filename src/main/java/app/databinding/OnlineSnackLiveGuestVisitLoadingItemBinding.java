/*
 * Abstract binding for a loading row. It holds one progress-bar reference, and the constructor
 * passes the component, root and field count to ViewDataBinding and keeps the view as given.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackLiveGuestVisitLoadingItemBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public OnlineSnackLiveGuestVisitLoadingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }
}
