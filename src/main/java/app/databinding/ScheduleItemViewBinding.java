/*
 * Abstract binding base that keeps the DayViewModel for one schedule item in the public mViewModel
 * field; subclasses implement setViewModel, and getViewModel returns that field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.user.schedules.DayViewModel;

public abstract class ScheduleItemViewBinding extends ViewDataBinding {

	public DayViewModel mViewModel;

	public ScheduleItemViewBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount) {
		super(bindingComponent, root, localFieldCount);
	}

	public abstract void setViewModel(DayViewModel viewModel);

	public DayViewModel getViewModel() {
		return this.mViewModel;
	}
}
