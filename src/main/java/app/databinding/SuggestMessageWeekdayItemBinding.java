/*
 * Abstract base that fixes the child views of a weekday suggestion item at construction: each
 * constructor argument lands in the public final field of the same name, and the binding
 * component, root and local field count go unchanged to ViewDataBinding. The concrete subclass
 * supplies the views from its mapped slots and implements rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three card groups, a close button, a list and a footer. It declares no variables.
 */
public abstract class SuggestMessageWeekdayItemBinding extends ViewDataBinding {
    public final ImageButton autoAdjustSettingsButton;

    /**
     * Filled from slot 11 of the concrete binding; the center group's views occupy slots 10 to 13.
     */
    public final CardView suggestionCenterCardView;

    public final TextView suggestionCenterDayTextView;

    public final ImageView suggestionCenterImageView;

    public final ConstraintLayout suggestionCenterLayout;

    public final CardView suggestionDayCardView;

    public final ImageView suggestionDayImageView;

    public final ConstraintLayout suggestionDayLayout;

    public final CardView suggestionNightCardView;

    public final ImageView suggestionNightImageView;

    public final ConstraintLayout suggestionNightLayout;

    /**
     * Despite its name, this field is filled from slot 3 of the concrete binding, which its id
     * table maps to suggestion_root_layout.
     */
    public final FrameLayout frameLayout;

    /**
     * Comes from slot 1, the suggestion_weekday_root_view id; slot 0, the layout root, is kept by
     * the subclass instead.
     */
    public final LinearLayout suggestionWeekdayRootView;

    public final TextView suggestionWeekdayTextView;

    /**
     * The groups arrive in order one, two, three, each as a card, then its image and layout; only
     * the first has a title. Same-typed views swapped across groups compile unnoticed.
     */
    public SuggestMessageWeekdayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton autoAdjustSettingsButton, CardView suggestionCenterCardView, TextView suggestionCenterDayTextView,
            ImageView suggestionCenterImageView, ConstraintLayout suggestionCenterLayout, CardView suggestionDayCardView,
            ImageView suggestionDayImageView, ConstraintLayout suggestionDayLayout,
            CardView suggestionNightCardView, ImageView suggestionNightImageView,
            ConstraintLayout suggestionNightLayout, FrameLayout frameLayout,
            LinearLayout suggestionWeekdayRootView, TextView suggestionWeekdayTextView) {
        // The concrete subclass passes 0 here, so no observable field is ever registered for this
        // layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoAdjustSettingsButton = autoAdjustSettingsButton;
        this.suggestionCenterCardView = suggestionCenterCardView;
        this.suggestionCenterDayTextView = suggestionCenterDayTextView;
        this.suggestionCenterImageView = suggestionCenterImageView;
        this.suggestionCenterLayout = suggestionCenterLayout;
        this.suggestionDayCardView = suggestionDayCardView;
        this.suggestionDayImageView = suggestionDayImageView;
        this.suggestionDayLayout = suggestionDayLayout;
        this.suggestionNightCardView = suggestionNightCardView;
        this.suggestionNightImageView = suggestionNightImageView;
        this.suggestionNightLayout = suggestionNightLayout;
        this.frameLayout = frameLayout;
        this.suggestionWeekdayRootView = suggestionWeekdayRootView;
        // Being final, every field is set exactly once, here, and stays tied to the same view for
        // the binding's life.
        this.suggestionWeekdayTextView = suggestionWeekdayTextView;
    }
}
