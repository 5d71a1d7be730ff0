/*
 * Declares the binding for a plain system message row, with one exposed text view and a nullable
 * MessageItemViewModel slot. The concrete class implements setViewModel and stores the model that
 * getViewModel returns.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageFromSytemItemViewBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleView;
    @Nullable
    public MessageItemViewModel mViewModel;

    public MessageFromSytemItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }
}
