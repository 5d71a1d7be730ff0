/*
 * Declares the profile card binding's view fields and its view-model slot. The concrete binding in
 * this document pulls the inflated views out of the layout and passes them to the constructor,
 * which stores each one in a final field. That binding implements setViewModel, and getViewModel
 * reads back whatever it stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cards.CardItemViewModel;

/**
 * Base binding for a profile card, holding thirteen view references and a CardItemViewModel.
 */
public abstract class HomeSpecialCardViewBinding extends ViewDataBinding {

	/**
	 * Not final: the concrete binding assigns it in setViewModel. It stays null until the first
	 * call.
	 */
	public CardItemViewModel mViewModel;

	public final View divider;
	public final FrameLayout avatarFrame;
	public final TextView nameText;
	public final ConstraintLayout contentLayout;
	public final CardView cardView;
	public final ImageView avatarImage;
	public final LinearLayout infoLayout;
	public final TextView ageText;
	public final TextView distanceText;
	public final ImageView statusImage;
	public final LinearLayout badgeLayout;
	public final FrameLayout badgeFrame;
	public final ImageView badgeImage;

	/**
	 * Types repeat here: three ImageViews, three TextViews, two FrameLayouts and two
	 * LinearLayouts. Their order is not checked by the compiler, so keep it in step with the
	 * caller.
	 */
	public HomeSpecialCardViewBinding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final View divider,
			final FrameLayout avatarFrame,
			final TextView nameText,
			final ConstraintLayout contentLayout,
			final CardView cardView,
			final ImageView avatarImage,
			final LinearLayout infoLayout,
			final TextView ageText,
			final TextView distanceText,
			final ImageView statusImage,
			final LinearLayout badgeLayout,
			final FrameLayout badgeFrame,
			final ImageView badgeImage) {
		// Java requires the parent call to come first. localFieldCount sizes the parent's table of
		// observed objects, and the concrete binding passes 1.
		super(bindingComponent, root, localFieldCount);
		this.divider = divider;
		this.avatarFrame = avatarFrame;
		this.nameText = nameText;
		this.contentLayout = contentLayout;
		this.cardView = cardView;
		this.avatarImage = avatarImage;
		this.infoLayout = infoLayout;
		this.ageText = ageText;
		this.distanceText = distanceText;
		this.statusImage = statusImage;
		this.badgeLayout = badgeLayout;
		this.badgeFrame = badgeFrame;
		this.badgeImage = badgeImage;
	}

	/**
	 * The concrete binding registers the model under local field id 0, stores it in mViewModel and
	 * requests a rebind.
	 */
	public abstract void setViewModel(CardItemViewModel viewModel);

    public CardItemViewModel getViewModel() {
        return mViewModel;
    }
}
