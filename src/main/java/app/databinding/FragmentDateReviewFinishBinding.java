/*
 * Holds typed references to the views of the fragment_date_review_finish layout and the
 * DateReviewFinishViewModel bound to it, and inflates that layout into a concrete binding.
 * Subclasses supply setViewModel. getViewModel returns whatever was last stored in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.review.finish.DateReviewFinishViewModel;

public abstract class FragmentDateReviewFinishBinding extends ViewDataBinding {
  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView actionText;

  public final FrameLayout footerFrame;

  public DateReviewFinishViewModel mViewModel;

  public FragmentDateReviewFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ConstraintLayout contentLayout, LinearLayout leftLayout,
      LinearLayout rightLayout, TextView actionText, FrameLayout footerFrame) {
    // The views arrive already located by the subclass. The constructor only keeps them, so each
    // field is exactly the object passed in, with no lookup or null check here.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.actionText = actionText;
    this.footerFrame = footerFrame;
  }

  public abstract void setViewModel(DateReviewFinishViewModel viewModel);

  public static FragmentDateReviewFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload, passing the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDateReviewFinishBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id selects what inflateInternal inflates. With attachToRoot false, the caller
    // must add the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_date_review_finish, root, attachToRoot, component);
  }

  public DateReviewFinishViewModel getViewModel() {
    return mViewModel;
  }
}
