/*
 * Binds the secret-mode privacy screen to ProfileEditPrivacySecretViewModel. The mapped layout's
 * views are stored as fields, and each rebind reads the platinum and block-listing state from the
 * model and pushes it into the views. setViewModel and onModelChanged set bit 0x1 of dirtyFlags
 * under a lock, invalidateAll sets 0x2, and executeBindings takes and clears those bits before
 * writing. Three cached listener objects forward back clicks, clicks on the privacy content view
 * and switch changes to model methods. With no model, all three listeners are cleared and both
 * lock views are hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.user.editprofile.privacysecret.ProfileEditPrivacySecretViewModel;

public class FragmentProfileEditPrivacySecretBindingImpl extends FragmentProfileEditPrivacySecretBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only the tagged views (0 to 4) and
     * the ids below (5 to 10).
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_area, 5);
        sViewsWithIds.put(R.id.privacy_content_layout, 6);
        sViewsWithIds.put(R.id.secret_mode_layout, 7);
        sViewsWithIds.put(R.id.text_secret, 8);
        sViewsWithIds.put(R.id.unlock_view, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    public final ImageView lockIcon;
    public final View privacyContentView;
    // listeners
    public ToggleClickListener toggleClickListener;public BackClickListener backClickListener;public CheckedChangeListener checkedChangeListener;

    public FragmentProfileEditPrivacySecretBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots in all: 0 to 4 hold tagged views and 5 to 10 hold the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentProfileEditPrivacySecretBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setViewModel fills with the model and onFieldChange
        // reads back.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ConstraintLayout) bindings[10]
            , (RelativeLayout) bindings[7]
            , (SwitchCompat) bindings[3]
            , (TextView) bindings[8]
            , (UnlockView) bindings[9]
            );
        // Tags are cleared once mapping is done, because they only served to locate these views.
        this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lockIcon = (ImageView) bindings[2];
        this.lockIcon.setTag(null);
        this.privacyContentView = (View) bindings[4];
        this.privacyContentView.setTag(null);
        this.secretSwitch.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so visibility and listeners are set even before a model
        // arrives.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so this binding's own flags are the whole answer.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are dropped. 0x2 alone still falls
                // inside the 0x3 mask, so the next pass writes every view.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the model registered by setViewModel; any other slot returns false.
                return onModelChanged((ProfileEditPrivacySecretViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(ProfileEditPrivacySecretViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only whole-object notifications mark the binding dirty. A change to a single
            // property id returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(ProfileEditPrivacySecretViewModel ViewModel) {
        // Registering first moves slot 0 to the new model, so onModelChanged hears from it rather
        // than from the old one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that changes arriving mid-pass set new bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FragmentProfileEditPrivacySecretBindingImpl.ToggleClickListener ModelOnUnlockSecretAndroidViewViewStaticBindingAdapterOnClickListener = null;
        boolean ModelIsBlockListing = false;
        ProfileEditPrivacySecretViewModel Model = mViewModel;
        int ModelIsNotPlatinumViewVISIBLEViewGONE = 0;
        FragmentProfileEditPrivacySecretBindingImpl.BackClickListener ModelOnBackAndroidViewViewStaticBindingAdapterOnClickListener = null;
        FragmentProfileEditPrivacySecretBindingImpl.CheckedChangeListener ModelOnBlockListingChangedAndroidWidgetCompoundButtonCompoundButtonOnCheckedChangeListener = null;
        boolean ModelIsNotPlatinum = false;

        // 0x3 covers both the model bit and the invalidate bit, and either one causes every value
        // to be recomputed and rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Model != null) {
                    // read model.isNotPlatinum
                    ModelIsNotPlatinum = Model.getIsNotPlatinum();


                    // read model::onUnlockSecret
                    if (toggleClickListener == null) {
                        toggleClickListener = new FragmentProfileEditPrivacySecretBindingImpl.ToggleClickListener();
                    }
                    // setValue returns the cached listener bound to Model, or null if Model is
                    // null.
                    ModelOnUnlockSecretAndroidViewViewStaticBindingAdapterOnClickListener = toggleClickListener.setValue(Model);
                    // read model.isBlockListing
                    ModelIsBlockListing = Model.getBlockListing();
                    // read model::onBack
                    if (backClickListener == null) {
                        backClickListener = new FragmentProfileEditPrivacySecretBindingImpl.BackClickListener();
                    }
                    ModelOnBackAndroidViewViewStaticBindingAdapterOnClickListener = backClickListener.setValue(Model);
                    // read model::onBlockListingChanged
                    if (checkedChangeListener == null) {
                        checkedChangeListener = new FragmentProfileEditPrivacySecretBindingImpl.CheckedChangeListener();
                    }
                    ModelOnBlockListingChangedAndroidWidgetCompoundButtonCompoundButtonOnCheckedChangeListener = checkedChangeListener.setValue(Model);
                }
            // Records the chosen branch as 0x8 when isNotPlatinum holds and as 0x4 otherwise. This
            // happens in the local copy only, since the field was already cleared.
            if((dirtyFlags & 0x3L) != 0) {
                if(ModelIsNotPlatinum) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Model.isNotPlatinum ? View.VISIBLE : View.GONE
            ModelIsNotPlatinumViewVISIBLEViewGONE = ((ModelIsNotPlatinum) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.backButton.setOnClickListener(ModelOnBackAndroidViewViewStaticBindingAdapterOnClickListener);
            // lockIcon and privacyContentView share one visibility. If the model reports
            // isNotPlatinum as true, both are shown; if it reports false, or there is no model,
            // both are GONE and take no space.
            this.lockIcon.setVisibility(ModelIsNotPlatinumViewVISIBLEViewGONE);
            // Clicks on the privacy content view call onUnlockSecret. The view is GONE whenever
            // isNotPlatinum is false, so it can be clicked only while that flag is true.
            this.privacyContentView.setOnClickListener(ModelOnUnlockSecretAndroidViewViewStaticBindingAdapterOnClickListener);
            this.privacyContentView.setVisibility(ModelIsNotPlatinumViewVISIBLEViewGONE);
            // The switch mirrors getBlockListing, and its changes go to onBlockListingChanged. The
            // null argument means there is no two-way binding.
            CompoundButtonBindingAdapter.setChecked(this.secretSwitch, ModelIsBlockListing);
            CompoundButtonBindingAdapter.setListeners(this.secretSwitch, 
                ModelOnBlockListingChangedAndroidWidgetCompoundButtonCompoundButtonOnCheckedChangeListener, 
                null);
        }
    }
    // Listener Stub Implementations
    public static class ToggleClickListener implements android.view.View.OnClickListener{
        public ProfileEditPrivacySecretViewModel value;
        public ToggleClickListener setValue(ProfileEditPrivacySecretViewModel value) {
            this.value = value;
            // A null model yields a null listener, so the view ends up with no listener rather
            // than one that would throw.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUnlockSecret(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public ProfileEditPrivacySecretViewModel value;
        public BackClickListener setValue(ProfileEditPrivacySecretViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0);
        }
    }
    public static class CheckedChangeListener implements android.widget.CompoundButton.OnCheckedChangeListener{
        public ProfileEditPrivacySecretViewModel value;
        public CheckedChangeListener setValue(ProfileEditPrivacySecretViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.CompoundButton arg0, boolean arg1) {
            // Passes the switch and its new checked state on to the model unchanged.
            this.value.onBlockListingChanged(arg0, arg1);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; any other id returns false and leaves the binding
        // untouched.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileEditPrivacySecretViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
