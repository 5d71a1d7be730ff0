/*
 * Binds an OfficialRestaurantAdmissionViewModel to a screen with three icons whose alpha and three
 * markers whose visibility follow three model flags, plus request and apply controls. setViewModel
 * registers the model as observed field 0 and sets flag bit 0x1; a whole-object change sets the
 * same bit, and invalidateAll sets 0x2. executeBindings snapshots and clears the flags under the
 * instance lock and reads the model's booleans, intro text and click handlers once. It then
 * derives visibilities, alphas and the button label and writes them to the views. Five listener
 * stubs, created lazily and reused, forward clicks to the bound model.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.views.DineDialogView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantAdmissionViewModel;
import dating.dine.dine.officialRestaurant.OfficialRestaurantAuthorizeView;

public class ActivityOfficialRestaurantAdmissionBindingImpl extends ActivityOfficialRestaurantAdmissionBinding  {

    /**
     * No included layouts, so mapBindings needs only the id map below.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Gives fixed slots 14 to 21 to views found by id; slots 0 to 13 hold the tagged views that
     * the constructor reads and clears. The size 22 passed to mapBindings covers every slot.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.how_to_enter, 14);
        viewIds.put(R.id.how_to_enter_message, 15);
        viewIds.put(R.id.border_view, 16);
        viewIds.put(R.id.toolbar, 17);
        viewIds.put(R.id.title_view, 18);
        viewIds.put(R.id.request_done_dialog, 19);
        viewIds.put(R.id.authorize_done_dialog, 20);
        viewIds.put(R.id.official_restaurant_authorize_view, 21);
    }
    // views
    public final FrameLayout rootFrame;
    public final TextView applyButton;
    public final TextView introText;
    public final RelativeLayout applyLayout;
    public final TextView statusText;
    public final TextView secondaryText;
    public final TextView headerText;
    // listeners
    public ApplyClickListener applyListener;
    /**
     * Together with applyListener above, these listener fields start null and are each created
     * once in executeBindings. After that they are rebound to the current model on every pass
     * rather than replaced.
     */
    public AuthorizeClickListener authorizeListener;
    public BackClickListener backListener;
    public InfoClickListener infoListener;
    public RequestClickListener requestListener;

    // Control Flags: 0x1 view model changed, 0x2 full rebind
    public long dirtyFlags = -1;

    public ActivityOfficialRestaurantAdmissionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includes, viewIds));
    }
    public ActivityOfficialRestaurantAdmissionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the view model, and hands slots 20, 13, 16, 9, 7, 8,
        // 14, 15, 5, 3, 1, 21, 19, 18 and 17 to the parent in that order. Each cast throws
        // ClassCastException if the layout puts a different view type in that slot.
        super(bindingComponent, root, 1
            , (DineDialogView) bindings[20]
            , (RelativeLayout) bindings[13]
            , (View) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (OfficialRestaurantAuthorizeView) bindings[21]
            , (DineDialogView) bindings[19]
            , (TextView) bindings[18]
            , (RelativeLayout) bindings[17]
            );
        // Clears the tag on seven views held through inherited fields, then on the seven kept only
        // in this class.
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.descriptionText.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.applyButton = (TextView) bindings[10];
        this.applyButton.setTag(null);
        this.introText = (TextView) bindings[11];
        this.introText.setTag(null);
        this.applyLayout = (RelativeLayout) bindings[12];
        this.applyLayout.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.secondaryText = (TextView) bindings[4];
        this.secondaryText.setTag(null);
        this.headerText = (TextView) bindings[6];
        this.headerText.setTag(null);
        setRootTag(root);
        // Marks a full rebind (0x2) and schedules it, so the views get the null-model defaults
        // even if setViewModel is never called.
        invalidateAll();
    }

    /**
     * Reports true from the moment any flag bit is set until executeBindings takes and clears the
     * word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the word with 0x2 instead of OR-ing, which drops a pending 0x1; both
                // bits lead to the same full pass, so no update is skipped.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered view model, is observed; any other id returns false
        // and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeOfficialRestaurant((OfficialRestaurantAdmissionViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOfficialRestaurant(OfficialRestaurantAdmissionViewModel officialRestaurant, int fieldId) {
        // Only a whole-object change (BR._all) marks 0x1 and returns true. A notification for one
        // named property returns false, so the views stay as they are until the next whole-object
        // change, setViewModel or invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(OfficialRestaurantAdmissionViewModel ViewModel) {
        // Moves the change observer for local id 0 to the new model; passing null unregisters it,
        // and executeBindings then applies the defaults.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being written therefore sets the word again for another pass instead of being
        // erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelApplyButtonText = null;
        SpannableStringBuilder viewModelIntroText5 = null;
        int viewModelRequestableVISIBLEGONE = 0;
        int viewModelProfileEditedGONEVISIBLE = 0;
        int viewModelVerifiedGONEVISIBLE = 0;
        int viewModelRequestableGONEVISIBLE = 0;
        int viewModelThirdStepDoneINVISIBLEVISIBLE = 0;
        int viewModelSecondStepDoneINVISIBLEVISIBLE = 0;
        int viewModelVerifiedINVISIBLEVISIBLE = 0;
        float viewModelVerifiedAlpha = 0f;
        float viewModelSecondStepDoneAlpha = 0f;
        float viewModelThirdStepDoneAlpha = 0f;
        // Read once into a local, so the whole pass works from the same model even if setViewModel
        // runs meanwhile.
        OfficialRestaurantAdmissionViewModel viewModel = this.mViewModel;
        AuthorizeClickListener viewModelOnVerifyClickAndroidViewViewOnClickListener1 = null;
        RequestClickListener viewModelOnRequestClickAndroidViewViewOnClickListener1 = null;
        ApplyClickListener viewModelOnCloseClickAndroidViewViewOnClickListener1 = null;
        InfoClickListener viewModelOnEditProfileClickAndroidViewViewOnClickListener = null;
        BackClickListener viewModelOnBackAndroidViewViewOnClickListener1 = null;
        // Booleans default to false and listeners to null, so with no model every derived value
        // below takes its false branch.
        boolean viewModelIsApplied = false;
        boolean viewModelVerified = false;
        boolean viewModelThirdStepDone = false;
        boolean viewModelSecondStepDone = false;
        boolean viewModelProfileEdited = false;
        boolean viewModelRequestable = false;

        // Either bit, 0x1 for a model change or 0x2 for a full rebind, requires reading the model
        // again; the model is the only input, so every check uses the same mask.
        if ((dirtyFlags & 0x3L) != 0) {


                // Each listener is created on first use; bind then stores the model and returns
                // the same instance, so the views keep one listener object across passes.
                if (viewModel != null) {
                    // read viewModel::onCloseClick


                    viewModelOnCloseClickAndroidViewViewOnClickListener1 = (applyListener == null) ? (applyListener = new ApplyClickListener()) : applyListener;

                    viewModelOnCloseClickAndroidViewViewOnClickListener1 = viewModelOnCloseClickAndroidViewViewOnClickListener1.bind(viewModel);
                    // read viewModel.isApplied()
                    viewModelIsApplied = viewModel.isRequested();
                    // read viewModel::onVerifyClick


                    viewModelOnVerifyClickAndroidViewViewOnClickListener1 = (authorizeListener == null) ? (authorizeListener = new AuthorizeClickListener()) : authorizeListener;

                    viewModelOnVerifyClickAndroidViewViewOnClickListener1 = viewModelOnVerifyClickAndroidViewViewOnClickListener1.bind(viewModel);
                    // read viewModel::onBack


                    viewModelOnBackAndroidViewViewOnClickListener1 = (backListener == null) ? (backListener = new BackClickListener()) : backListener;

                    viewModelOnBackAndroidViewViewOnClickListener1 = viewModelOnBackAndroidViewViewOnClickListener1.bind(viewModel);
                    // read viewModel.isVerified()
                    viewModelVerified = viewModel.isUserVerified();
                    // read viewModel.introText
                    viewModelIntroText5 = viewModel.buildInvitationText();
                    // read viewModel.isThirdStepDone()
                    viewModelThirdStepDone = viewModel.hasSufficientImages();
                    // read viewModel.isSecondStepDone()
                    viewModelSecondStepDone = viewModel.hasSufficientText();
                    // read viewModel.isProfileEdited()
                    viewModelProfileEdited = viewModel.isProfileReady();
                    // read viewModel::onEditProfileClick


                    viewModelOnEditProfileClickAndroidViewViewOnClickListener = (infoListener == null) ? (infoListener = new InfoClickListener()) : infoListener;

                    viewModelOnEditProfileClickAndroidViewViewOnClickListener = viewModelOnEditProfileClickAndroidViewViewOnClickListener.bind(viewModel);
                    // read viewModel.isRequestable()
                    viewModelRequestable = viewModel.canSubmitRequest();
                    // read viewModel::onRequestClick


                    viewModelOnRequestClickAndroidViewViewOnClickListener1 = (requestListener == null) ? (requestListener = new RequestClickListener()) : requestListener;

                    viewModelOnRequestClickAndroidViewViewOnClickListener1 = viewModelOnRequestClickAndroidViewViewOnClickListener1.bind(viewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsApplied ? 0x800000L : 0x400000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelVerified ? 0xa00L : 0x500L;
                dirtyFlags |= viewModelVerified ? 0x2000L : 0x1000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelThirdStepDone ? 0x20000L : 0x10000L;
                dirtyFlags |= viewModelThirdStepDone ? 0x200000L : 0x100000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelSecondStepDone ? 0x20L : 0x10L;
                dirtyFlags |= viewModelSecondStepDone ? 0x80L : 0x40L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelProfileEdited ? 0x80000L : 0x40000L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelRequestable ? 0x8L : 0x4L;
                dirtyFlags |= viewModelRequestable ? 0x8000L : 0x4000L;
            }
            // read applyButton.getResources().getString(viewModel.isApplied() ? R.string.official_restaurant_has_applied_button_title : R.string.official_restaurant_apply_button_title)
            viewModelApplyButtonText = applyButton.getResources().getString(viewModelIsApplied ? R.string.official_restaurant_has_applied_button_title : R.string.official_restaurant_apply_button_title);
            // read viewModel.isSecondStepDone() ? 1f : 0.3f
            viewModelSecondStepDoneAlpha = viewModelSecondStepDone ? 1.0f : 0.3f;
            // read viewModel.isVerified() ? INVISIBLE : VISIBLE
            viewModelVerifiedINVISIBLEVISIBLE = viewModelVerified ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read viewModel.isThirdStepDone() ? 1f : 0.3f
            viewModelThirdStepDoneAlpha = viewModelThirdStepDone ? 1.0f : 0.3f;
            // read viewModel.isProfileEdited() ? GONE : VISIBLE
            viewModelProfileEditedGONEVISIBLE = viewModelProfileEdited ? android.view.View.GONE : android.view.View.VISIBLE;
            // read viewModel.isRequestable() ? GONE : VISIBLE
            viewModelRequestableGONEVISIBLE = viewModelRequestable ? android.view.View.GONE : android.view.View.VISIBLE;
            // read viewModel.isVerified() ? 1f : 0.3f
            viewModelVerifiedAlpha = viewModelVerified ? 1.0f : 0.3f;
            // read viewModel.isSecondStepDone() ? INVISIBLE : VISIBLE
            viewModelSecondStepDoneINVISIBLEVISIBLE = viewModelSecondStepDone ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read viewModel.isThirdStepDone() ? INVISIBLE : VISIBLE
            viewModelThirdStepDoneINVISIBLEVISIBLE = viewModelThirdStepDone ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // read viewModel.isVerified() ? GONE : VISIBLE
            viewModelVerifiedGONEVISIBLE = viewModelVerified ? android.view.View.GONE : android.view.View.VISIBLE;
            // read viewModel.isRequestable() ? VISIBLE : GONE
            viewModelRequestableVISIBLEGONE = viewModelRequestable ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Worked example: with verified true, secondStepDone false and requestable false,
        // headerText is INVISIBLE, descriptionText is GONE and firstIcon alpha is 1.0. In the same
        // case secondIcon alpha is 0.3 with secondaryText VISIBLE, titleText is GONE and
        // applyButton is VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no model the listeners are null, so these calls remove any click handler set by
            // an earlier pass.
            this.rootLayout.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener1);
            // titleText and applyButton show opposite states of the same requestable flag, so
            // exactly one of them is visible.
            this.titleText.setVisibility(viewModelRequestableVISIBLEGONE);
            this.titleText.setOnClickListener(viewModelOnRequestClickAndroidViewViewOnClickListener1);
            this.subtitleText.setVisibility(viewModelProfileEditedGONEVISIBLE);
            this.subtitleText.setOnClickListener(viewModelOnEditProfileClickAndroidViewViewOnClickListener);
            this.descriptionText.setVisibility(viewModelVerifiedGONEVISIBLE);
            this.descriptionText.setOnClickListener(viewModelOnVerifyClickAndroidViewViewOnClickListener1);
            // The label comes from one of two string resources, picked by isRequested and read
            // through applyButton's resources at bind time.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.applyButton, viewModelApplyButtonText);
            this.applyButton.setVisibility(viewModelRequestableGONEVISIBLE);
            // introText receives the builder from buildInvitationText, or null when no model is
            // set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.introText, viewModelIntroText5);
            this.applyLayout.setOnClickListener(viewModelOnCloseClickAndroidViewViewOnClickListener1);
            // INVISIBLE, used for the three markers, keeps each marker's space in the layout,
            // whereas GONE, used elsewhere, collapses the view.
            this.statusText.setVisibility(viewModelThirdStepDoneINVISIBLEVISIBLE);
            this.secondaryText.setVisibility(viewModelSecondStepDoneINVISIBLEVISIBLE);
            this.headerText.setVisibility(viewModelVerifiedINVISIBLEVISIBLE);
            // View.setAlpha exists from API level 11, so on older platforms the icons keep their
            // current alpha.
            if(getBuildSdkInt() >= 11) {

                this.firstIcon.setAlpha(viewModelVerifiedAlpha);
                this.secondIcon.setAlpha(viewModelSecondStepDoneAlpha);
                this.thirdIcon.setAlpha(viewModelThirdStepDoneAlpha);
            }
        }
    }
    // Listener Stub Implementations
    public static class AuthorizeClickListener implements android.view.View.OnClickListener{
        /**
         * The model that onClick forwards to. bind sets it and each pass replaces it, so a
         * listener already attached to a view follows the newest model.
         */
        public OfficialRestaurantAdmissionViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        // Reached only after bind returned this stub, which needs a non-null model, so value is
        // set when the view is clicked. The stub is set on descriptionText, which is hidden once
        // isUserVerified is true.
        value.onVerifyClick(arg0); 
        }

        public AuthorizeClickListener bind(OfficialRestaurantAdmissionViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller can pass the result straight to
            // setOnClickListener and leave the view without a handler.
            return value == null ? null : this;
        }
    }
    public static class InfoClickListener implements android.view.View.OnClickListener{
        public OfficialRestaurantAdmissionViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        // Forwards to onEditProfileClick with the clicked view; this stub is set on subtitleText.
        value.onEditProfileClick(arg0); 
        }

        public InfoClickListener bind(OfficialRestaurantAdmissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public OfficialRestaurantAdmissionViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        // Forwards to onBack; this stub is set on rootLayout.
        value.onBack(arg0); 
        }

        public BackClickListener bind(OfficialRestaurantAdmissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class RequestClickListener implements android.view.View.OnClickListener{
        public OfficialRestaurantAdmissionViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        // Forwards to onRequestClick; set on titleText, which is visible only while
        // canSubmitRequest is true.
        value.onRequestClick(arg0); 
        }

        public RequestClickListener bind(OfficialRestaurantAdmissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class ApplyClickListener implements android.view.View.OnClickListener{
        public OfficialRestaurantAdmissionViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        // Forwards to onCloseClick; this stub is set on applyLayout.
        value.onCloseClick(arg0); 
        }

        public ApplyClickListener bind(OfficialRestaurantAdmissionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and it goes through setViewModel so that registration,
        // flags and rebind all happen; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OfficialRestaurantAdmissionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
