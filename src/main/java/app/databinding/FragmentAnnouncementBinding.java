/*
 * Holds typed references to the four views of the fragment_announcement layout and inflates that
 * layout into a binding. Both inflate overloads end in ViewDataBinding.inflateInternal. That call
 * builds the concrete binding and passes the views to this constructor, which stores each one once
 * in a final field.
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

public abstract class FragmentAnnouncementBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout backButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final WebView webView;

  /**
   * backButton and contentLayout are both RelativeLayouts. Their order here decides which is which.
   */
  public FragmentAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout backButton, TextView titleText, RelativeLayout contentLayout, WebView webView) {
    // The base constructor has to run before any field is set. It records the binding component,
    // the inflated root and the count of local fields the binding observes.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here. The @NonNull marks are not checked, so a null
    // argument is stored as is.
    this.backButton = backButton;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.webView = webView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup backButton, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless set. A null backButton drops
    // the top element's layout_ attributes.
    return inflate(inflater, backButton, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup backButton, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal is generic, so its result is cast to this type on return. The layout id must
    // be one whose generated binding is this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_announcement, backButton, attachToRoot, component);
  }
}
