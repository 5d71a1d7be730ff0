/*
 * Declares the view fields of the tutorial screen binding and the bound TutorialViewModel. A
 * subclass supplies the views in the constructor's parameter order and implements setViewModel,
 * while getViewModel reads back whatever mViewModel holds. The view fields are final and assigned
 * once in the constructor, so they cannot be swapped after binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.tutorial.TutorialViewModel;

public abstract class TutorialViewBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final MaterialButton skipButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView firstStepView;

  public final TextView secondStepView;

  public final ConstraintLayout contentLayout;

  public final TextView firstLabelView;

  public final TextView secondLabelView;

  public final TextView thirdLabelView;

  public final TextView fourthLabelView;

  public final TextView fifthLabelView;

  public final TextView sixthLabelView;

  public final TextView seventhLabelView;

  /**
   * Public and non-final: getViewModel returns whatever this holds, and the subclass's
   * setViewModel assigns it.
   */
  public TutorialViewModel mViewModel;

  /**
   * Stores each argument in the field of the same name, without checks; the caller must pass views
   * in exactly this order, since most share the TextView type and a swap would still compile.
   */
  public TutorialViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, MaterialButton skipButton, TextView titleView,
      TextView subtitleView, TextView firstStepView, TextView secondStepView,
      ConstraintLayout contentLayout, TextView firstLabelView, TextView secondLabelView,
      TextView thirdLabelView, TextView fourthLabelView, TextView fifthLabelView,
      TextView sixthLabelView, TextView seventhLabelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.skipButton = skipButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.firstStepView = firstStepView;
    this.secondStepView = secondStepView;
    this.contentLayout = contentLayout;
    this.firstLabelView = firstLabelView;
    this.secondLabelView = secondLabelView;
    this.thirdLabelView = thirdLabelView;
    this.fourthLabelView = fourthLabelView;
    this.fifthLabelView = fifthLabelView;
    this.sixthLabelView = sixthLabelView;
    this.seventhLabelView = seventhLabelView;
  }

  /**
   * Left to concrete subclasses. mViewModel stays null until set.
   */
  public abstract void setViewModel(TutorialViewModel viewModel);

  public TutorialViewModel getViewModel() {
    return mViewModel;
  }
}
