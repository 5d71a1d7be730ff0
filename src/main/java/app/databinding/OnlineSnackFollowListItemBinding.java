/*
 * Abstract binding for one follow-list row. It holds a content area, a loading area with its
 * progress bar, a follow button, two name labels and a rounded user icon. Each view arrives as a
 * constructor argument in a fixed order and is stored in a public final field, while the
 * component, root and local field count go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OnlineSnackFollowListItemBinding extends ViewDataBinding {

    public final ConstraintLayout mainItemContentArea;
    public final ProgressBar progressBar;
    public final ConstraintLayout progressLoadingArea;
    public final Button snackFollowButton;
    public final TextView snackNameLabel;
    public final RoundedImageView userIconView;
    public final TextView userNameLabel;

    /**
     * mainItemContentArea and progressLoadingArea are both ConstraintLayout, and snackNameLabel and userNameLabel are
     * both TextView. Swapping either pair compiles but binds the wrong view.
     */
    public OnlineSnackFollowListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout mainItemContentArea, ProgressBar progressBar, ConstraintLayout progressLoadingArea, Button snackFollowButton, TextView snackNameLabel, RoundedImageView userIconView, TextView userNameLabel) {
        // The shown subclass passes 0 as the local field count, since it registers no observable
        // objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.mainItemContentArea = mainItemContentArea;
        this.progressBar = progressBar;
        this.progressLoadingArea = progressLoadingArea;
        this.snackFollowButton = snackFollowButton;
        this.snackNameLabel = snackNameLabel;
        this.userIconView = userIconView;
        this.userNameLabel = userNameLabel;
    }

}
