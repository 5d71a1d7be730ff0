/*
 * Gives callers the card and text views of a restaurant item and the view model shown in them. The
 * subclass maps the views into the constructor and fills mViewModel through setViewModel, which
 * drives the card's click handler and the text content.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.restaurants.ProfileRestaurantItemViewModel;

/**
 * Binding for one profile restaurant card.
 */
public abstract class ProfileRestaurantListItemViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView nameText;
    /**
     * Null until a view model is assigned.
     */
    @Nullable
    public ProfileRestaurantItemViewModel mViewModel;

    /**
     * The subclass passes slot 0 as cardView and slot 1 as nameText, with a local field count of 1
     * for the view model.
     */
    public ProfileRestaurantListItemViewBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.nameText = nameText;
    }

    public abstract void setViewModel(@Nullable ProfileRestaurantItemViewModel viewModel);

    @Nullable
    public ProfileRestaurantItemViewModel getViewModel() {
        // This may return null before setViewModel has run.
        return this.mViewModel;
    }
}
