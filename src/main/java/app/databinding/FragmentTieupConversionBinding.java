/*
 * Exposes four views of the fragment_tieup_conversion layout and inflates that layout into a
 * binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class FragmentTieupConversionBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView titleText;
    public final RelativeLayout contentLayout;
    public final WebView webView;

    /**
     * Forwards the first three arguments to ViewDataBinding and keeps the four views as final
     * fields in the order given.
     */
    public FragmentTieupConversionBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView titleText, RelativeLayout contentLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.webView = webView;
    }

    /**
     * Uses DataBindingUtil's default component and delegates to the four-argument overload.
     */
    public static FragmentTieupConversionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTieupConversionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Looks up the concrete binding class from the layout id; root and attachToRoot behave as
        // in LayoutInflater.inflate.
        return inflateInternal(inflater, R.layout.fragment_tieup_conversion, root, attachToRoot, component);
    }
}
