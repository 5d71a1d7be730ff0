package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Abstract holder of six card views with no variable and no inflate helpers.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView arrowView;
    @NonNull
    public final TextView subtitleView;

    /**
     * iconView/arrowView and titleView/subtitleView share types, so swapped arguments still
     * compile.
     */
    public CardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frame, TextView titleView, ImageView iconView, MaterialCardView cardView
        , ImageView arrowView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.titleView = titleView;
        this.iconView = iconView;
        this.cardView = cardView;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
    }
}
