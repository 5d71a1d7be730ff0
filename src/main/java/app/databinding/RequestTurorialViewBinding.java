/*
 * Declares the typed view references and the view-model slot for a tutorial request card layout,
 * and leaves the binding logic to a concrete subclass. The subclass builds the views from its
 * mapped bindings array and passes them to this constructor in a fixed order. It also implements
 * setViewModel, which stores the model in mViewModel and schedules a rebind, while getViewModel
 * just reads that stored value back.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.DineDialogView;
import dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel;

public abstract class RequestTurorialViewBinding extends ViewDataBinding {

    public final ConstraintLayout secondActionLayout;
    public final ConstraintLayout cardContentLayout;
    public final FrameLayout avatarFrame;
    public final ImageView avatarImage;
    public final LinearLayout infoLayout;
    public final ImageView statusImage;
    public final DineDialogView dialogView;
    public final ImageView closeImage;
    public final LinearLayout actionLayout;
    public final FrameLayout badgeFrame;
    public final DineDialogView secondDialogView;
    public final CardView firstCard;
    public final CardView secondCard;
    public final CardView thirdCard;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    /**
     * Stays null until a subclass's setViewModel stores a model, and getViewModel returns whatever
     * was last stored here.
     */
    public TutorialRequestUserCardViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots the
     * binding can watch. Each view argument is stored in the final field of the same name, so the
     * caller decides which inflated view each field refers to.
     */
    public RequestTurorialViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout secondActionLayout, ConstraintLayout cardContentLayout, FrameLayout avatarFrame, ImageView avatarImage, LinearLayout infoLayout, ImageView statusImage, DineDialogView dialogView, ImageView closeImage, LinearLayout actionLayout, FrameLayout badgeFrame, DineDialogView secondDialogView, CardView firstCard, CardView secondCard, CardView thirdCard, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondActionLayout = secondActionLayout;
        this.cardContentLayout = cardContentLayout;
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.infoLayout = infoLayout;
        this.statusImage = statusImage;
        this.dialogView = dialogView;
        this.closeImage = closeImage;
        this.actionLayout = actionLayout;
        this.badgeFrame = badgeFrame;
        this.secondDialogView = secondDialogView;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
    }

    /**
     * Implementations must assign mViewModel, because getViewModel reads only that field.
     */
    public abstract void setViewModel(TutorialRequestUserCardViewModel viewModel);

    public TutorialRequestUserCardViewModel getViewModel() {
        return mViewModel;
    }
}
