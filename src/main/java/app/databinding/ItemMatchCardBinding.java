package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.home.match.MatchViewModel;

/**
 * Abstract binding for one mMatch card; the subclass implements setMatch. Each constructor argument
 * goes to the same-named field, so the order must mMatch the caller.
 */
public abstract class ItemMatchCardBinding extends ViewDataBinding {

    /**
     * location and content are both RoundedImageView, so swapping them compiles silently.
     */
    public ItemMatchCardBinding(Object bindingComponent, View rootView, int localFieldCount
            , ConstraintLayout root, FrameLayout container, ImageView status
            , MaterialButton name, ImageView mainPhoto, RoundedImageView location
            , RoundedImageView content, LinearLayout jobTitle, LottieAnimationView jobPosition
            , TextView jobLocation) {
        super(bindingComponent, rootView, localFieldCount);
        this.root = root;
        this.container = container;
        this.status = status;
        this.name = name;
        this.mainPhoto = mainPhoto;
        this.location = location;
        this.content = content;
        this.jobTitle = jobTitle;
        this.jobPosition = jobPosition;
        this.jobLocation = jobLocation;
    }

    public final ConstraintLayout root;
    public final FrameLayout container;
    public final ImageView status;
    public final MaterialButton name;
    public final ImageView mainPhoto;
    public final RoundedImageView location;
    public final RoundedImageView content;
    public final LinearLayout jobTitle;
    public final LottieAnimationView jobPosition;
    public final TextView jobLocation;
    public MatchViewModel mMatch;

    public abstract void setMatch(MatchViewModel match);
    /**
     * Returns the last stored mMatch without triggering a rebind. The result is null until a value
     * is stored.
     */
    public MatchViewModel getMatch() { return mMatch; }
}
