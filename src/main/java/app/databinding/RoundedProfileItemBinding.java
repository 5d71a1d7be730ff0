package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Declares no view model, so content is set on these views directly.
 */
public abstract class RoundedProfileItemBinding extends ViewDataBinding {

    public final ConstraintLayout rootLayout;
    public final ProgressBar progressBar;
    public final ConstraintLayout contentLayout;
    public final Button actionButton;
    public final TextView titleText;
    public final RoundedImageView photoImage;
    public final TextView subtitleText;

    /**
     * rootLayout and contentLayout are both ConstraintLayout, and titleText and subtitleText are
     * both TextView. Swapping either pair compiles but binds the wrong view.
     */
    public RoundedProfileItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ProgressBar progressBar, ConstraintLayout contentLayout, Button actionButton, TextView titleText, RoundedImageView photoImage, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.photoImage = photoImage;
        this.subtitleText = subtitleText;
    }

}
