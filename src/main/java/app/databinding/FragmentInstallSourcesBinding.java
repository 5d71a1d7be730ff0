/*
 * Exposes the install-sources screen's back button, container, list, submit button and title as
 * final view fields, plus the bound InstallSourcesViewModel in mViewModel. Subclasses implement
 * setViewModel to store the model and schedule a rebind; getViewModel returns whatever was last
 * stored, which is null before any set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.installRoute.InstallSourcesViewModel;

public abstract class FragmentInstallSourcesBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ConstraintLayout container;

  public final RecyclerView recyclerView;

  public final MaterialButton submitButton;

  public final TextView titleView;

  public InstallSourcesViewModel mViewModel;

  /**
   * Stores each view exactly as passed; the subclass chooses which mapped slot feeds each field.
   */
  public FragmentInstallSourcesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ConstraintLayout container, RecyclerView recyclerView,
      MaterialButton submitButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.container = container;
    this.recyclerView = recyclerView;
    this.submitButton = submitButton;
    this.titleView = titleView;
  }

  public abstract void setViewModel(InstallSourcesViewModel viewModel);

  public InstallSourcesViewModel getViewModel() {
    return mViewModel;
  }
}
