/*
 * Wraps the fragment_parent_menu layout, whose only bound view is a FrameLayout kept in container,
 * and inflates it through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class FragmentParentMenuBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout container;

  public FragmentParentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // container is final, so it is set once here and never replaced.
    this.container = container;
  }

  @NonNull
  public static FragmentParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This three-argument form is the one to call. The four-argument form is marked deprecated and
    // only adds an explicit binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentParentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_menu, root, attachToRoot, component);
  }
}
