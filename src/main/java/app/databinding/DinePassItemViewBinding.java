/*
 * Declares the binding for one pass list item. It holds the five views the layout exposes and the
 * current DinePassItemViewModel, and it leaves setItem abstract so that a subclass stores the
 * model and schedules the view refresh.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.dinepass.DinePassItemViewModel;

public abstract class DinePassItemViewBinding extends ViewDataBinding {
    /**
     * getItem reads this field. Nothing in this class writes it, so it stays null until a
     * subclass's setItem stores a model.
     */
    public DinePassItemViewModel mItem;
    @NonNull
    public final TextView dayTv;
    @NonNull
    public final TextView dayTvW;
    @NonNull
    public final RelativeLayout dimLayout;
    @NonNull
    public final CardView dinehiView;
    @NonNull
    public final RoundedImageView imageCover;

    public DinePassItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView dayTv, TextView dayTvW, RelativeLayout dimLayout,
            CardView dinehiView, RoundedImageView imageCover) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dayTv = dayTv;
        this.dayTvW = dayTvW;
        this.dimLayout = dimLayout;
        this.dinehiView = dinehiView;
        this.imageCover = imageCover;
    }

    @Nullable
    public DinePassItemViewModel getItem() {
        return mItem;
    }

    public abstract void setItem(@Nullable DinePassItemViewModel item);
}
