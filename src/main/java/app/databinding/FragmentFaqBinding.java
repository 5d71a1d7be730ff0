/*
 * Holds typed references to the FAQ layout's views and creates the binding by inflating
 * R.layout.fragment_faq. The three-argument inflate supplies the default binding component and
 * delegates to the four-argument form, which asks ViewDataBinding.inflateInternal to inflate the
 * layout and build the concrete binding whose constructor fills these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class FragmentFaqBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final RelativeLayout contentLayout;

  public final WebView webView;

  public FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout contentLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  public static FragmentFaqBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast relies on inflateInternal returning the binding class registered for fragment_faq.
    return (FragmentFaqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
  }
}
