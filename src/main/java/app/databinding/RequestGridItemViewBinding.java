/*
 * Abstract binding base holding the nullable offer view model that its implementation reads in
 * executeBindings; the constructor passes its three arguments straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.offer.OfferItemViewModel;

public abstract class RequestGridItemViewBinding extends ViewDataBinding {
    @Nullable

    public OfferItemViewModel offer;

    public RequestGridItemViewBinding(Object bindingComponent, View review2, int readMessage) {
        super(bindingComponent, review2, readMessage);
    }

}
