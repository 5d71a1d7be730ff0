/*
 * Abstract data binding for a layout with an icon and a header text and no variables. Callers get
 * an instance through either static inflate method, and the three-argument one delegates to the
 * four-argument one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class MatchSubHeaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView headerText;

  public MatchSubHeaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView headerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.headerText = headerText;
  }

  @NonNull
  public static MatchSubHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MatchSubHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.match_sub_header_view under root, attaching it only when attachToRoot is
    // true, and returns the binding for that layout, built with the given component.
    return ViewDataBinding.<MatchSubHeaderViewBinding>inflateInternal(inflater, R.layout.match_sub_header_view, root, attachToRoot, component);
  }
}
