/*
 * Holds typed references to the views of the profile description editor together with the view
 * model bound to them. The constructor stores each view reference once. A subclass supplies
 * setViewModel, which writes mViewModel and drives the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.user.editprofile.description.ProfileEditDescViewModel;

public abstract class FragmentProfileEditDescriptionBinding extends ViewDataBinding {

	/**
	 * Written by the subclass's setViewModel. getViewModel only returns it, so it stays null until
	 * a model is set.
	 */
	public ProfileEditDescViewModel mViewModel;

	public final ProgressBar progressBar;
	public final EditText descriptionEdit;
	public final TextView countText;
	public final TextView charCountText;
	public final Button saveButton;
	public final Button cancelButton;
	public final ConstraintLayout contentLayout;
	public final FrameLayout loadingFrame;
	public final LinearLayout buttonRow;
	public final ConstraintLayout rootLayout;

	public FragmentProfileEditDescriptionBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final ProgressBar progressBar,
			final EditText descriptionEdit,
			final TextView countText,
			final TextView charCountText,
			final Button saveButton,
			final Button cancelButton,
			final ConstraintLayout contentLayout,
			final FrameLayout loadingFrame,
			final LinearLayout buttonRow,
			final ConstraintLayout rootLayout) {
		// localFieldCount tells the base class how many observable slots to keep for change
		// listening.
		super(bindingComponent, root, localFieldCount);
		this.progressBar = progressBar;
		this.descriptionEdit = descriptionEdit;
		this.countText = countText;
		this.charCountText = charCountText;
		this.saveButton = saveButton;
		this.cancelButton = cancelButton;
		this.contentLayout = contentLayout;
		this.loadingFrame = loadingFrame;
		this.buttonRow = buttonRow;
		this.rootLayout = rootLayout;
	}

	/**
	 * Implementations must both record the model and schedule a rebind so the views reflect it.
	 */
	public abstract void setViewModel(ProfileEditDescViewModel viewModel);

    public ProfileEditDescViewModel getViewModel() {
        return mViewModel;
    }
}
