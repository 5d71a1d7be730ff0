/*
 * Holds typed references to the platinum plan views and the ShopViewModel bound to them, and gives
 * static inflate methods that build a concrete binding from the fragment_platinum_plan layout. The
 * constructor receives each view already located by the caller and hands the root view and the
 * count of observed fields to ViewDataBinding, while subclasses apply the view model to these
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.shop.ShopViewModel;

import me.relex.circleindicator.CircleIndicator;

public abstract class FragmentPlatinumPlanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final FrameLayout pagerFrame;

  @NonNull
  public final LinearLayout tabsLayout;

  @NonNull
  public final TextView contactTextView;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final FrameLayout bottomFrame;

  @NonNull
  public final LinearLayout planList;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView noteText;

  /**
   * Set by the subclass's setViewModel; null until then, and getViewModel returns it as is.
   */
  public ShopViewModel mViewModel;

  /**
   * The int is the number of observable fields the base class tracks for change notifications; the
   * implementation passes 1, for the view model.
   */
  public FragmentPlatinumPlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, CircleIndicator indicator, FrameLayout pagerFrame,
      LinearLayout tabsLayout, TextView contactTextView, ViewPager viewPager, FrameLayout bottomFrame,
      LinearLayout planList, RecyclerView recyclerView, TextView priceText,
      ConstraintLayout footer, TextView noteText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.indicator = indicator;
    this.pagerFrame = pagerFrame;
    this.tabsLayout = tabsLayout;
    this.contactTextView = contactTextView;
    this.viewPager = viewPager;
    this.bottomFrame = bottomFrame;
    this.planList = planList;
    this.recyclerView = recyclerView;
    this.priceText = priceText;
    this.footer = footer;
    this.noteText = noteText;
  }

  /**
   * In the implementation this stores the model, registers for its changes and schedules a rebind;
   * null is accepted and leaves every click listener null.
   */
  public abstract void setViewModel(@Nullable ShopViewModel viewModel);

  @NonNull
  public static FragmentPlatinumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, so callers that have no component still get
    // a binding.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlatinumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<FragmentPlatinumPlanBinding>inflateInternal(inflater, R.layout.fragment_platinum_plan, root, attachToRoot, component);
  }

  public ShopViewModel getViewModel() {
    return mViewModel;
  }
}
