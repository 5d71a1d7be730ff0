/*
 * Holds typed references to the views of one DinePass item, along with the view model bound to
 * them. The constructor takes the views positionally and keeps each in a public final field. The
 * subclass supplies setViewModel, which stores the model in mViewModel, observes it and schedules
 * a rebind. Views without a binding expression are kept as fields too, so layout code can reach
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.dinepass.DinePassItemViewModel;
import dating.dine.dine.restaurants.RatingView;

/**
 * Views for one DinePass item, bound to a DinePassItemViewModel.
 */
public abstract class DinePassTransitionViewBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;
    public final TextView nameText;
    /**
     * The implementation fills this with the model's title, not its price.
     */
    public final TextView priceText;
    /**
     * The implementation binds no text here.
     */
    public final TextView dateText;
    /**
     * The implementation fills this with the category title.
     */
    public final TextView locationText;
    public final SqueareLayout photoLayout;
    public final TextView ratingText;
    /**
     * The implementation fills this with the address.
     */
    public final TextView reviewText;
    public final TextView countText;
    public final TextView statusText;
    public final TextView actionText;
    public final RatingView ratingView;
    public DinePassItemViewModel mViewModel;

    /**
     * Nine of the twelve view arguments are TextView, from nameText through actionText. Their
     * order alone decides which text lands in which field.
     */
    public DinePassTransitionViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout, TextView nameText, TextView priceText, TextView dateText, TextView locationText, SqueareLayout photoLayout, TextView ratingText, TextView reviewText, TextView countText, TextView statusText, TextView actionText, RatingView ratingView) {
        // The implementation passes 1, reserving local field 0 for observing the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.dateText = dateText;
        this.locationText = locationText;
        this.photoLayout = photoLayout;
        this.ratingText = ratingText;
        this.reviewText = reviewText;
        this.countText = countText;
        this.statusText = statusText;
        this.actionText = actionText;
        this.ratingView = ratingView;
    }

    /**
     * The implementation accepts null, which clears every bound text on the next pass.
     */
    public abstract void setViewModel(DinePassItemViewModel viewModel);

    /**
     * Null until a view model is set.
     */
    public DinePassItemViewModel getViewModel() {
        return mViewModel;
    }
}
