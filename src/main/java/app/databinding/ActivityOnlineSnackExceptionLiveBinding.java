/*
 * Abstract binding base that stores four layout views (two constraint layouts, a back button and a
 * progress bar) as public final fields, plus a settable viewModel. A subclass passes the views in
 * through the constructor and reads viewModel on each binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

public abstract class ActivityOnlineSnackExceptionLiveBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton backButton;
    public final ConstraintLayout controlLayout;
    public final ProgressBar progressBar;
    /**
     * Read by the subclass's executeBindings; while it is null, the bound texts, image URL and
     * click listener are set to null.
     */
    public SnackLiveViewModel viewModel;

    public ActivityOnlineSnackExceptionLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout,
            ImageButton backButton, ConstraintLayout controlLayout, ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.controlLayout = controlLayout;
        this.progressBar = progressBar;
    }
}
