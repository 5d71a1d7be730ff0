/*
 * Abstract base binding for the live guest view: a subclass constructor passes in seven views,
 * which it keeps as final fields, plus a nullable view model field. The Impl subclass fills these
 * views from its mapped bindings array and implements setViewModel. Reading the model back through
 * getViewModel returns mViewModel as stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

/**
 * Binding for the live snack screen, with mic and camera toggles and a title.
 */
public abstract class OnlineSnackLiveGuestViewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout viewContainer;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final LinearLayout controlsLayout;
    /**
     * The Impl passes bindings[2] here and bindings[1] to cameraToggle, and on each rebind both
     * get their checked state from the model and share one click listener.
     */
    @NonNull
    public final ToggleButton micToggle;
    @NonNull
    public final ToggleButton cameraToggle;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView titleText;
    /**
     * Null until a view model is assigned.
     */
    @Nullable
    public SnackLiveViewModel mViewModel;

    /**
     * Both toggles are ToggleButtons, so swapping micToggle and cameraToggle still compiles.
     */
    public OnlineSnackLiveGuestViewBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout viewContainer, FrameLayout contentFrame, LinearLayout controlsLayout, ToggleButton micToggle, ToggleButton cameraToggle, ConstraintLayout bottomLayout, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.viewContainer = viewContainer;
        this.contentFrame = contentFrame;
        this.controlsLayout = controlsLayout;
        this.micToggle = micToggle;
        this.cameraToggle = cameraToggle;
        this.bottomLayout = bottomLayout;
        this.titleText = titleText;
    }

    /**
     * In the Impl, this registers the model under local slot 0, stores it, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable SnackLiveViewModel viewModel);

    public SnackLiveViewModel getViewModel() {
        // Only reads the field, with no rebind or pending-binding check.
        return mViewModel;
    }
}
