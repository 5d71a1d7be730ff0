/*
 * Binds one DayViewModel to a ten-view schedule row: a header, a day text and a weekday text, plus
 * a day slot and a night slot that each have a background, an icon and a label. setViewModel and
 * invalidateAll record bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, reads the model once, and derives visibilities, icon tints and
 * backgrounds, which it then writes to the views. Clicks go through two listener objects cached on
 * the binding and re-pointed at the current model on each pass. From the registered model, only a
 * BR._all notification marks the row dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.user.schedules.DayViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class ScheduleItemViewBindingImpl extends ScheduleItemViewBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds = null;
	/**
	 * Created on the first pass that has a non-null model and reused afterwards; between passes
	 * only its schedule field changes.
	 */
	public ScheduleItemViewBindingImpl.NightClickListener nightClickListener;
	public ScheduleItemViewBindingImpl.DayClickListener dayClickListener;
	/**
	 * Starts with every bit set, and the constructor's invalidateAll() replaces that with 0x2.
	 * setViewModel or a BR._all change ORs in 0x1, so executeBindings does its work whenever
	 * either of the two low bits is set.
	 */
	public long dirtyFlags = -1;
	@NonNull public final LinearLayout rootLayout;
	@NonNull public final TextView headerText;
	@NonNull public final TextView dayText;
	@NonNull public final TextView weekDayText;
	@NonNull public final FrameLayout dayBackground;
	@NonNull public final ImageView dayIcon;
	@NonNull public final TextView dayLabel;
	@NonNull public final FrameLayout nightBackground;
	@NonNull public final ImageView nightIcon;
	@NonNull public final TextView nightLabel;

	/**
	 * objects holds the views in the slot order 0 to 9 used below, as filled by mapBindings in the
	 * two-argument constructor; the 1 passed to super reserves the single observable slot used for
	 * the view model.
	 */
	public ScheduleItemViewBindingImpl(DataBindingComponent dataBindingComponent,
								View view,
								Object[] objects
	) {
		super(dataBindingComponent, view, 1);
		this.rootLayout = (android.widget.LinearLayout)objects[0];
		this.rootLayout.setTag(null);
		this.headerText = (android.widget.TextView)objects[1];
		this.headerText.setTag(null);
		this.dayText = (android.widget.TextView)objects[2];
		this.dayText.setTag(null);
		this.weekDayText = (android.widget.TextView)objects[3];
		this.weekDayText.setTag(null);
		this.dayBackground = (android.widget.FrameLayout)objects[4];
		this.dayBackground.setTag(null);
		this.dayIcon = (android.widget.ImageView)objects[5];
		this.dayIcon.setTag(null);
		this.dayLabel = (android.widget.TextView)objects[6];
		this.dayLabel.setTag(null);
		this.nightBackground = (android.widget.FrameLayout)objects[7];
		this.nightBackground.setTag(null);
		this.nightIcon = (android.widget.ImageView)objects[8];
		this.nightIcon.setTag(null);
		this.nightLabel = (android.widget.TextView)objects[9];
		this.nightLabel.setTag(null);
		// Construction ends with a full rebind request, so the views get the null-model state
		// described in executeBindings even if no model is ever set.
		setRootTag(view);
		invalidateAll();
	}

	public ScheduleItemViewBindingImpl(
			@NonNull DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		// Asks mapBindings for ten view slots, with no includes and no id map, and hands the
		// filled array to the main constructor.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onViewModelChanged((DayViewModel) object, fieldId);
		}
		return false;
	}

	@Override
	public void setViewModel(@Nullable DayViewModel mViewModel) {
		// Moves change observation from the previous model to this one under local id 0, so a
		// later BR._all notification from it reaches onFieldChange.
		updateRegistration(0, mViewModel);
		this.mViewModel = mViewModel;
		// The flag update is locked because executeBindings reads and clears the same field under
		// the same monitor.
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Tells observers of the binding itself that its viewModel variable changed, before the
		// rebind is scheduled.
		notifyPropertyChanged(BR.viewModel);
		super.requestRebind();
	}

	/**
	 * Returns true, meaning the change was handled, only for BR._all; a notification for a single
	 * property sets no flag and triggers no rebind.
	 */
	public final boolean onViewModelChanged(DayViewModel mViewModel, int fieldId) {
		switch (fieldId) {
			case BR._all:
			{
				synchronized(this) {
					dirtyFlags |= 0x1L;
				}
				return true;
			}
		}
		return false;
	}

	@Override
	public void executeBindings() {
		// Snapshots and zeroes the flags in one locked step, so a change that arrives while the
		// views are being written sets new bits for the next pass.
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		DayViewModel mViewModel = this.mViewModel;
		// Every derived value defaults here to what a null model produces: false flags, null texts
		// and listeners, and a day colour of 0.
		int headerTextVGONEVISIBLE = 0;
		java.lang.String viewModelDay = null;
		int weekDayTextVGONEVISIBLE = 0;
		boolean viewModelIsFixedNight = false;
		java.lang.String viewModelWeekDay = null;
		ScheduleItemViewBindingImpl.NightClickListener viewModelOnNightClickAndroidViewViewNullable = null;
		android.graphics.drawable.Drawable dayBackgroundAndroidDrawableBgScheduleDisableDayBackgroundAndroidDrawableBgScheduleDay = null;
		int weekDayTextGONEVISIBLE = 0;
		int viewModelIsSelectedDayDayIconAndroidColorDineLabelTertiaryDayIconAndroidColorWhite = 0;
		int dayLabelVISIBLEINVISIBLE = 0;
		int nightLabelVISIBLEINVISIBLE = 0;
		boolean viewModelIsSelectedNight = false;
		int viewModelIsSelectedNightDayIconAndroidColorDineLabelTertiaryDayIconAndroidColorWhite = 0;
		android.graphics.drawable.Drawable nightBackgroundAndroidDrawableBgScheduleDisableNightBackgroundAndroidDrawableBgScheduleNight = null;
		ScheduleItemViewBindingImpl.DayClickListener viewModelOnDayClickAndroidViewViewNullable = null;
		boolean viewModelIsSelectedDay = false;
		int viewModelDayColor = 0;
		boolean viewModelIsToday = false;
		boolean viewModelIsFixedDay2 = false;

		if ((dirtyFlags & 0x3L) != 0) {
			// With a null model none of these reads happen. The row then shows the header GONE,
			// the day and weekday texts VISIBLE, both labels INVISIBLE, tertiary icon tints,
			// bg_schedule_disable backgrounds and no click listeners.
			if (mViewModel != null) {
				viewModelIsToday = mViewModel.isToday();
				viewModelIsFixedDay2 = mViewModel.isFixedDay();
				viewModelIsFixedNight = mViewModel.isFixedNight();
				viewModelIsSelectedNight = mViewModel.isSelectedNight();
				viewModelWeekDay = mViewModel.getWeekDay();
				ScheduleItemViewBindingImpl.NightClickListener viewModelOnNightClickAndroidViewView = nightClickListener;
				// The listener is built once per binding. setSchedule then returns it, or returns
				// null for a null model, and a null listener clears the slot's click handler.
				if (viewModelOnNightClickAndroidViewView == null) {
					viewModelOnNightClickAndroidViewView = new ScheduleItemViewBindingImpl.NightClickListener();
					nightClickListener = viewModelOnNightClickAndroidViewView;
				}
				viewModelOnNightClickAndroidViewViewNullable = viewModelOnNightClickAndroidViewView.setSchedule(mViewModel);
				viewModelDay = mViewModel.getDay();
				ScheduleItemViewBindingImpl.DayClickListener viewModelOnDayClickAndroidViewView = dayClickListener;
				if (viewModelOnDayClickAndroidViewView == null) {
					viewModelOnDayClickAndroidViewView = new ScheduleItemViewBindingImpl.DayClickListener();
					dayClickListener = viewModelOnDayClickAndroidViewView;
				}
				viewModelOnDayClickAndroidViewViewNullable = viewModelOnDayClickAndroidViewView.setSchedule(mViewModel);
				viewModelIsSelectedDay = mViewModel.isSelectedDay();
				viewModelDayColor = mViewModel.getDayColor();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModelIsToday) {
				dirtyFlags |= 0x80L;
				dirtyFlags |= 0x20000L;
				dirtyFlags |= 0x80000L;
			} else {
				dirtyFlags |= 0x40L;
				dirtyFlags |= 0x10000L;
				dirtyFlags |= 0x40000L;
			}
			// Worked case: isToday true gives the header VISIBLE, dayText GONE and weekDayText
			// INVISIBLE, while false gives the header GONE and both texts VISIBLE. dayText takes
			// the second value and weekDayText the third, whatever their variable names suggest.
			headerTextVGONEVISIBLE = viewModelIsToday ? View.VISIBLE : View.GONE;
			weekDayTextVGONEVISIBLE = viewModelIsToday ? View.GONE : View.VISIBLE;
			weekDayTextGONEVISIBLE = viewModelIsToday ? View.INVISIBLE : View.VISIBLE;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModelIsFixedDay2) {
				dirtyFlags |= 0x8L;
			} else {
				dirtyFlags |= 0x4L;
			}
			// A fixed day shows dayLabel; otherwise the label is INVISIBLE, so it still keeps its
			// space in the layout.
			dayLabelVISIBLEINVISIBLE = viewModelIsFixedDay2 ? View.VISIBLE : View.INVISIBLE;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModelIsFixedNight) {
				dirtyFlags |= 0x8000L;
			} else {
				dirtyFlags |= 0x4000L;
			}
			nightLabelVISIBLEINVISIBLE = viewModelIsFixedNight ? View.VISIBLE : View.INVISIBLE;
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModelIsSelectedNight) {
				dirtyFlags |= 0x200L;
				dirtyFlags |= 0x800L;
			} else {
				dirtyFlags |= 0x100L;
				dirtyFlags |= 0x400L;
			}
			// A selected night tints nightIcon white over bg_schedule_night, and an unselected one
			// uses dine_label_tertiary over bg_schedule_disable; colours and drawables are
			// resolved from each view's own context.
			viewModelIsSelectedNightDayIconAndroidColorDineLabelTertiaryDayIconAndroidColorWhite = viewModelIsSelectedNight ? getColorFromResource(this.nightIcon, R.color.white) : getColorFromResource(this.nightIcon, R.color.dine_label_tertiary);
			nightBackgroundAndroidDrawableBgScheduleDisableNightBackgroundAndroidDrawableBgScheduleNight = viewModelIsSelectedNight ? AppCompatResources.getDrawable(this.nightBackground.getContext(), R.drawable.bg_schedule_night) : AppCompatResources.getDrawable(this.nightBackground.getContext(), R.drawable.bg_schedule_disable);
		}
		if ((dirtyFlags & 0x3L) != 0) {
			if (viewModelIsSelectedDay) {
				dirtyFlags |= 0x20L;
				dirtyFlags |= 0x2000L;
			} else {
				dirtyFlags |= 0x10L;
				dirtyFlags |= 0x1000L;
			}
			// Same rule for the day slot, with bg_schedule_day as the selected background.
			viewModelIsSelectedDayDayIconAndroidColorDineLabelTertiaryDayIconAndroidColorWhite = viewModelIsSelectedDay ? getColorFromResource(this.dayIcon, R.color.white) : getColorFromResource(this.dayIcon, R.color.dine_label_tertiary);
			dayBackgroundAndroidDrawableBgScheduleDisableDayBackgroundAndroidDrawableBgScheduleDay = viewModelIsSelectedDay ? AppCompatResources.getDrawable(this.dayBackground.getContext(), R.drawable.bg_schedule_day) : AppCompatResources.getDrawable(this.dayBackground.getContext(), R.drawable.bg_schedule_disable);
		}
		// Every view is written on each pass that has a low bit set; no property is skipped
		// individually.
		if ((dirtyFlags & 0x3L) != 0) {
			this.headerText.setVisibility(headerTextVGONEVISIBLE);
			TextViewBindingAdapter.setText(this.dayText, viewModelDay);
			this.dayText.setVisibility(weekDayTextVGONEVISIBLE);
			TextViewBindingAdapter.setText(this.weekDayText, viewModelWeekDay);
			// The weekday text colour comes from getDayColor(); with a null model this passes 0.
			DatabindingHelperKt.bindColor(this.weekDayText, viewModelDayColor);
			this.weekDayText.setVisibility(weekDayTextGONEVISIBLE);
			ViewBindingAdapter.setBackground(this.dayBackground, dayBackgroundAndroidDrawableBgScheduleDisableDayBackgroundAndroidDrawableBgScheduleDay);
			// A null listener here removes any click handler left over from an earlier model.
			this.dayBackground.setOnClickListener(viewModelOnDayClickAndroidViewViewNullable);
			this.dayLabel.setVisibility(dayLabelVISIBLEINVISIBLE);
			ViewBindingAdapter.setBackground(this.nightBackground, nightBackgroundAndroidDrawableBgScheduleDisableNightBackgroundAndroidDrawableBgScheduleNight);
			this.nightBackground.setOnClickListener(viewModelOnNightClickAndroidViewViewNullable);
			this.nightLabel.setVisibility(nightLabelVISIBLEINVISIBLE);
			// setImageTintList needs API 21, so on older builds both icons keep whatever tint they
			// already had.
			if(getBuildSdkInt() >= 21) {
				this.dayIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelIsSelectedDayDayIconAndroidColorDineLabelTertiaryDayIconAndroidColorWhite));
				this.nightIcon.setImageTintList(Converters.convertColorToColorStateList(viewModelIsSelectedNightDayIconAndroidColorDineLabelTertiaryDayIconAndroidColorWhite));
			}
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Setting 2 replaces, rather than ORs, any pending bits; both 2 and the earlier values
			// still pass the 0x3 test.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	public static class DayClickListener implements android.view.View.OnClickListener {

		/**
		 * Assigned by setSchedule on each pass. onClick forwards to it without a null check, and
		 * this holds because a null model yields no listener.
		 */
		public DayViewModel schedule;

		public ScheduleItemViewBindingImpl.DayClickListener setSchedule(DayViewModel schedule) {
			this.schedule = schedule;
			// Returning null for a null model lets the caller hand the result straight to
			// setOnClickListener.
			return (schedule == null) ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.schedule.onDayClick(arg0);
		}

	}

	public static class NightClickListener implements android.view.View.OnClickListener {

		/**
		 * Mirrors DayClickListener, but clicks are forwarded to onNightClick.
		 */
		public DayViewModel schedule;

		public ScheduleItemViewBindingImpl.NightClickListener setSchedule(DayViewModel schedule) {
			this.schedule = schedule;
			return (schedule == null) ? null : this;
		}

		@Override
		public void onClick(View arg0) {
			this.schedule.onNightClick(arg0);
		}

	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Accepts only BR.viewModel and returns false for any other id; a value of the wrong type
		// fails the cast with ClassCastException.
		boolean variableSet = true;
		if (BR.viewModel == variableId) {
			setViewModel((DayViewModel) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
