/*
 * Declares the view references and the view-model holder shared by the email settings binding. A
 * concrete subclass fills them from the inflated layout and supplies setViewModel. Callers obtain
 * an instance through inflate, which inflates the layout resource and returns the binding attached
 * to it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.abouts.EmailSettingViewModel;

public abstract class FragmentEmailSettingBinding extends ViewDataBinding {
  public final CardView cardOne;

  public final CardView cardTwo;

  public final RelativeLayout contentLayout;

  /**
   * Set by the subclass's setViewModel; getViewModel returns it as is, and it stays null until
   * then.
   */
  public EmailSettingViewModel mViewModel;

  public final EditText emailInput;

  public final RelativeLayout footerLayout;

  public final FrameLayout frameLayout;

  public final TextView hintView;

  public final TextView labelView;

  public final RelativeLayout rootLayout;

  public final RelativeLayout rowLayout;

  public final RelativeLayout editEmailView;

  /**
   * Stores the eleven views in the order given. The local field count is handed to
   * ViewDataBinding, which sizes its observer slots by it.
   */
  public FragmentEmailSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout contentLayout, CardView cardOne,
      RelativeLayout rowLayout, RelativeLayout editEmailView, EditText emailInput, CardView cardTwo,
      FrameLayout frameLayout, TextView labelView, TextView hintView, RelativeLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.cardOne = cardOne;
    this.rowLayout = rowLayout;
    this.editEmailView = editEmailView;
    this.emailInput = emailInput;
    this.cardTwo = cardTwo;
    this.frameLayout = frameLayout;
    this.labelView = labelView;
    this.hintView = hintView;
    this.footerLayout = footerLayout;
  }

  public static FragmentEmailSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEmailSettingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot decides whether the inflated layout is added to root, as with
    // LayoutInflater.inflate.
    return inflateInternal(inflater, R.layout.fragment_email_setting, root, attachToRoot, component);
  }

  public abstract void setViewModel(EmailSettingViewModel viewModel);

  public EmailSettingViewModel getViewModel() {
    return mViewModel;
  }
}
