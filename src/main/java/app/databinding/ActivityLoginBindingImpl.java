/*
 * Binds the login layout to a LoginViewModel. setViewModel registers the model in observed slot 0,
 * marks it dirty and requests a rebind. executeBindings then reads the model's loading, country
 * and policy flags to set view visibilities, and attaches click listeners that forward to model
 * methods. Dirty bit 0x1 means the model was replaced or sent a whole-object notification, and bit
 * 0x2 means invalidateAll; a pass does work only when one of the two is set. Seven listener
 * objects are created lazily, cached in fields and pointed at the current model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places twelve views found only by id into slots 20 to 31. Slot 0 is the root, and
     * mapBindings fills slots 1 to 19 from the layout's other mapped views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main_layout, 20);
        sViewsWithIds.put(R.id.image_layout_view, 21);
        sViewsWithIds.put(R.id.walkthrough_caption_view, 22);
        sViewsWithIds.put(R.id.border_line_upper_view, 23);
        sViewsWithIds.put(R.id.onboarding_view_pager, 24);
        sViewsWithIds.put(R.id.border_line_bottom_view, 25);
        sViewsWithIds.put(R.id.indicator_view, 26);
        sViewsWithIds.put(R.id.policy_sub_text_view, 27);
        sViewsWithIds.put(R.id.other_method_text_view, 28);
        sViewsWithIds.put(R.id.fb_logo_image, 29);
        sViewsWithIds.put(R.id.sns_policy_View, 30);
        sViewsWithIds.put(R.id.facebook_policy_text_View, 31);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout21;
    @NonNull
    public final android.widget.ImageView logoImage2;
    @NonNull
    public final android.widget.ProgressBar progressBarOne;
    @NonNull
    public final android.widget.ProgressBar progressBarTwo;
    @NonNull
    public final android.widget.ProgressBar progressBarThree;
    @NonNull
    public final android.widget.LinearLayout primaryContainer;
    @NonNull
    public final android.widget.TextView primaryText;
    @NonNull
    public final android.widget.TextView secondaryText;
    @NonNull
    public final android.widget.LinearLayout secondaryContainer;
    @NonNull
    public final android.widget.TextView tertiaryText;
    @NonNull
    public final android.widget.TextView quaternaryText;
    // listeners
    public ActivityLoginBindingImpl.LoginClickListener loginListener;
    public ActivityLoginBindingImpl.SkipClickListener skipListener;
    public ActivityLoginBindingImpl.SignUpClickListener signUpListener;
    public ActivityLoginBindingImpl.FacebookClickListener facebookListener;
    public ActivityLoginBindingImpl.TermsClickListener termsListener;
    public ActivityLoginBindingImpl.PolicyClickListener policyListener;
    public ActivityLoginBindingImpl.NextClickListener nextListener;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 32 slots: index 0 for the root, 1 to 19 for the views mapBindings finds in the
        // layout, and 20 to 31 for the id-only views in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    public ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for the view model, which
        // setViewModel registers and onFieldChange dispatches on.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[31]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.FrameLayout) bindings[21]
                , (me.relex.circleindicator.CircleIndicator) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.viewpager.widget.ViewPager) bindings[24]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.TextView) bindings[28]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.FrameLayout) bindings[27]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.TextView) bindings[22]
                );
        // Tags are cleared once every view has been placed in its slot, for views kept by the
        // parent and by this class alike.
        this.logoImage.setTag(null);
        this.loginFormLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.rootLayout21 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout21.setTag(null);
        this.logoImage2 = (android.widget.ImageView) bindings[10];
        this.logoImage2.setTag(null);
        this.progressBarOne = (android.widget.ProgressBar) bindings[13];
        this.progressBarOne.setTag(null);
        this.progressBarTwo = (android.widget.ProgressBar) bindings[16];
        this.progressBarTwo.setTag(null);
        this.progressBarThree = (android.widget.ProgressBar) bindings[19];
        this.progressBarThree.setTag(null);
        this.primaryContainer = (android.widget.LinearLayout) bindings[3];
        this.primaryContainer.setTag(null);
        this.primaryText = (android.widget.TextView) bindings[4];
        this.primaryText.setTag(null);
        this.secondaryText = (android.widget.TextView) bindings[5];
        this.secondaryText.setTag(null);
        this.secondaryContainer = (android.widget.LinearLayout) bindings[6];
        this.secondaryContainer.setTag(null);
        this.tertiaryText = (android.widget.TextView) bindings[7];
        this.tertiaryText.setTag(null);
        this.quaternaryText = (android.widget.TextView) bindings[8];
        this.quaternaryText.setTag(null);
        this.footerLayout.setTag(null);
        this.buttonLayout.setTag(null);
        this.iconImage.setTag(null);
        this.hintText.setTag(null);
        this.socialIcon.setTag(null);
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the pass it schedules finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1; both lie inside the 0x3 mask that
                // executeBindings tests, so everything is still recomputed.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any bit is set. Only 0x1, 0x2, zero or the initial all-ones value are
            // ever written to the field.
            return false
                || dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(@Nullable dating.dine.dine.login.LoginViewModel ViewModel) {
        // Registration comes first so the base class moves its observation in slot 0 to the new
        // model before the model is stored and marked dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // pass that reads the new model.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, and it holds the view model; any other id returns false and triggers
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.login.LoginViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId equal to BR._all sets bit 0x1 and returns true to request a rebind. Any other
     * fieldId returns false, and the views stay as they are until something else dirties the
     * binding.
     */
    public final boolean onChangeViewModel(dating.dine.dine.login.LoginViewModel mViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the pass
        // sets a fresh bit and causes another pass rather than being wiped by this one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works on one instance even if
        // setViewModel runs at the same time.
        dating.dine.dine.login.LoginViewModel mViewModel = this.mViewModel;
        ActivityLoginBindingImpl.LoginClickListener viewModelLoginClick = null;
        // Non-zero when the model changed (0x1) or everything was invalidated (0x2). For example,
        // right after construction the flags are 0x2, so the first pass computes every value.
        long viewModelDirty = dirtyFlags & 0x3L;
        ActivityLoginBindingImpl.SignUpClickListener viewModelSignUpClick;
        ActivityLoginBindingImpl.FacebookClickListener viewModelFacebookClick;
        ActivityLoginBindingImpl.PolicyClickListener viewModelPolicyClick;
        ActivityLoginBindingImpl.NextClickListener viewModelNextClick;
        int loginFormLayoutVisibility;
        int twitterLayoutVisibility;
        boolean viewModelNotLoading;
        int iconImageVisibility;
        ActivityLoginBindingImpl.SkipClickListener viewModelSkipClick;
        ActivityLoginBindingImpl.TermsClickListener viewModelTermsClick;
        int secondaryContainerVisibility;
        int footerLayoutVisibility;
        int primaryContainerVisibility;
        int progressBarThreeVisibility;
        int progressBarTwoVisibility;
        int progressBarOneVisibility;

        if (viewModelDirty != 0) {
            boolean viewModelIsFacebookLoading;
            boolean viewModelIsCountryJapan;
            boolean viewModelLoading;
            boolean viewModelIsTwitterLoading;
            boolean viewModelPolicyVisible;
            boolean viewModelIsJapan;
            boolean viewModelIsFirebaseLoading;
            if (mViewModel != null) {
                // Created on first use and kept in the field. setValue points it at the current
                // model and returns it, so the view receives the same object on every pass.
                ActivityLoginBindingImpl.LoginClickListener loginListener = this.loginListener;
                if (loginListener == null) {
                    loginListener = new ActivityLoginBindingImpl.LoginClickListener();
                    this.loginListener = loginListener;
                }
                viewModelLoginClick = loginListener.setValue(mViewModel);
                viewModelIsFacebookLoading = mViewModel.isFacebookLoading();
                ActivityLoginBindingImpl.SkipClickListener skipListener = this.skipListener;
                if (skipListener == null) {
                    skipListener = new ActivityLoginBindingImpl.SkipClickListener();
                    this.skipListener = skipListener;
                }
                viewModelSkipClick = skipListener.setValue(mViewModel);
                // isJapan is read twice. This copy drives the primary and secondary containers,
                // and the later copy in viewModelIsJapan drives footerLayout.
                viewModelIsCountryJapan = mViewModel.isJapan();
                ActivityLoginBindingImpl.SignUpClickListener signUpListener = this.signUpListener;
                if (signUpListener == null) {
                    signUpListener = new ActivityLoginBindingImpl.SignUpClickListener();
                    this.signUpListener = signUpListener;
                }
                viewModelSignUpClick = signUpListener.setValue(mViewModel);
                ActivityLoginBindingImpl.FacebookClickListener facebookListener = this.facebookListener;
                if (facebookListener == null) {
                    facebookListener = new ActivityLoginBindingImpl.FacebookClickListener();
                    this.facebookListener = facebookListener;
                }
                viewModelFacebookClick = facebookListener.setValue(mViewModel);
                viewModelLoading = mViewModel.isLoading();
                ActivityLoginBindingImpl.TermsClickListener termsListener = this.termsListener;
                if (termsListener == null) {
                    termsListener = new ActivityLoginBindingImpl.TermsClickListener();
                    this.termsListener = termsListener;
                }
                viewModelTermsClick = termsListener.setValue(mViewModel);
                viewModelIsTwitterLoading = mViewModel.isTwitterLoading();
                ActivityLoginBindingImpl.PolicyClickListener policyListener = this.policyListener;
                if (policyListener == null) {
                    policyListener = new ActivityLoginBindingImpl.PolicyClickListener();
                    this.policyListener = policyListener;
                }
                viewModelPolicyClick = policyListener.setValue(mViewModel);
                viewModelPolicyVisible = mViewModel.getPolicyVisible();
                viewModelIsJapan = mViewModel.isJapan();
                ActivityLoginBindingImpl.NextClickListener nextListener = this.nextListener;
                if (nextListener == null) {
                    nextListener = new ActivityLoginBindingImpl.NextClickListener();
                    this.nextListener = nextListener;
                }
                viewModelNextClick = nextListener.setValue(mViewModel);
                viewModelIsFirebaseLoading = mViewModel.isFirebaseLoading();
            } else {
                viewModelPolicyClick = null;
                viewModelNextClick = null;
                viewModelSkipClick = null;
                viewModelTermsClick = null;
                viewModelSignUpClick = null;
                viewModelFacebookClick = null;
                viewModelIsFirebaseLoading = false;
                viewModelPolicyVisible = false;
                viewModelIsFacebookLoading = false;
                viewModelIsCountryJapan = false;
                viewModelLoading = false;
                viewModelIsTwitterLoading = false;
                viewModelIsJapan = false;
            }
            // mark which branch of each condition was taken
            if (viewModelDirty != 0) {
                dirtyFlags |= viewModelIsFacebookLoading ? 0x2000L : 0x1000L;
            }
            // These bits go only into the local copy; the field was already zeroed, so they do not
            // make the binding pending.
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsCountryJapan) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsTwitterLoading ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelPolicyVisible ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsJapan ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsFirebaseLoading ? 0x80000L : 0x40000L;
            }
            // Starts GONE and switches to VISIBLE below only while isFirebaseLoading is true.
            progressBarTwoVisibility = View.GONE;
            // Each loading flag shows its own progress bar: Facebook loading shows
            // progressBarThree, Twitter loading shows progressBarOne, and Firebase loading shows
            // progressBarTwo.
            progressBarThreeVisibility = viewModelIsFacebookLoading ? View.VISIBLE : View.GONE;
            // The two containers are exclusive. When isJapan is true, secondaryContainer is shown
            // and primaryContainer is GONE; when it is false, the reverse holds.
            primaryContainerVisibility = viewModelIsCountryJapan ? View.GONE : View.VISIBLE;
            secondaryContainerVisibility = viewModelIsCountryJapan ? View.VISIBLE : View.GONE;
            // The general loading flag only sets whether headerLayout, buttonLayout and
            // bottomLayout are clickable; it hides no view.
            viewModelNotLoading = !viewModelLoading;
            boolean viewModelNotTwitterLoading = !viewModelIsTwitterLoading;
            progressBarOneVisibility = viewModelIsTwitterLoading ? View.VISIBLE : View.GONE;
            // INVISIBLE rather than GONE keeps the form's space in the layout while the policy is
            // visible.
            loginFormLayoutVisibility = viewModelPolicyVisible ? View.INVISIBLE : View.VISIBLE;
            footerLayoutVisibility = viewModelIsJapan ? View.VISIBLE : View.GONE;
            boolean viewModelNotFirebaseLoading = !viewModelIsFirebaseLoading;
            if (viewModelIsFirebaseLoading) {
                progressBarTwoVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelNotTwitterLoading ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelNotFirebaseLoading ? 0x80L : 0x40L;
            }
            // While Twitter loading is true, socialIcon becomes INVISIBLE as progressBarOne
            // becomes VISIBLE. In the same way, iconImage becomes INVISIBLE while Firebase loading
            // is true.
            twitterLayoutVisibility = viewModelNotTwitterLoading ? View.VISIBLE : View.INVISIBLE;
            iconImageVisibility = viewModelNotFirebaseLoading ? View.VISIBLE : View.INVISIBLE;
        } else {
            // These are placeholders only. The apply step below tests the same 0x3 mask, so when
            // the mask is clear none of these values reach a view.
            viewModelPolicyClick = null;
            viewModelNextClick = null;
            viewModelSignUpClick = null;
            viewModelFacebookClick = null;
            viewModelTermsClick = null;
            viewModelSkipClick = null;
            viewModelNotLoading = false;
            loginFormLayoutVisibility = 0;
            progressBarOneVisibility = 0;
            progressBarTwoVisibility = 0;
            footerLayoutVisibility = 0;
            secondaryContainerVisibility = 0;
            progressBarThreeVisibility = 0;
            primaryContainerVisibility = 0;
            iconImageVisibility = 0;
            twitterLayoutVisibility = 0;
        }
        // Every value is applied in one block whenever 0x1 or 0x2 was set. Views are not tracked
        // one by one, so any model change rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.logoImage.setOnClickListener(viewModelLoginClick);
            this.loginFormLayout.setVisibility(loginFormLayoutVisibility);
            // ViewBindingAdapter.setClickListener sets the listener and the clickable state
            // together. While the model reports loading, this layout and the two others set this
            // way are made non-clickable.
            ViewBindingAdapter.setClickListener(this.headerLayout, viewModelFacebookClick, viewModelNotLoading);
            this.logoImage2.setOnClickListener(viewModelSignUpClick);
            this.progressBarOne.setVisibility(progressBarOneVisibility);
            this.progressBarTwo.setVisibility(progressBarTwoVisibility);
            this.progressBarThree.setVisibility(progressBarThreeVisibility);
            this.primaryContainer.setVisibility(primaryContainerVisibility);
            // primaryText and tertiaryText share the policy listener, and secondaryText and
            // quaternaryText share the next listener. logoImage2 and hintText share the sign-up
            // listener, so each pair calls the same model method.
            this.primaryText.setOnClickListener(viewModelPolicyClick);
            this.secondaryText.setOnClickListener(viewModelNextClick);
            this.secondaryContainer.setVisibility(secondaryContainerVisibility);
            this.tertiaryText.setOnClickListener(viewModelPolicyClick);
            this.quaternaryText.setOnClickListener(viewModelNextClick);
            this.footerLayout.setVisibility(footerLayoutVisibility);
            ViewBindingAdapter.setClickListener(this.buttonLayout, viewModelSkipClick, viewModelNotLoading);
            this.iconImage.setVisibility(iconImageVisibility);
            this.hintText.setOnClickListener(viewModelSignUpClick);
            this.socialIcon.setVisibility(twitterLayoutVisibility);
            ViewBindingAdapter.setClickListener(this.bottomLayout, viewModelTermsClick, viewModelNotLoading);
        }
    }
    // Listener Stub Implementations
    public static class LoginClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.login.LoginViewModel value;
        /**
         * Returns null instead of this when the model is null, so the view gets no listener rather
         * than one whose onClick would dereference a null model. The same rule holds in every
         * listener class below.
         */
        public LoginClickListener setValue(dating.dine.dine.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             this.value.onAccountKitClick(view) ;
        }
    }
    /**
     * Calls onFirebaseClick on the stored model; it is attached to buttonLayout, which is
     * clickable only while the model is not loading.
     */
    public static class SkipClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.login.LoginViewModel value;
        public SkipClickListener setValue(dating.dine.dine.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             this.value.onFirebaseClick(view) ;
        }
    }
    /**
     * Calls onFBPolicyClick on the stored model; it is attached to both logoImage2 and hintText.
     */
    public static class SignUpClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.login.LoginViewModel value;
        public SignUpClickListener setValue(dating.dine.dine.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             this.value.onFBPolicyClick(view) ;
        }
    }
    /**
     * Calls onFacebookLoginClick on the stored model; it is attached to headerLayout, which is
     * clickable only while the model is not loading.
     */
    public static class FacebookClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.login.LoginViewModel value;
        public FacebookClickListener setValue(dating.dine.dine.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             this.value.onFacebookLoginClick(view) ;
        }
    }
    /**
     * Calls onTwitterClick on the stored model; it is attached to bottomLayout, which is clickable
     * only while the model is not loading.
     */
    public static class TermsClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.login.LoginViewModel value;
        public TermsClickListener setValue(dating.dine.dine.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             this.value.onTwitterClick(view) ;
        }
    }
    /**
     * Calls onFacebookViewClick on the stored model; it is attached to both primaryText and
     * tertiaryText.
     */
    public static class PolicyClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.login.LoginViewModel value;
        public PolicyClickListener setValue(dating.dine.dine.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             this.value.onFacebookViewClick(view) ;
        }
    }
    /**
     * Calls onPhoneClick on the stored model; it is attached to both secondaryText and
     * quaternaryText.
     */
    public static class NextClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.login.LoginViewModel value;
        public NextClickListener setValue(dating.dine.dine.login.LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             this.value.onPhoneClick(view) ;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
