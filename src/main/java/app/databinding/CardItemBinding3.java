package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Views of a card item. No variable is bound, so callers fill every view through these fields
 * directly.
 */
public abstract class CardItemBinding3 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clCard;
    @NonNull
    public final TextView countView;
    @NonNull
    public final ImageView ivProfile;
    @NonNull
    public final CardView mCardviewCard;
    @NonNull
    public final TextView tvRegistDatetime;

    /**
     * countView and tvRegistDatetime are both TextViews, so swapping their arguments still
     * compiles.
     */
    public CardItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clCard, TextView countView, ImageView ivProfile,
            CardView mCardviewCard, TextView tvRegistDatetime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCard = clCard;
        this.countView = countView;
        this.ivProfile = ivProfile;
        this.mCardviewCard = mCardviewCard;
        this.tvRegistDatetime = tvRegistDatetime;
    }
}
