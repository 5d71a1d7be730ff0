/*
 * Binds the basic-profile tutorial screen to its view model. Text, check states, backgrounds and
 * click handlers flow from the model into the views, and edits of the email and first-name fields
 * flow back through inverse listeners. Setting a model, or a whole-object change notice, sets bit
 * 0x1 of mDirtyFlags and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and
 * clears those bits under the lock, refreshes every view when either bit is set, and installs the
 * two text watchers only on 0x2. Handler objects are created once per binding and pointed at the
 * current model on each pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.CustomTextViewBindingAdapter;
import dating.dine.dine.tutorial.TutorialBasicProfileViewModel;

public class TutorialBasicProfileViewBindingImpl extends TutorialBasicProfileViewBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to binding slots 12 to 21, which mapBindings fills by id. Slots 0 to 11
        // come from the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 12);
        sViewsWithIds.put(R.id.textView20, 13);
        sViewsWithIds.put(R.id.section_header_text_view, 14);
        sViewsWithIds.put(R.id.textView3, 15);
        sViewsWithIds.put(R.id.textView4, 16);
        sViewsWithIds.put(R.id.textView5, 17);
        // Slot 18 (gender_list) becomes phoneTitle, slot 19 (email_title_view) becomes emailState
        // and slot 20 (chect_terms_area) becomes contentGender in the constructor, so field names
        // do not follow these ids.
        sViewsWithIds.put(R.id.gender_list, 18);
        sViewsWithIds.put(R.id.email_title_view, 19);
        sViewsWithIds.put(R.id.chect_terms_area, 20);
        sViewsWithIds.put(R.id.relativeLayout3, 21);
    }

    // views
    public final LinearLayout rootLayout;
    /**
     * skipTextView (slot 10) and backTextView (slot 9) are kept here because the base class has no
     * fields for them.
     */
    public final TextView skipTextView;
    /**
     * backTextView carries the onTermsLinkClicked handler, not a back action.
     */
    public final TextView backTextView;
    /**
     * Inverse listeners built in the constructor. They are attached as text watchers only when
     * executeBindings sees bit 0x2.
     */
    public InverseBindingListener emailInputandroidTextAttrChanged;
    public InverseBindingListener phoneInputandroidTextAttrChanged;
    // listeners
    public OnClickListenerImpl4 mViewModelOnTermsToggledAndroidViewViewOnClickListener;
    /**
     * Cached handler objects, one per view-model method. Each is created on the first pass that
     * needs it, then reused with setValue on later passes, so views do not get a new listener
     * object on every rebind.
     */
    public OnClickListenerImpl5 mViewModelOnTermsLinkClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl6 mViewModelSkipAndroidViewViewOnClickListener;
    public OnEditorActionListenerImpl mViewModelOnKeyboardDoneCustomTextViewBindingAdapterOnEditorAction;
    public OnClickListenerImpl10 mViewModelOnBirthdayClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl mViewModelOnPrivacyToggledAndroidViewViewOnClickListener;
    public OnClickListenerImpl3 mViewModelSelectFemaleAndroidViewViewOnClickListener;
    public OnEditorActionListenerImpl1 mViewModelOnFirstNameDoneCustomTextViewBindingAdapterOnEditorAction;
    public OnClickListenerImpl11 mViewModelOnSubmitClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl12 mViewModelOnBackClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mViewModelSelectMaleAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    public TutorialBasicProfileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for 22 slots: 0 to 11 from binding tags, 12 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    public TutorialBasicProfileViewBindingImpl(DataBindingComponent bindingComponent,
                                        View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the view model. The casts must follow the base
        // constructor's parameter order; for example phoneInput is slot 2, phoneWarn slot 4,
        // phoneState slot 5 and registTxt slot 11.
        super(bindingComponent, root, 1
                , (ImageButton) bindings[1]
                , (EditText) bindings[3]
                , (CheckBox) bindings[7]
                , (CheckBox) bindings[8]
                , (LinearLayout) bindings[20]
                , (EditText) bindings[6]
                , (TextView) bindings[19]
                , (EditText) bindings[2]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[4]
                , (ConstraintLayout) bindings[12]
                , (ConstraintLayout) bindings[21]
                , (TextView) bindings[14]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[17]);
        // Reads emailInput's current text and writes it with setEmail. Without a view model the
        // edit is dropped and the view keeps the typed text.
        emailInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.email
                String viewModelEmail = TextViewBindingAdapter.getTextString(emailInput);
                TutorialBasicProfileViewModel viewModel = TutorialBasicProfileViewBindingImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setEmail(((String) (viewModelEmail)));
                }
            }
        };
        // Writes phoneInput's text with setFirstName, matching executeBindings, which fills
        // phoneInput from getFirstName. Without a view model the edit is ignored.
        phoneInputandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.firstName
                String phoneInputandroidText = TextViewBindingAdapter.getTextString(phoneInput);
                TutorialBasicProfileViewModel viewModel = TutorialBasicProfileViewBindingImpl.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.setFirstName(phoneInputandroidText);
                }
            }
        };
        // Every slot found through a binding tag, 0 to 11, has its tag cleared here. The id-mapped
        // slots 12 to 21 are left untouched.
        this.backButton.setTag(null);
        this.birthInput.setTag(null);
        this.checkMan.setTag(null);
        this.checkWoman.setTag(null);
        this.emailInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneWarn.setTag(null);
        this.phoneState.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipTextView = (TextView) bindings[10];
        this.skipTextView.setTag(null);
        this.backTextView = (TextView) bindings[9];
        this.backTextView.setTag(null);
        this.registTxt.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view.
        // invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 0x2 alone is enough, because executeBindings treats it
            // as a full refresh and also attaches the text watchers.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true after setViewModel, a whole-object notice or invalidateAll until
            // executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(TutorialBasicProfileViewModel ViewModel) {
        // Registers the model under local field 0 so its change notices reach onFieldChange,
        // replacing any earlier registration in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 refreshes values and handlers but not the text watchers, which only bit 0x2
            // installs.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the model registered in setViewModel. No other local field
                // exists, so every other id returns false.
                return onChangeViewModel((TutorialBasicProfileViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(TutorialBasicProfileViewModel ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the binding dirty. A notice for a single
        // property returns false and leaves the views unchanged, so the model must raise BR._all
        // for the screen to refresh.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the bits under the lock. A change that arrives during this pass then
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // These defaults apply when no model is set: null texts, every flag false and every
        // handler null.
        String viewModelEmail = null;
        String viewModelFName = null;
        boolean viewModelIsFormValid = false;
        String viewModelBirthday = null;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsPrivacyAccepted = false;
        boolean viewModelIsTermsAccepted = false;
        CustomTextViewBindingAdapter.OnEditorAction viewModelOnKeyboardDoneCustomTextViewBindingAdapterOnEditorAction = null;
        View.OnClickListener viewModelOnTermsToggledAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelOnTermsLinkClickedAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSkipAndroidViewViewOnClickListener = null;
        // viewModel
        TutorialBasicProfileViewModel viewModel = this.mViewModel;
        int phoneLabelAndroidViewViewAndroidColorBorderSelectViewModelIsFemale = 0;
        View.OnClickListener viewModelOnBirthdayClickedAndroidViewViewOnClickListener = null;
        boolean viewModelIsFemale = false;
        View.OnClickListener viewModelOnPrivacyToggledAndroidViewViewOnClickListener = null;
        Drawable errorTextAndroidViewViewViewModelIsMaleAndroidRDrawableBgBasicProfileButtonOnViewModelIsMaleAndroidRDrawableBgBasicProfileInput = null;
        View.OnClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        Drawable descriptionTextAndroidViewViewDataBindingSafeUnboxViewModelIsFormValidAndroidRDrawableBgButtonFillDarkAndroidRDrawableBgButtonFillDisable =
                null;
        CustomTextViewBindingAdapter.OnEditorAction viewModelOnFirstNameDoneCustomTextViewBindingAdapterOnEditorAction = null;
        boolean viewModelIsMale = false;
        View.OnClickListener viewModelSelectMaleAndroidViewViewOnClickListener = null;
        View.OnClickListener viewModelSelectFemaleAndroidViewViewOnClickListener = null;
        Drawable phoneLabelAndroidViewViewViewModelIsFemaleAndroidRDrawableBgBasicProfileButtonOnViewModelIsFemaleAndroidRDrawableBgBasicProfileInput = null;
        View.OnClickListener viewModelOnSubmitClickedAndroidViewViewOnClickListener = null;
        int errorTextAndroidViewViewAndroidColorBorderSelectViewModelIsMale = 0;

        // Either bit 0x1 or bit 0x2 means every value is reread from the model.
        if ((dirtyFlags & 0x3L) != 0) {

            // Skipped when no model is set. Every handler local then stays null and the views
            // below lose their listeners. Each cached handler is created on first need, pointed at
            // the current model by setValue and returned by it.
            if (viewModel != null) {
                // read viewModel.onFirstNameDone
                viewModelOnFirstNameDoneCustomTextViewBindingAdapterOnEditorAction = ((mViewModelOnFirstNameDoneCustomTextViewBindingAdapterOnEditorAction == null) ? (mViewModelOnFirstNameDoneCustomTextViewBindingAdapterOnEditorAction = new OnEditorActionListenerImpl1()) : mViewModelOnFirstNameDoneCustomTextViewBindingAdapterOnEditorAction).setValue(viewModel);
                // read viewModel.onBirthdayClicked
                viewModelOnBirthdayClickedAndroidViewViewOnClickListener = ((mViewModelOnBirthdayClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBirthdayClickedAndroidViewViewOnClickListener = new OnClickListenerImpl10()) : mViewModelOnBirthdayClickedAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.birthday
                viewModelBirthday = viewModel.getBirthday();
                // read viewModel.onTermsLinkClicked
                viewModelOnTermsLinkClickedAndroidViewViewOnClickListener = ((mViewModelOnTermsLinkClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnTermsLinkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnTermsLinkClickedAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.skip
                viewModelSkipAndroidViewViewOnClickListener = ((mViewModelSkipAndroidViewViewOnClickListener == null) ? (mViewModelSkipAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelSkipAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.termsAccepted
                viewModelIsTermsAccepted = viewModel.isTermsAccepted();
                // read viewModel.onPrivacyToggled
                viewModelOnPrivacyToggledAndroidViewViewOnClickListener = ((mViewModelOnPrivacyToggledAndroidViewViewOnClickListener == null) ? (mViewModelOnPrivacyToggledAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnPrivacyToggledAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.onSubmitClicked
                viewModelOnSubmitClickedAndroidViewViewOnClickListener = ((mViewModelOnSubmitClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSubmitClickedAndroidViewViewOnClickListener = new OnClickListenerImpl11()) : mViewModelOnSubmitClickedAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.selectFemale
                viewModelSelectFemaleAndroidViewViewOnClickListener = ((mViewModelSelectFemaleAndroidViewViewOnClickListener == null) ? (mViewModelSelectFemaleAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelSelectFemaleAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.email
                viewModelEmail = viewModel.getEmail();
                // read viewModel.isFemale
                viewModelIsFemale = viewModel.isFemale();
                // read viewModel.onBackClicked
                viewModelOnBackClickedAndroidViewViewOnClickListener = ((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl12()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.firstName
                viewModelFName = viewModel.getFirstName();
                // read viewModel.privacyAccepted
                androidDatabindingViewDataBindingSafeUnboxViewModelIsPrivacyAccepted = viewModel.isPrivacyAccepted();
                // read viewModel.selectMale
                viewModelSelectMaleAndroidViewViewOnClickListener = ((mViewModelSelectMaleAndroidViewViewOnClickListener == null) ? (mViewModelSelectMaleAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSelectMaleAndroidViewViewOnClickListener).setValue(viewModel);
                // read viewModel.isFormValid
                viewModelIsFormValid = viewModel.isFormValid();
                // read viewModel.onKeyboardDone
                viewModelOnKeyboardDoneCustomTextViewBindingAdapterOnEditorAction = ((mViewModelOnKeyboardDoneCustomTextViewBindingAdapterOnEditorAction == null) ? (mViewModelOnKeyboardDoneCustomTextViewBindingAdapterOnEditorAction = new OnEditorActionListenerImpl()) : mViewModelOnKeyboardDoneCustomTextViewBindingAdapterOnEditorAction).setValue(viewModel);
                // read viewModel.isMale
                viewModelIsMale = viewModel.isMale();
                // read viewModel.onTermsToggled
                viewModelOnTermsToggledAndroidViewViewOnClickListener = ((mViewModelOnTermsToggledAndroidViewViewOnClickListener == null) ? (mViewModelOnTermsToggledAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnTermsToggledAndroidViewViewOnClickListener).setValue(viewModel);
            }

            // branch flags of the conditional expressions below
            if ((dirtyFlags & 0x3L) != 0) {
                // Records which branch each conditional takes in bits 0x4 to 0x800 of the local
                // copy only. For example, isFemale true sets 0x20 and 0x200, and false sets 0x10
                // and 0x100.
                if (viewModelIsFemale) {
                    dirtyFlags |= 0x20L | 0x200L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // isFormValid true sets 0x80; false sets 0x40.
                if (viewModelIsFormValid) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // isMale true sets 0x8 and 0x800; false sets 0x4 and 0x400.
                if (viewModelIsMale) {
                    dirtyFlags |= 0x8L | 0x800L;
                } else {
                    dirtyFlags |= 0x4L | 0x400L;
                }
            }

            // viewModel.isMale ? @color/white : @color/border_gray
            errorTextAndroidViewViewAndroidColorBorderSelectViewModelIsMale =
                    (((viewModelIsMale)) ? (ViewDataBinding.getColorFromResource(
                            this.phoneState, R.color.white)) : (ViewDataBinding.getColorFromResource(
                            this.phoneState, R.color.border_gray)));
            // viewModel.isMale ? @drawable/bg_basic_profile_button_on : @drawable/bg_basic_profile_input
            errorTextAndroidViewViewViewModelIsMaleAndroidRDrawableBgBasicProfileButtonOnViewModelIsMaleAndroidRDrawableBgBasicProfileInput =
                    (((viewModelIsMale)) ?
                            (AppCompatResources.getDrawable(
                                    this.phoneState.getContext(), R.drawable
                                            .bg_basic_profile_button_on)) :
                            (AppCompatResources.getDrawable(
                                    this.phoneState.getContext(), R.drawable
                                            .bg_basic_profile_input)));
            // viewModel.isFemale ? @color/white : @color/border_gray
            phoneLabelAndroidViewViewAndroidColorBorderSelectViewModelIsFemale =
                    (((viewModelIsFemale)) ? (ViewDataBinding.getColorFromResource(
                            this.phoneWarn, R.color.white)) : (ViewDataBinding.getColorFromResource(
                            this.phoneWarn, R.color.border_gray)));
            // viewModel.isFemale ? @drawable/bg_basic_profile_button_on : @drawable/bg_basic_profile_input
            phoneLabelAndroidViewViewViewModelIsFemaleAndroidRDrawableBgBasicProfileButtonOnViewModelIsFemaleAndroidRDrawableBgBasicProfileInput =
                    (((viewModelIsFemale)) ?
                            (AppCompatResources.getDrawable(
                                    this.phoneWarn.getContext(), R.drawable
                                            .bg_basic_profile_button_on)) :
                            (AppCompatResources.getDrawable(
                                    this.phoneWarn.getContext(), R.drawable
                                            .bg_basic_profile_input)));
            // viewModel.isFormValid ? @drawable/bg_button_fill_dark : @drawable/bg_button_fill_disable
            if (viewModelIsFormValid) {
                // Drawables and colors are resolved from each target view's own context, so they
                // follow that view's theme.
                descriptionTextAndroidViewViewDataBindingSafeUnboxViewModelIsFormValidAndroidRDrawableBgButtonFillDarkAndroidRDrawableBgButtonFillDisable =
                        ((AppCompatResources.getDrawable(
                                this.registTxt.getContext(), R.drawable
                                        .bg_button_fill_dark)));
            } else {
                descriptionTextAndroidViewViewDataBindingSafeUnboxViewModelIsFormValidAndroidRDrawableBgButtonFillDarkAndroidRDrawableBgButtonFillDisable =
                        ((AppCompatResources.getDrawable(
                                this.registTxt.getContext(), R.drawable
                                        .bg_button_fill_disable)));
            }
        }

        // checkMan shows privacyAccepted, and checkWoman shows termsAccepted. phoneState reflects
        // isMale and calls selectMale, while phoneWarn reflects isFemale and calls selectFemale.
        // registTxt acts as the submit control.
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModel.onBackClicked
            this.backButton.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            // viewModel.onBirthdayClicked
            this.birthInput.setOnClickListener(viewModelOnBirthdayClickedAndroidViewViewOnClickListener);
            // viewModel.birthday
            TextViewBindingAdapter.setText(this.birthInput, viewModelBirthday);
            // viewModel.privacyAccepted
            CompoundButtonBindingAdapter.setChecked(this.checkMan, androidDatabindingViewDataBindingSafeUnboxViewModelIsPrivacyAccepted);
            // viewModel.onPrivacyToggled
            this.checkMan.setOnClickListener(viewModelOnPrivacyToggledAndroidViewViewOnClickListener);
            // viewModel.termsAccepted
            CompoundButtonBindingAdapter.setChecked(this.checkWoman, viewModelIsTermsAccepted);
            // viewModel.onTermsToggled
            this.checkWoman.setOnClickListener(viewModelOnTermsToggledAndroidViewViewOnClickListener);
            // viewModel.onKeyboardDone
            CustomTextViewBindingAdapter.onEditorAction(this.emailInput, viewModelOnKeyboardDoneCustomTextViewBindingAdapterOnEditorAction);
            // viewModel.email
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
            // viewModel.onFirstNameDone
            CustomTextViewBindingAdapter.onEditorAction(this.phoneInput, viewModelOnFirstNameDoneCustomTextViewBindingAdapterOnEditorAction);
            // viewModel.firstName
            TextViewBindingAdapter.setText(this.phoneInput, viewModelFName);
            // viewModel.isFemale
            ViewBindingAdapter.setBackground(this.phoneWarn, phoneLabelAndroidViewViewViewModelIsFemaleAndroidRDrawableBgBasicProfileButtonOnViewModelIsFemaleAndroidRDrawableBgBasicProfileInput);
            // With no model, or with isFemale false, phoneWarn gets bg_basic_profile_input and
            // border_gray text. Once the model reports isFemale true, it switches to
            // bg_basic_profile_button_on and white.
            this.phoneWarn.setTextColor(phoneLabelAndroidViewViewAndroidColorBorderSelectViewModelIsFemale);
            // viewModel.selectFemale
            this.phoneWarn.setOnClickListener(viewModelSelectFemaleAndroidViewViewOnClickListener);
            // viewModel.isMale
            ViewBindingAdapter.setBackground(this.phoneState, errorTextAndroidViewViewViewModelIsMaleAndroidRDrawableBgBasicProfileButtonOnViewModelIsMaleAndroidRDrawableBgBasicProfileInput);
            // phoneState and phoneWarn are styled independently from isMale and isFemale, so both
            // show as selected if the model reports both as true.
            this.phoneState.setTextColor(errorTextAndroidViewViewAndroidColorBorderSelectViewModelIsMale);
            // viewModel.selectMale
            this.phoneState.setOnClickListener(viewModelSelectMaleAndroidViewViewOnClickListener);
            // viewModel.skip
            this.skipTextView.setOnClickListener(viewModelSkipAndroidViewViewOnClickListener);
            // viewModel.onTermsLinkClicked
            this.backTextView.setOnClickListener(viewModelOnTermsLinkClickedAndroidViewViewOnClickListener);
            // viewModel.isFormValid
            ViewBindingAdapter.setBackground(this.registTxt, descriptionTextAndroidViewViewDataBindingSafeUnboxViewModelIsFormValidAndroidRDrawableBgButtonFillDarkAndroidRDrawableBgButtonFillDisable);
            // viewModel.onSubmitClicked, clickable while the form is valid
            ViewBindingAdapter.setOnClick(this.registTxt, viewModelOnSubmitClickedAndroidViewViewOnClickListener, viewModelIsFormValid);
        }
        // Only bit 0x2 installs the watchers, and only invalidateAll sets it, so they are attached
        // after construction and are not reattached by setViewModel. Their listeners read
        // mViewModel at the moment of each edit, so they follow whichever model is current.
        if ((dirtyFlags & 0x2L) != 0) {
            // two-way binding of viewModel.email
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, emailInputandroidTextAttrChanged);
            // two-way binding of viewModel.firstName
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, phoneInputandroidTextAttrChanged);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * The model this handler forwards to, replaced by setValue on each pass.
         */
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            // Returns null for a null model so a view never gets a handler that would dereference
            // null. In executeBindings it is only called with a non-null model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the click view unchanged to onPrivacyToggled. checkMan carries this
            // handler.
            this.value.onPrivacyToggled(arg0);
        }
    }
    /**
     * Attached to emailInput. The model's onKeyboardDone result is returned as the result of the
     * editor action.
     */
    public static class OnEditorActionListenerImpl implements CustomTextViewBindingAdapter.OnEditorAction {
        public TutorialBasicProfileViewModel value;

        public OnEditorActionListenerImpl setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            return this.value.onKeyboardDone(arg0, arg1, arg2);
        }
    }
    /**
     * Attached to phoneInput. It forwards the text view, action id and key event to
     * onFirstNameDone and returns its result.
     */
    public static class OnEditorActionListenerImpl1 implements CustomTextViewBindingAdapter.OnEditorAction {
        public TutorialBasicProfileViewModel value;

        public OnEditorActionListenerImpl1 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1, KeyEvent arg2) {
            return this.value.onFirstNameDone(arg0, arg1, arg2);
        }
    }
    /**
     * Attached to birthInput, which shows the model's birthday text and forwards clicks to
     * onBirthdayClicked.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl10 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBirthdayClicked(arg0);
        }
    }
    /**
     * Submit handler on registTxt. registTxt is clickable only if isFormValid was true at the last
     * pass.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl11 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSubmitClicked(arg0);
        }
    }
    /**
     * Attached to backButton and forwards clicks to onBackClicked.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl12 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClicked(arg0);
        }
    }
    /**
     * Attached to phoneState, whose background and text color reflect isMale.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl2 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectMale(arg0);
        }
    }
    /**
     * Attached to phoneWarn, whose background and text color reflect isFemale.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl3 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.selectFemale(arg0);
        }
    }
    /**
     * Attached to checkWoman, whose checked state mirrors termsAccepted.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl4 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTermsToggled(arg0);
        }
    }
    /**
     * Attached to backTextView and forwards clicks to onTermsLinkClicked.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl5 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onTermsLinkClicked(arg0);
        }
    }
    /**
     * Attached to skipTextView and forwards clicks to the model's skip method.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        public TutorialBasicProfileViewModel value;

        public OnClickListenerImpl6 setValue(TutorialBasicProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.skip(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false and leaves the binding unchanged.
        // A value of another type under BR.viewModel fails the cast with a ClassCastException,
        // while null clears the model.
        if (BR.viewModel == variableId) {
            setViewModel((TutorialBasicProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
