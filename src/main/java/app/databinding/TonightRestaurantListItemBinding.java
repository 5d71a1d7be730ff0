/*
 * Declares the base binding for a tonight restaurant list item: the constructor stores five views
 * handed in by a subclass, and tonightViewModel holds the bound model that getTonightViewModel
 * returns. A subclass implements setTonightViewModel to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tonight.TonightRestaurantItemViewModel;

public abstract class TonightRestaurantListItemBinding extends ViewDataBinding {

    public TonightRestaurantListItemBinding(Object obj, View view, int i, RelativeLayout relativeLayout, FrameLayout frameLayout, RelativeLayout relativeLayout2, ImageView imageView, TextView textView) {
        // i is the count of observed local fields, passed straight to ViewDataBinding.
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.contentFrame = frameLayout;
        this.bottomLayout = relativeLayout2;
        this.iconImage = imageView;
        this.titleText = textView;
    }

    public TonightRestaurantItemViewModel getTonightViewModel() {
        return this.tonightViewModel;
    }

    public abstract void setTonightViewModel(TonightRestaurantItemViewModel restaurantItemViewModel2);

    public final RelativeLayout rootLayout;
    public final FrameLayout contentFrame;
    public final RelativeLayout bottomLayout;
    public final ImageView iconImage;
    public final TextView titleText;
    public  TonightRestaurantItemViewModel tonightViewModel;
}
