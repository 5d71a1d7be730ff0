package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Holds three card groups, a close button, a list and a footer. It declares no variables.
 */
public abstract class CardTripleBinding extends ViewDataBinding {
    public final ImageButton closeButton;

    public final CardView cardOne;

    public final TextView titleOne;

    public final ImageView imageOne;

    public final ConstraintLayout layoutOne;

    public final CardView cardTwo;

    public final ImageView imageTwo;

    public final ConstraintLayout layoutTwo;

    public final CardView cardThree;

    public final ImageView imageThree;

    public final ConstraintLayout layoutThree;

    public final FrameLayout frameLayout;

    public final LinearLayout listLayout;

    public final TextView footerText;

    /**
     * The groups arrive in order one, two, three, each as a card, then its image and layout; only
     * the first has a title. Same-typed views swapped across groups compile unnoticed.
     */
    public CardTripleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, CardView cardOne, TextView titleOne,
            ImageView imageOne, ConstraintLayout layoutOne, CardView cardTwo,
            ImageView imageTwo, ConstraintLayout layoutTwo,
            CardView cardThree, ImageView imageThree,
            ConstraintLayout layoutThree, FrameLayout frameLayout,
            LinearLayout listLayout, TextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.cardOne = cardOne;
        this.titleOne = titleOne;
        this.imageOne = imageOne;
        this.layoutOne = layoutOne;
        this.cardTwo = cardTwo;
        this.imageTwo = imageTwo;
        this.layoutTwo = layoutTwo;
        this.cardThree = cardThree;
        this.imageThree = imageThree;
        this.layoutThree = layoutThree;
        this.frameLayout = frameLayout;
        this.listLayout = listLayout;
        this.footerText = footerText;
    }
}
