/*
 * Declares the binding for the online snack settings screen: a back button, a root layout and a
 * toggle switch fixed at construction, plus the view model field that a subclass sets in
 * setViewModel. inflate builds it from fragment_online_snack_settings, by default with the
 * component registered on DataBindingUtil. getViewModel returns the last value stored in
 * mViewModel, which is null before any is set.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.settings.OnlineSnackSettingsViewModel;

public abstract class FragmentOnlineSnackSettingsBinding extends ViewDataBinding {

    public final ImageButton backButton;
    public final ConstraintLayout rootLayout;
    public final SwitchCompat toggleSwitch;
    public OnlineSnackSettingsViewModel mViewModel;

    public FragmentOnlineSnackSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, ConstraintLayout rootLayout, SwitchCompat toggleSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.toggleSwitch = toggleSwitch;
    }

    public static FragmentOnlineSnackSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineSnackSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The binding created for this layout must be a FragmentOnlineSnackSettingsBinding,
        // because the result is returned as one.
        return inflateInternal(inflater, R.layout.fragment_online_snack_settings, root, attachToRoot, component);
    }

    public abstract void setViewModel(OnlineSnackSettingsViewModel viewModel);

    public OnlineSnackSettingsViewModel getViewModel() {
        return mViewModel;
    }
}
