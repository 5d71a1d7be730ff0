/*
 * Binds fragment_shop_select to typed references. The inflate overloads route the layout id
 * through ViewDataBinding.inflateInternal, which locates each view and passes it to the
 * constructor. The caller then supplies a ShopSelectViewModel through the abstract setViewModel,
 * and getViewModel returns whatever that last stored. The view fields never change after
 * construction, so holding a reference to one is valid for the life of the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.shopselects.ShopSelectViewModel;

/**
 * Holds the views of fragment_shop_select and the ShopSelectViewModel bound to it. Only mViewModel
 * is reassignable.
 */
public abstract class FragmentShopSelectBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;

    public final LinearLayout rootLayout;

    public final TextView addressText;

    public final ImageView coverImage;

    public final TextView distanceText;

    public final ImageView favoriteImage;

    public final CardView infoCard;

    public final ImageView logoImage;

    public final TextView nameText;

    public final TextView phoneText;

    public final TextView ratingText;

    public final MaterialButton selectButton;

    /**
     * Public rather than private, so code can write it without going through setViewModel;
     * getViewModel reflects either path.
     */
    public ShopSelectViewModel mViewModel;

    /**
     * The constructor takes twelve views by position. Five of them are TextView and three are
     * ImageView, and the order differs from the field declarations. Swapping, for example, the
     * name and address arguments compiles but shows each value in the other's view.
     */
    public FragmentShopSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout, TextView nameText, TextView addressText,
            TextView phoneText, ImageView logoImage,
            ImageView coverImage, ImageView favoriteImage,
            MaterialButton selectButton, CardView infoCard,
            TextView distanceText, TextView ratingText,
            ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.logoImage = logoImage;
        this.coverImage = coverImage;
        this.favoriteImage = favoriteImage;
        this.selectButton = selectButton;
        this.infoCard = infoCard;
        this.distanceText = distanceText;
        this.ratingText = ratingText;
        this.contentLayout = contentLayout;
    }

    public static FragmentShopSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent, which is null unless
        // DataBindingUtil.setDefaultComponent was called earlier.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentShopSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates by layout id. When attachToRoot is true the tree is added to root; when it is
        // false, root only provides layout parameters.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_shop_select, root, attachToRoot, component);
    }

    /**
     * Left abstract so the concrete subclass decides how storing a model affects its bound
     * expressions.
     */
    public abstract void setViewModel(ShopSelectViewModel viewModel);

    /**
     * Null before any model is stored.
     */
    public ShopSelectViewModel getViewModel() {
        return mViewModel;
    }
}
