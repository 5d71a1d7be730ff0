/*
 * Holds the ProgressBar and WebView passed in by a subclass as loadingBar and webView, forwarding
 * the other arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityTwitterOauthBinding extends ViewDataBinding {

    public ActivityTwitterOauthBinding(Object obj, View view, int i, ProgressBar progressBar, WebView webView) {
        super(obj, view, i);
        this.loadingBar = progressBar;
        this.webView = webView;
    }

    public final ProgressBar loadingBar;
    public final WebView webView;
}
