/*
 * Connects the online snack settings layout to an OnlineSnackSettingsViewModel. Clicks on the back
 * button and checked changes on the switch go to the model, and the switch's state is read from
 * getAllowRequest(). setViewModel, onItemChanged and invalidateAll only raise bits in dirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the object's lock
 * and rewrites every bound view in one pass. The two listener objects are created once and
 * re-pointed at the current model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.settings.OnlineSnackSettingsViewModel;

public class FragmentOnlineSnackSettingsBindingImpl extends FragmentOnlineSnackSettingsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    @NonNull
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // header_area fills slot 3 of the four-slot array. Slot 0 is the root, and slots 1 and 2
        // are the back button and switch, which are found through their layout tags.
        viewIdMap.put(R.id.header_area, 3);
    }

    /**
     * Cached back-button listener. It is created on the first pass that has a non-null model and
     * reused on every later pass.
     */
    public ToggleClickListener toggleListener;

    /**
     * Cached switch listener, created and reused in the same way as toggleListener.
     */
    public CheckedChangeListener checkedListener;

    /** Bit 0: view model changed, bit 1: everything invalidated. */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout4;

    public FragmentOnlineSnackSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 4, includes, viewIdMap));
    }

    public FragmentOnlineSnackSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_, @NonNull Object[] formerBindings) {
        // The 1 is the number of observed local fields. Index 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root_, 1
            , (ImageButton) formerBindings[1] // backButton
            , (ConstraintLayout) formerBindings[3] // header_area
            , (SwitchCompat) formerBindings[2] // toggleSwitch
        );

        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // for other code.
        this.backButton.setTag(null);

        this.rootLayout4 = (ConstraintLayout) formerBindings[0];
        this.rootLayout4.setTag(null);

        this.toggleSwitch.setTag(null);

        setRootTag(root_);

        // Sets bit 1 so the first pass runs even if setViewModel is never called. With no model,
        // the switch ends up unchecked and neither view gets a listener.
        invalidateAll();
    }

    @Override

    public boolean onFieldChange(int fieldId_, @Nullable Object formerField_, int fieldId1_) {

        // Local field 0 is the only registration, made by updateRegistration(0, ...) in
        // setViewModel. Any other id reports no change.
        switch (fieldId_) {

            case 0:

                return this.onItemChanged((OnlineSnackSettingsViewModel) formerField_, fieldId1_);

        }

        return false;
    }

    @Override

    public void setViewModel(@Nullable OnlineSnackSettingsViewModel field_) {

        // Registers the new model as local field 0 before storing it, so its later change
        // notifications are routed to onFieldChange.
        updateRegistration(0, field_);

        this.mViewModel = field_;

        synchronized (this) {

            this.dirtyFlags |= (long) 0x1;

        } notifyPropertyChanged(BR.viewModel); super.requestRebind();

    }

    public final boolean onItemChanged(@Nullable OnlineSnackSettingsViewModel formerField_, int fieldId_) {

        // Only a whole-object notification (BR._all) marks the binding dirty. A change reported
        // for one named property returns false and does not trigger a rebind.
        switch (fieldId_) {

            case BR._all: {

                synchronized (this) {

                    this.dirtyFlags |= (long) 0x1;

                } return true;

            }

        }

        return false;

    }

    @Override

    public void executeBindings() {

        long dirtyFlags_ = 0;
        synchronized (this) {

            // Reading and zeroing the flags in one locked step means a change marked while views
            // are being written sets bits again and schedules another pass instead of being lost.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;

        }

        OnlineSnackSettingsViewModel viewModel_ = this.mViewModel;

        ToggleClickListener viewModelOnSettingsTappedAndroidViewViewAndroidOnClickListener = null;
        CheckedChangeListener viewModelOnCheckedChangedAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        boolean viewModelGetAllowRequestBoolean = false;

        // The 0x3 mask covers both bits, so a new model and a full invalidation take the same
        // path. With a null model, every local keeps its default: no listeners and false for the
        // checked state.
        if ((dirtyFlags_ & 0x3L) != 0) {

            if (viewModel_ != null) {
                ToggleClickListener viewModelOnSettingsTapped_ = this.toggleListener;
                if (viewModelOnSettingsTapped_ == null) {
                    viewModelOnSettingsTapped_ = new ToggleClickListener();
                    this.toggleListener = viewModelOnSettingsTapped_;
                }

                // bind points the cached listener at the current model and returns it, or returns
                // null when the model is null.
                viewModelOnSettingsTappedAndroidViewViewAndroidOnClickListener = viewModelOnSettingsTapped_.bind(viewModel_);
                viewModelGetAllowRequestBoolean = viewModel_.getAllowRequest();
                CheckedChangeListener viewModelOnCheckedChanged_ = this.checkedListener;
                if (viewModelOnCheckedChanged_ == null) {
                    viewModelOnCheckedChanged_ = new CheckedChangeListener();
                    this.checkedListener = viewModelOnCheckedChanged_;
                }

                viewModelOnCheckedChangedAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonOnCheckedChangeListener = viewModelOnCheckedChanged_.bind(viewModel_);
            }
        }

        if ((dirtyFlags_ & 0x3L) != 0) {

            // A null listener here removes any earlier one from the back button.
            this.backButton.setOnClickListener(viewModelOnSettingsTappedAndroidViewViewAndroidOnClickListener);

            // The checked state is written before the switch's listener is replaced. On a rebind,
            // the listener already on the switch has just been re-pointed by bind at the current
            // model, so it receives the flip if the state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelGetAllowRequestBoolean);
            // The null second argument means no inverse listener, so user toggles reach the model
            // only through onCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, viewModelOnCheckedChangedAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonOnCheckedChangeListener
                , null);

        }
    }

    @Override

    public boolean hasPendingBindings() { synchronized (this) { if (this.dirtyFlags != 0) { return true; } } return false; }

    @Override

    public void invalidateAll() { synchronized (this) { this.dirtyFlags = (long) 2; } requestRebind(); }


    /**
     * Forwards checked changes to the model's onCheckedChanged. It dereferences viewModel without
     * a check; that holds while it is installed, because bind returns null for a null model.
     */
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        public OnlineSnackSettingsViewModel viewModel;

        @Override
        public void onCheckedChanged(CompoundButton button_, boolean boolean_) {

            this.viewModel.onCheckedChanged(button_, boolean_);

        }

        @Nullable
        public CheckedChangeListener bind(@Nullable OnlineSnackSettingsViewModel viewModel_) {

            this.viewModel = viewModel_;
            // Returning null for a null model lets executeBindings pass the result straight to the
            // view, which clears the listener.
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards back-button clicks to onSettingsTapped, with the same null contract as
     * CheckedChangeListener.
     */
    public static class ToggleClickListener implements View.OnClickListener {

        public OnlineSnackSettingsViewModel viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onSettingsTapped(view_);

        }

        @Nullable
        public ToggleClickListener bind(@Nullable OnlineSnackSettingsViewModel viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted, and the value is cast, so an object of another type
        // throws ClassCastException. Any other id returns false and the value is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((OnlineSnackSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
