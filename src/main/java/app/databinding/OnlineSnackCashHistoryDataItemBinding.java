/*
 * Abstract view holder for one cash history entry row. It keeps the create-time, description and
 * title text views as public final fields, set once in the constructor from arguments that a
 * concrete subclass supplies, and it forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackCashHistoryDataItemBinding extends ViewDataBinding {
    public final TextView cashHistoryCreateTime;
    public final TextView cashHistoryDescription;
    public final TextView cashHistoryTitle;

    public OnlineSnackCashHistoryDataItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cashHistoryCreateTime,
            TextView cashHistoryDescription, TextView cashHistoryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cashHistoryCreateTime = cashHistoryCreateTime;
        this.cashHistoryDescription = cashHistoryDescription;
        this.cashHistoryTitle = cashHistoryTitle;
    }
}
