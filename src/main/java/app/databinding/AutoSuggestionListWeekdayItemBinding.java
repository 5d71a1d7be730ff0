/*
 * Holds final references to the views of a weekday item: two ConstraintLayouts, two text views and
 * three dot icons. The subclass decides which inflated view goes to which field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class AutoSuggestionListWeekdayItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final ConstraintLayout contentLayout;
    public final TextView footerText;

    public AutoSuggestionListWeekdayItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, TextView titleText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ConstraintLayout contentLayout, TextView footerText) {
        // Parameters are assigned to fields strictly by position. The two ConstraintLayouts, two
        // TextViews and three ImageViews can each be swapped without a compile error, so the order
        // in the subclass is what gives each field its view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
    }

}
