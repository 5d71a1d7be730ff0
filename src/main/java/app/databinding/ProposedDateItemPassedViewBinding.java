/*
 * Abstract data binding for an item layout whose only referenced view is a MaterialCardView, tied
 * to a ProposedDateSelectItemViewModel through an abstract setter and a getter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.message.chat.ProposedDateSelectItemViewModel;

public abstract class ProposedDateItemPassedViewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  public ProposedDateSelectItemViewModel mViewModel;

  public ProposedDateItemPassedViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }

  /**
   * Declared abstract, so a concrete subclass decides how the model reaches mViewModel and the
   * card; null is permitted.
   */
  public abstract void setViewModel(@Nullable ProposedDateSelectItemViewModel viewModel);

  @Nullable
  public ProposedDateSelectItemViewModel getViewModel() {
    // Returns the field as it stands, which is null before any assignment.
    return mViewModel;
  }
}
