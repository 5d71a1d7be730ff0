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
 * Abstract binding of the match overlay (match_view): the background before the match, the intro
 * animation, the content with the two cards and the title texts; the subclass implements setMatch.
 * Each constructor argument goes to the same-named field, so the order must match the caller.
 */
public abstract class MatchViewBinding extends ViewDataBinding {

    /**
     * rightCard and leftCard are both RoundedImageView, so swapping them compiles silently.
     */
    public MatchViewBinding(Object bindingComponent, View rootView, int localFieldCount
            , ConstraintLayout contentView, FrameLayout backgroundView, ImageView status
            , MaterialButton name, ImageView titleView, RoundedImageView rightCard
            , RoundedImageView leftCard, LinearLayout jobTitle, LottieAnimationView animationView
            , TextView subtitleView) {
        super(bindingComponent, rootView, localFieldCount);
        this.contentView = contentView;
        this.backgroundView = backgroundView;
        this.status = status;
        this.name = name;
        this.titleView = titleView;
        this.rightCard = rightCard;
        this.leftCard = leftCard;
        this.jobTitle = jobTitle;
        this.animationView = animationView;
        this.subtitleView = subtitleView;
    }

    public final ConstraintLayout contentView;
    public final FrameLayout backgroundView;
    public final ImageView status;
    public final MaterialButton name;
    public final ImageView titleView;
    public final RoundedImageView rightCard;
    public final RoundedImageView leftCard;
    public final LinearLayout jobTitle;
    public final LottieAnimationView animationView;
    public final TextView subtitleView;
    public MatchViewModel mMatch;

    public abstract void setMatch(MatchViewModel match);
    /**
     * Returns the last stored mMatch without triggering a rebind. The result is null until a value
     * is stored.
     */
    public MatchViewModel getMatch() { return mMatch; }
}
