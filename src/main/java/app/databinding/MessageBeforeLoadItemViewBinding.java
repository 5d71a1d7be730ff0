/*
 * Defines the binding for a loading-placeholder row: a progress bar inside a frame container, plus
 * static inflate methods that build it from the message_before_load_item_view layout. The
 * three-argument inflate uses the default binding component and delegates to the four-argument
 * form, which lets the data binding base class inflate the layout and create the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class MessageBeforeLoadItemViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public final FrameLayout container;

    /**
     * readMessage is passed on as the observed-field count, while dividerTimerText is stored as
     * progressBar and noDividerTimerText as container.
     */
    public MessageBeforeLoadItemViewBinding(Object bindingComponent, View review2, int readMessage, ProgressBar dividerTimerText,
                                           FrameLayout noDividerTimerText) {
        super(bindingComponent, review2, readMessage);
        this.progressBar = dividerTimerText;
        this.container = noDividerTimerText;
    }

    @NonNull
    public static MessageBeforeLoadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static MessageBeforeLoadItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic type is fixed here, so the binding created for this layout must be a
        // MessageBeforeLoadItemViewBinding.
        return ViewDataBinding.<MessageBeforeLoadItemViewBinding>inflateInternal(inflater, R.layout.message_before_load_item_view, root, attachToRoot, component);
    }

}
