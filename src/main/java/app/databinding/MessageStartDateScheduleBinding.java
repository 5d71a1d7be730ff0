/*
 * Gives typed access to the title, date, schedule, icon and container views of the
 * message_start_date_schedule layout and to the MessageItemViewModel behind them. inflate builds
 * the binding from that layout through inflateInternal. A concrete subclass supplies setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageStartDateScheduleBinding extends ViewDataBinding {

	/**
	 * Nothing in this class assigns this field, so getViewModel returns null until a model is
	 * stored here.
	 */
	public MessageItemViewModel mViewModel;

	public final TextView titleText;
	public final TextView dateText;
	public final ImageView iconImage;
	public final TextView scheduleText;
	public final FrameLayout container;

	/**
	 * Three TextView arguments come in a row, so their order must match the assignments below, or
	 * the title, date and schedule texts would be swapped without any compile error.
	 */
	public MessageStartDateScheduleBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final TextView titleText,
			final TextView dateText,
			final ImageView iconImage,
			final TextView scheduleText,
			final FrameLayout container) {
		super(bindingComponent, root, localFieldCount);
		this.titleText = titleText;
		this.dateText = dateText;
		this.iconImage = iconImage;
		this.scheduleText = scheduleText;
		this.container = container;
	}

	public abstract void setViewModel(MessageItemViewModel viewModel);

	public MessageItemViewModel getViewModel() {
		return this.mViewModel;
	}

	public static MessageStartDateScheduleBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
		// This form passes the default component from DataBindingUtil.
		return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MessageStartDateScheduleBinding inflateInternal(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final Object bindingComponent) {
		// The cast relies on message_start_date_schedule producing a binding of this type,
		// otherwise it throws ClassCastException.
		return (MessageStartDateScheduleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.message_start_date_schedule, root, attachToRoot, bindingComponent);
	}
}
