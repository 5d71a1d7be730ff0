/*
 * Holds final references to the five views of a restaurant suggestion item: a layout, two text
 * views, an image and the card around it. The subclass looks the views up and passes them in;
 * after that they never change.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AutoSuggestionListRestaurantItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final CardView mCardviewCard;
    @NonNull
    public final TextView titleText;

    /**
     * subtitleText and titleText are both TextViews, so swapping their arguments still
     * compiles.
     */
    public AutoSuggestionListRestaurantItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView subtitleText, ImageView iconImage,
            CardView mCardviewCard, TextView titleText) {
        // The super call has to come first. Each final field is then assigned exactly once, in the
        // order of the parameters, so a null argument stays null for the life of the binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.mCardviewCard = mCardviewCard;
        this.titleText = titleText;
    }
}
