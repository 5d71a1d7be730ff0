/*
 * Declares the view handles and the view-model slot for an auto-schedule message row, which a
 * concrete subclass fills and binds. The constructor receives views that are already located and
 * passes the binding component, root and observed-field count to the data binding base class.
 * setViewModel is left to the subclass, which stores the model in mViewModel for getViewModel to
 * return.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.message.chat.MessageItemViewModel;

public abstract class MessageAutoscheduleItemViewBinding extends ViewDataBinding {

	/**
	 * Holds the last model passed to setViewModel. It stays null until one is set, and
	 * getViewModel returns it as is.
	 */
	public MessageItemViewModel mViewModel;

	public final TextView timeText;
	public final View dividerView;
	public final LinearLayout contentLayout;
	public final TextView titleText;
	public final TextView bodyText;
	public final LinearLayout statusLayout;
	public final FrameLayout avatarFrame;
	public final View readIndicator;
	public final RoundedImageView avatarImage;
	public final TextView dateText;
	public final RelativeLayout rootLayout;

	/**
	 * Each view argument is stored in the final field of the same name. The subclass decides which
	 * inflated view goes to which parameter, so a field name does not by itself fix that view's
	 * role in the layout.
	 */
	public MessageAutoscheduleItemViewBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final TextView timeText,
			final View dividerView,
			final LinearLayout contentLayout,
			final TextView titleText,
			final TextView bodyText,
			final LinearLayout statusLayout,
			final FrameLayout avatarFrame,
			final View readIndicator,
			final RoundedImageView avatarImage,
			final TextView dateText,
			final RelativeLayout rootLayout) {
		super(bindingComponent, root, localFieldCount);
		this.timeText = timeText;
		this.dividerView = dividerView;
		this.contentLayout = contentLayout;
		this.titleText = titleText;
		this.bodyText = bodyText;
		this.statusLayout = statusLayout;
		this.avatarFrame = avatarFrame;
		this.readIndicator = readIndicator;
		this.avatarImage = avatarImage;
		this.dateText = dateText;
		this.rootLayout = rootLayout;
	}

	public abstract void setViewModel(MessageItemViewModel viewModel);

	public MessageItemViewModel getViewModel() {
		return this.mViewModel;
	}
}
