/*
 * Abstract binding for a cash-to-coin row that holds three text views. The arguments are stored by
 * position, whatever their names: the fourth becomes labelCash, the fifth labelCoin and the sixth
 * labelRatio.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackCashToCoinItemBinding extends ViewDataBinding {

    public final TextView labelCash;

    public final TextView labelCoin;

    public final TextView labelRatio;

    public OnlineSnackCashToCoinItemBinding(Object bindingComponent, View review2, int readMessage, TextView iconTextLeftSent,
                                TextView from, TextView errorText) {
        super(bindingComponent, review2, readMessage);
        this.labelCash = iconTextLeftSent;
        this.labelCoin = from;
        this.labelRatio = errorText;
    }

}
