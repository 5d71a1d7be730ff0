package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Three text views handed in at construction; all final, so the binding keeps the same views for
 * its whole life.
 */
public abstract class ThreeTextBinding2 extends ViewDataBinding {
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView detailText;

    public ThreeTextBinding2(Object _bindingComponent, View _root, int _localFieldCount, TextView titleText,
            TextView subtitleText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.detailText = detailText;
    }
}
