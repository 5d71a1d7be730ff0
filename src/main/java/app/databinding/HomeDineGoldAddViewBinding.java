/*
 * Holds the views and the nullable DineGoldAddViewModel slot for its layout. A concrete subclass
 * supplies setViewModel and all binding logic, while this class only stores the views it is
 * handed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.DineGoldAddViewModel;

public abstract class HomeDineGoldAddViewBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout addButtonLayout;
    @Nullable
    public DineGoldAddViewModel mViewModel;

    /**
     * The six views arrive already found in the layout, and localFieldCount tells the runtime how
     * many observable fields the subclass will register.
     */
    public HomeDineGoldAddViewBinding(Object bindingComponent, View root, int localFieldCount, CardView cardView, TextView description, TextView priceText, TextView tvDesc, ImageView image, LinearLayout addButtonLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.description = description;
        this.priceText = priceText;
        this.tvDesc = tvDesc;
        this.image = image;
        this.addButtonLayout = addButtonLayout;
    }

    /**
     * Implementations store the model in mViewModel and schedule a rebind; null is allowed and
     * clears the bound values.
     */
    public abstract void setViewModel(@Nullable DineGoldAddViewModel viewModel);

    public DineGoldAddViewModel getViewModel() {
        return mViewModel;
    }
}
