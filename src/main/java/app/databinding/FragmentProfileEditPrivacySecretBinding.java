/*
 * Holds the views of the privacy-secret edit screen and the view model bound to them. Each view is
 * a final field, assigned once in the constructor from arguments that a subclass supplies. The
 * subclass implements setViewModel, which stores the model in mViewModel, and getViewModel reads
 * that field back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.user.editprofile.privacysecret.ProfileEditPrivacySecretViewModel;

/**
 * Abstract base for the privacy-secret edit screen. It declares no inflate helpers, so instances
 * are created elsewhere.
 */
public abstract class FragmentProfileEditPrivacySecretBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final ConstraintLayout secretLayout;
    @NonNull
    public final RelativeLayout unlockLayout;
    /**
     * In the subclass shown, this switch's checked state comes from the view model, and user
     * toggles are forwarded to onBlockListingChanged.
     */
    @NonNull
    public final SwitchCompat secretSwitch;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final UnlockView unlockView;
    /**
     * Null until setViewModel is called on the concrete binding.
     */
    @Nullable
    public ProfileEditPrivacySecretViewModel mViewModel;

    /**
     * contentLayout and secretLayout share a type, so swapping them in a caller compiles but binds
     * the wrong views.
     */
    public FragmentProfileEditPrivacySecretBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton, ConstraintLayout contentLayout, LinearLayout optionsLayout
        , ConstraintLayout secretLayout, RelativeLayout unlockLayout, SwitchCompat secretSwitch
        , TextView descriptionView, UnlockView unlockView) {
        // ViewDataBinding gets the local field count here. The subclass shown passes 1, the one
        // observed slot it uses for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.optionsLayout = optionsLayout;
        this.secretLayout = secretLayout;
        this.unlockLayout = unlockLayout;
        this.secretSwitch = secretSwitch;
        this.descriptionView = descriptionView;
        this.unlockView = unlockView;
    }

    /**
     * Setting mViewModel alone would not refresh the views. The implementation shown also
     * registers the model for change events and requests a rebind.
     */
    public abstract void setViewModel(@Nullable ProfileEditPrivacySecretViewModel viewModel);

    public ProfileEditPrivacySecretViewModel getViewModel() {
        // The field is read without a lock, so this returns whatever the most recent setViewModel
        // stored, including null.
        return mViewModel;
    }
}
