/*
 * Declares the binding for the fragment_about layout, with five view fields, a view-model slot and
 * static inflate helpers. Both inflate methods end in ViewDataBinding.inflateInternal, which
 * inflates the layout and returns its binding cast to this type. setViewModel is left abstract.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.abouts.AboutViewModel;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  public AboutViewModel mViewModel;

  public final CardView rootCard;

  public final RelativeLayout headerLayout;

  public final TextView titleText;

  public final TextView descriptionText;

  public final RelativeLayout footerLayout;

  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, RelativeLayout headerLayout, TextView titleText,
      TextView descriptionText, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.footerLayout = footerLayout;
  }

  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAboutBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentAboutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
  }

  public abstract void setViewModel(AboutViewModel viewModel);

  /**
   * Returns mViewModel as stored, which is null until something assigns it.
   */
  public AboutViewModel getViewModel() {
    return mViewModel;
  }
}
