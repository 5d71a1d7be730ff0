/*
 * Holds four views of the fragment_suspended layout and inflates that layout into a concrete
 * binding through ViewDataBinding.inflateInternal, using either a given component or
 * DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class FragmentSuspendedBinding extends ViewDataBinding {

    public final RelativeLayout root;

    public final TextView title;

    public final RelativeLayout content;

    public final WebView webView;

    /**
     * Forwards the first three arguments to ViewDataBinding and stores the next four, in order, as
     * root, title, content and webView; callers must keep that order because both root and content
     * take a RelativeLayout.
     */
    public FragmentSuspendedBinding(Object bindingComponent, View review2, int readMessage, RelativeLayout dateCornerSent,
                                       TextView removeTextButton, RelativeLayout heroText, WebView coverTextSent) {
        super(bindingComponent, review2, readMessage);
        this.root = dateCornerSent;
        this.title = removeTextButton;
        this.content = heroText;
        this.webView = coverTextSent;
    }

    /**
     * Inflates with whatever default DataBindingComponent DataBindingUtil currently holds.
     */
    @NonNull
    public static FragmentSuspendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static FragmentSuspendedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Returns the binding class tied to this layout id; root and attachToRoot behave as in
        // LayoutInflater.inflate.
        return ViewDataBinding.<FragmentSuspendedBinding>inflateInternal(inflater, R.layout.fragment_suspended, root, attachToRoot, component);
    }

}
