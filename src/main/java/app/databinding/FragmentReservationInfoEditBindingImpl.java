/*
 * Binds the reservation-info edit screen to a ReservationInfoEditViewModel. On each rebind it
 * reads the model's text values, alert flags and enable state. Each alert becomes an error
 * background, an error tint and a visible error label, while the enable state drives input
 * enabling, the save view's visibility and the credit card edit button. Five
 * InverseBindingListeners push typed text back to the model setters, and small listener classes
 * forward clicks, text changes and editor actions to model methods. setViewModel and model changes
 * only set bits in dirtyFlags and request a rebind; executeBindings takes and clears those bits,
 * then does all the view work.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.CustomTextViewBindingAdapter;
import dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel;

public class FragmentReservationInfoEditBindingImpl extends FragmentReservationInfoEditBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Gives the views that have ids but no bindings slots 24 to 30 of the 31-slot array that
     * mapBindings fills; the bound views take slots 0 to 23 by their binding tags.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 24);
        VIEWS_WITH_IDS.put(R.id.title_view, 25);
        VIEWS_WITH_IDS.put(R.id.scroll_view, 26);
        VIEWS_WITH_IDS.put(R.id.user_info_edit, 27);
        VIEWS_WITH_IDS.put(R.id.credit_card_title_view, 28);
        VIEWS_WITH_IDS.put(R.id.credit_card_image_view, 29);
        VIEWS_WITH_IDS.put(R.id.restaurant_detail_list_view, 30);
    }

    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Error labels for the inputs. executeBindings shows each one only while its matching alert
     * flag is true, and otherwise sets it to GONE.
     */
    @NonNull
    public final android.widget.TextView phoneErrorView;
    @NonNull
    public final android.widget.TextView creditCardEditButton;
    @NonNull
    public final android.widget.TextView creditCardErrorView;
    @NonNull
    public final android.widget.LinearLayout creditCardHintButton;
    @NonNull
    public final android.widget.TextView dislikeFoodErrorView;
    @NonNull
    public final android.widget.TextView allergyErrorView;
    @NonNull
    public final android.widget.TextView familyNameErrorView;
    @NonNull
    public final android.widget.TextView givenNameErrorView;
    // variables
    @Nullable
    public AllergyTextWatcher allergyWatcher;
    /**
     * Listener holders. Each is created on the first rebind that has a model and reused
     * afterwards, with setValue pointing it at the current model.
     */
    @Nullable
    public CreditCardHintClickListener creditCardHintListener;
    @Nullable
    public DislikeFoodWatcher dislikeFoodWatcher;
    @Nullable
    public PhoneEditorActionListener phoneEditorListener;
    @Nullable
    public NameTextWatcher nameWatcher;
    @Nullable
    public BackClickListener backListener;
    @Nullable
    public NameEditorActionListener nameEditorListener;
    @Nullable
    public CreditCardEditClickListener creditCardEditListener;
    @Nullable
    public PhoneTextWatcher phoneWatcher;
    @Nullable
    public SaveClickListener saveListener;
    // listeners
    public InverseBindingListener allergyChangedCallback = new InverseBindingListener() {
        // Installed on givenNameInput by executeBindings. It runs when that view's text changes
        // and stores the text through setAllergy; while no model is set, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of mViewModel.getAllergy()
            String viewModelAllergy = TextViewBindingAdapter
                    .getTextString(givenNameInput);
            // mViewModel is read when the callback runs, so every callback follows whichever model
            // is current without being recreated.
            ReservationInfoEditViewModel viewModelObject = mViewModel;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelObject.setAllergy(viewModelAllergy);
            }
        }
    };
    /**
     * Installed on phoneInput. The text it reads goes to setDislikeFood, again only when a model
     * is set.
     */
    public InverseBindingListener dislikeFoodChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.getDislikeFood()
            String viewModelDislikeFood = TextViewBindingAdapter
                    .getTextString(phoneInput);
            ReservationInfoEditViewModel viewModelObject = mViewModel;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelObject.setDislikeFood(viewModelDislikeFood);
            }
        }
    };
    /**
     * Installed on emailInput. The text it reads goes to setFamilyName when a model is set.
     */
    public InverseBindingListener familyNameChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.getFamilyName()
            String viewModelFamilyName = TextViewBindingAdapter
                    .getTextString(emailInput);
            ReservationInfoEditViewModel viewModelObject = mViewModel;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelObject.setFamilyName(viewModelFamilyName);
            }
        }
    };
    /**
     * Installed on noteInput. The text it reads goes to setGivenName when a model is set.
     */
    public InverseBindingListener givenNameChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.getGivenName()
            String viewModelGivenName = TextViewBindingAdapter
                    .getTextString(noteInput);
            ReservationInfoEditViewModel viewModelObject = mViewModel;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelObject.setGivenName(viewModelGivenName);
            }
        }
    };
    /**
     * Installed on remarkInput. The text it reads goes to setPhone when a model is set.
     */
    public InverseBindingListener phoneChangedCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.getPhone()
            String viewModelPhone = TextViewBindingAdapter
                    .getTextString(remarkInput);
            ReservationInfoEditViewModel viewModelObject = mViewModel;
            // mViewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModelObject) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelObject.setPhone(viewModelPhone);
            }
        }
    };

    /**
     * Starts with all bits set, until the constructor's invalidateAll leaves only 0x2. In this
     * field, 0x1 marks a model change and 0x2 a full refresh. The higher bits are only ever set on
     * the local copy inside executeBindings.
     */
    public long dirtyFlags = -1L;

    public FragmentReservationInfoEditBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills 31 slots: one per bound view by its tag,
        // and one per entry of VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }


    public FragmentReservationInfoEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass stores these views in its fields. A cast throws ClassCastException if the
        // layout puts a view of another type in that slot.
        super(bindingComponent, root, 1
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[29]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[28]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[18]
                , (android.widget.TextView) bindings[2]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[9]
                , (android.widget.EditText) bindings[22]
                , (android.widget.EditText) bindings[19]
                , (android.widget.EditText) bindings[4]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[10]
                , (dating.dine.dine.restaurants.RestaurantDetailListView) bindings[30]
                , (androidx.core.widget.NestedScrollView) bindings[26]
                , (android.widget.TextView) bindings[25]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[27]
        );
        // Clearing the tags removes the binding markers that mapBindings used, leaving the tags
        // free for other code.
        this.root.setTag(null);
        this.header.setTag(null);
        this.backIcon.setTag(null);
        this.allergyInput.setTag(null);
        this.footer.setTag(null);
        this.nameContainer.setTag(null);
        this.familyNameInput.setTag(null);
        this.dateContainer.setTag(null);
        this.timeContainer.setTag(null);
        // Slot 0 is the outermost view of the layout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.phoneErrorView = (android.widget.TextView) bindings[11];
        this.phoneErrorView.setTag(null);
        this.creditCardEditButton = (android.widget.TextView) bindings[15];
        this.creditCardEditButton.setTag(null);
        this.creditCardErrorView = (android.widget.TextView) bindings[16];
        this.creditCardErrorView.setTag(null);
        this.creditCardHintButton = (android.widget.LinearLayout) bindings[17];
        this.creditCardHintButton.setTag(null);
        this.dislikeFoodErrorView = (android.widget.TextView) bindings[20];
        this.dislikeFoodErrorView.setTag(null);
        this.allergyErrorView = (android.widget.TextView) bindings[23];
        this.allergyErrorView.setTag(null);
        this.familyNameErrorView = (android.widget.TextView) bindings[5];
        this.familyNameErrorView.setTag(null);
        this.givenNameErrorView = (android.widget.TextView) bindings[8];
        this.givenNameErrorView.setTag(null);
        this.guestContainer.setTag(null);
        this.givenNameInput.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.noteInput.setTag(null);
        this.remarkInput.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view.
        setRootTag(root);
        // Makes the first executeBindings fill every view, even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. This is enough because executeBindings treats 0x1 and 0x2 alike
        // when recomputing, and only 0x2 is needed to force a full pass.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that setViewModel and onChangeViewModel use, so a bit set on
        // another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Defaults to true and is cleared only when the id does not match.
        boolean variableSet = true;
        // 13 is the variable id this binding maps to mViewModel. Any other id is reported as not
        // set. A value of the wrong type for id 13 throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel mViewModel) {
        // Moves observer slot 0 to the new model. The previous model stops triggering rebinds, and
        // null only unregisters.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the model, is the only observed field; changes reported for any other slot
        // return false.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel mViewModel, int fieldId) {
        // Only a whole-object change marks the model dirty. A notification for a single property
        // id returns false and leaves the views as they are, so the model has to signal BR._all
        // for its changes to show.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives during the view
        // updates then sets new bits and schedules another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        dating.dine.dine.message.reservations.infoedit.ReservationInfoEditViewModel viewModelObject = mViewModel;
        java.lang.String viewModelAllergy = null;
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelCreditNumber = null;
        java.lang.String viewModelFamilyName = null;
        java.lang.String viewModelDislikeFood = null;
        java.lang.String viewModelGivenName = null;
        boolean viewModelHasCreditInfo = false;
        boolean viewModelAlertDislikeFood = false;
        boolean viewModelAlertFamilyName = false;
        boolean viewModelAlertGivenName = false;
        boolean viewModelAlertAllergy = false;
        boolean viewModelAlertPhone = false;
        boolean viewModelAlertCreditInfo = false;
        boolean viewModelEnable = false;
        boolean viewModelEnable1 = false;
        DislikeFoodWatcher viewModelDislikeFoodWatcher = null;
        CreditCardEditClickListener viewModelCreditCardEdit = null;
        NameTextWatcher viewModelNameWatcher = null;
        PhoneTextWatcher viewModelPhoneWatcher = null;
        AllergyTextWatcher viewModelAllergyWatcher = null;
        BackClickListener viewModelBack = null;
        SaveClickListener viewModelSaveButtonClick = null;
        NameEditorActionListener viewModelNameEditorAction = null;
        CreditCardHintClickListener viewModelCreditCardHintButtonClick = null;
        PhoneEditorActionListener viewModelPhoneEditorAction = null;
        Drawable dislikeFoodBackground = null;
        Drawable familyNameBackground = null;
        Drawable givenNameBackground = null;
        Drawable allergyBackground = null;
        Drawable phoneBackground = null;
        Drawable creditCardBackground = null;
        int dislikeFoodTint = 0;
        int familyNameTint = 0;
        int givenNameTint = 0;
        int allergyTint = 0;
        int phoneTint = 0;
        int creditNumberTextColor = 0;
        int dislikeFoodErrorVisibility = 0;
        int familyNameErrorVisibility = 0;
        int givenNameErrorVisibility = 0;
        int allergyErrorVisibility = 0;
        int phoneErrorVisibility = 0;
        int creditCardErrorVisibility = 0;
        int creditCardIconVisibility = 0;
        int saveButtonVisibility = 0;

        // A model change or a full refresh recomputes every value; nothing is updated per
        // property.
        if ((dirtyFlags & 0x3L) != 0) {

                    // With no model every value keeps its default. The alerts stay false, so every
                    // error label is GONE, with normal backgrounds and border_gray tints. enable
                    // stays false, so the inputs are disabled and familyNameInput and the credit
                    // card edit button are hidden. All texts are null and every listener is null.
                    if (viewModelObject != null) {
                        // read mViewModel.allergy
                        viewModelAllergy = viewModelObject.getAllergy();
                        // setValue returns the shared watcher, now aimed at this model.
                        viewModelDislikeFoodWatcher = (dislikeFoodWatcher == null ? (dislikeFoodWatcher = new DislikeFoodWatcher()) : dislikeFoodWatcher).setValue(viewModelObject);
                        // read mViewModel.alertDislikeFood
                        viewModelAlertDislikeFood = viewModelObject.getAlertDislikeFood();
                        // read mViewModel.phone
                        viewModelPhone = viewModelObject.getPhone();
                        viewModelCreditCardEdit = (creditCardEditListener == null ? (creditCardEditListener = new CreditCardEditClickListener()) : creditCardEditListener).setValue(viewModelObject);
                        // read mViewModel.alertFamilyName
                        viewModelAlertFamilyName = viewModelObject.getAlertFamilyName();
                        // read mViewModel.creditNumber
                        viewModelCreditNumber = viewModelObject.getCreditNumber();
                        viewModelNameWatcher = (nameWatcher == null ? (nameWatcher = new NameTextWatcher()) : nameWatcher).setValue(viewModelObject);
                        // read mViewModel.alertGivenName
                        viewModelAlertGivenName = viewModelObject.getAlertGivenName();
                        // read mViewModel.familyName
                        viewModelFamilyName = viewModelObject.getFamilyName();
                        // read mViewModel.hasCreditInfo
                        viewModelHasCreditInfo = viewModelObject.getHasCreditInfo();
                        viewModelPhoneWatcher = (phoneWatcher == null ? (phoneWatcher = new PhoneTextWatcher()) : phoneWatcher).setValue(viewModelObject);
                        // read mViewModel.dislikeFood
                        viewModelDislikeFood = viewModelObject.getDislikeFood();
                        // read mViewModel.givenName
                        viewModelGivenName = viewModelObject.getGivenName();
                        viewModelAllergyWatcher = (allergyWatcher == null ? (allergyWatcher = new AllergyTextWatcher()) : allergyWatcher).setValue(viewModelObject);
                        viewModelBack = (backListener == null ? (backListener = new BackClickListener()) : backListener).setValue(viewModelObject);
                        viewModelSaveButtonClick = (saveListener == null ? (saveListener = new SaveClickListener()) : saveListener).setValue(viewModelObject);
                        // read mViewModel.alertAllergy
                        viewModelAlertAllergy = viewModelObject.getAlertAllergy();
                        viewModelNameEditorAction = (nameEditorListener == null ? (nameEditorListener = new NameEditorActionListener()) : nameEditorListener).setValue(viewModelObject);
                        viewModelCreditCardHintButtonClick = (creditCardHintListener == null ? (creditCardHintListener = new CreditCardHintClickListener()) : creditCardHintListener).setValue(viewModelObject);
                        // read mViewModel.alertPhone
                        viewModelAlertPhone = viewModelObject.getAlertPhone();
                        // read mViewModel.alertCreditInfo
                        viewModelAlertCreditInfo = viewModelObject.getAlertCreditInfo();
                        // read mViewModel.enable()
                        viewModelEnable = viewModelObject.isEnable();
                        viewModelPhoneEditorAction = (phoneEditorListener == null ? (phoneEditorListener = new PhoneEditorActionListener()) : phoneEditorListener).setValue(viewModelObject);
                        // read mViewModel.enable()
                        viewModelEnable1 = viewModelObject.isEnable();
                    }

                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelAlertDislikeFood) {
                            dirtyFlags |= 0x800L | 0x8000L | 0x200000L;
                        } else {
                            dirtyFlags |= 0x400L | 0x4000L | 0x100000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelAlertFamilyName) {
                            dirtyFlags |= 0x80L | 0x800000L | 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x40L | 0x400000L | 0x100000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelAlertGivenName) {
                            dirtyFlags |= 0x20L | 0x80000L | 0x2000000L;
                        } else {
                            dirtyFlags |= 0x10L | 0x40000L | 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x2000000000L) != 0) {
                        dirtyFlags |= viewModelHasCreditInfo ? 0x200000000L : 0x100000000L;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= viewModelHasCreditInfo ? 0x800000000L : 0x400000000L;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelAlertAllergy) {
                            dirtyFlags |= 0x8000000L | 0x20000000000L | 0x80000000000L;
                        } else {
                            dirtyFlags |= 0x4000000L | 0x10000000000L | 0x40000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelAlertPhone) {
                            dirtyFlags |= 0x8L | 0x200L | 0x8000000000L;
                        } else {
                            dirtyFlags |= 0x4L | 0x100L | 0x4000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        if (viewModelAlertCreditInfo) {
                            dirtyFlags |= 0x2000L | 0x20000L | 0x80000000L;
                        } else {
                            dirtyFlags |= 0x1000L | 0x10000L | 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= viewModelEnable ? 0x20000000L : 0x10000000L;
                    }
                    if ((dirtyFlags & 0x3L) != 0) {
                        // marks the enabled state, read below for the credit card edit button
                        if (viewModelEnable1) {
                            dirtyFlags |= 0x2000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000L;
                        }
                    }

                    // read mViewModel.alertDislikeFood ? @drawable/bg_basic_profile_input_error : @drawable/bg_auto_setting_name_edittext
                    dislikeFoodBackground = viewModelAlertDislikeFood ? AppCompatResources.getDrawable(nameContainer.getContext(), R.drawable.bg_basic_profile_input_error) : AppCompatResources.getDrawable(nameContainer.getContext(), R.drawable.bg_auto_setting_name_edittext);
                    // read mViewModel.alertDislikeFood ? View.VISIBLE : View.GONE
                    dislikeFoodErrorVisibility = (viewModelAlertDislikeFood) ? (View.VISIBLE) : (View.GONE);
                    // read mViewModel.alertDislikeFood ? @color/error : @color/border_gray
                    dislikeFoodTint = viewModelAlertDislikeFood ? getColorFromResource(phoneInput, R.color.error) : getColorFromResource(phoneInput, R.color.border_gray);
                    // read mViewModel.alertFamilyName ? @drawable/bg_basic_profile_input_error : @drawable/bg_auto_setting_name_edittext
                    familyNameBackground = viewModelAlertFamilyName ? AppCompatResources.getDrawable(dateContainer.getContext(), R.drawable.bg_basic_profile_input_error) : AppCompatResources.getDrawable(dateContainer.getContext(), R.drawable.bg_auto_setting_name_edittext);
                    // read mViewModel.alertFamilyName ? View.VISIBLE : View.GONE
                    familyNameErrorVisibility = (viewModelAlertFamilyName) ? (View.VISIBLE) : (View.GONE);
                    // read mViewModel.alertFamilyName ? @color/error : @color/border_gray
                    familyNameTint = viewModelAlertFamilyName ? getColorFromResource(emailInput, R.color.error) : getColorFromResource(emailInput, R.color.border_gray);
                    // read mViewModel.alertGivenName ? @color/error : @color/border_gray
                    givenNameTint = viewModelAlertGivenName ? getColorFromResource(noteInput, R.color.error) : getColorFromResource(noteInput, R.color.border_gray);
                    // read mViewModel.alertGivenName ? @drawable/bg_basic_profile_input_error : @drawable/bg_auto_setting_name_edittext
                    givenNameBackground = viewModelAlertGivenName ? AppCompatResources.getDrawable(timeContainer.getContext(), R.drawable.bg_basic_profile_input_error) : AppCompatResources.getDrawable(timeContainer.getContext(), R.drawable.bg_auto_setting_name_edittext);
                    // read mViewModel.alertGivenName ? View.VISIBLE : View.GONE
                    givenNameErrorVisibility = (viewModelAlertGivenName) ? (View.VISIBLE) : (View.GONE);
                    // read mViewModel.hasCreditInfo ? View.INVISIBLE : View.VISIBLE
                    creditCardIconVisibility = (viewModelHasCreditInfo) ? (View.INVISIBLE) : (View.VISIBLE);
                    // read mViewModel.alertAllergy ? View.VISIBLE : View.GONE
                    allergyErrorVisibility = (viewModelAlertAllergy) ? (View.VISIBLE) : (View.GONE);
                    // read mViewModel.alertAllergy ? @color/error : @color/border_gray
                    allergyTint = viewModelAlertAllergy ? getColorFromResource(givenNameInput, R.color.error) : getColorFromResource(givenNameInput, R.color.border_gray);
                    // read mViewModel.alertAllergy ? @drawable/bg_basic_profile_input_error : @drawable/bg_auto_setting_name_edittext
                    allergyBackground = viewModelAlertAllergy ? AppCompatResources.getDrawable(root.getContext(), R.drawable.bg_basic_profile_input_error) : AppCompatResources.getDrawable(root.getContext(), R.drawable.bg_auto_setting_name_edittext);
                    // read mViewModel.alertPhone ? @color/error : @color/border_gray
                    phoneTint = viewModelAlertPhone ? getColorFromResource(remarkInput, R.color.error) : getColorFromResource(remarkInput, R.color.border_gray);
                    // read mViewModel.alertPhone ? View.VISIBLE : View.GONE
                    phoneErrorVisibility = (viewModelAlertPhone) ? (View.VISIBLE) : (View.GONE);
                    // read mViewModel.alertPhone ? @drawable/bg_basic_profile_input_error : @drawable/bg_auto_setting_name_edittext
                    phoneBackground = viewModelAlertPhone ? AppCompatResources.getDrawable(guestContainer.getContext(), R.drawable.bg_basic_profile_input_error) : AppCompatResources.getDrawable(guestContainer.getContext(), R.drawable.bg_auto_setting_name_edittext);
                    // read mViewModel.alertCreditInfo ? @color/text_content : @color/text_content_gray_strong
                    creditNumberTextColor = viewModelAlertCreditInfo ? getColorFromResource(allergyInput, R.color.text_content) : getColorFromResource(allergyInput, R.color.text_content_gray_strong);
                    // read mViewModel.alertCreditInfo ? View.VISIBLE : View.GONE
                    creditCardErrorVisibility = (viewModelAlertCreditInfo) ? (View.VISIBLE) : (View.GONE);
                    // read mViewModel.alertCreditInfo ? @drawable/bg_basic_profile_input_error : @drawable/bg_auto_setting_name_edittext
                    creditCardBackground = viewModelAlertCreditInfo ? AppCompatResources.getDrawable(footer.getContext(), R.drawable.bg_basic_profile_input_error) : AppCompatResources.getDrawable(footer.getContext(), R.drawable.bg_auto_setting_name_edittext);
                    // read mViewModel.enable() ? View.VISIBLE : View.GONE
                    saveButtonVisibility = (viewModelEnable) ? (View.VISIBLE) : (View.GONE);
        }
        // Example: enable true with hasCreditInfo false sets bit 0x2000000000L and yields
        // INVISIBLE, while enable true with hasCreditInfo true yields VISIBLE. With enable false
        // the bit is never set and this yields VISIBLE, but the enable check below then picks
        // INVISIBLE anyway.
        int creditCardEditButtonEnabledVisibility = ((dirtyFlags & 0x2000000000L) != 0 && !viewModelHasCreditInfo) ? (View.INVISIBLE) : (View.VISIBLE);
        int creditCardEditButtonVisibility = 0;
        // Uses the enable read stored in viewModelEnable1, so the button is INVISIBLE whenever
        // isEnable is false, whatever hasCreditInfo says.
        if ((dirtyFlags & 0x3L) != 0) {
                // read mViewModel.enable() ? (mViewModel.hasCreditInfo ? View.VISIBLE : View.INVISIBLE) : View.INVISIBLE
                creditCardEditButtonVisibility = (viewModelEnable1) ? (creditCardEditButtonEnabledVisibility) : (View.INVISIBLE);
        }

        // Pushes every value in one pass. Example: alertPhone true gives guestContainer the
        // bg_basic_profile_input_error background, remarkInput the error tint and phoneErrorView
        // VISIBLE. alertPhone false gives bg_auto_setting_name_edittext, border_gray and GONE.
        if ((dirtyFlags & 0x3L) != 0) {
                // The root view's background follows alertAllergy.
                ViewBindingAdapter.setBackground(this.root, allergyBackground);
                // header carries the back handler, which calls onBack.
                this.header.setOnClickListener(viewModelBack);
                // The icon, allergyInput, footer and creditCardEditButton all share the credit card
                // edit handler.
                this.backIcon.setOnClickListener(viewModelCreditCardEdit);
                // backIcon is VISIBLE while hasCreditInfo is false. It is INVISIBLE otherwise, so
                // it keeps its space in the layout.
                this.backIcon.setVisibility(creditCardIconVisibility);
                // allergyInput shows creditNumber. Its text color is text_content while
                // alertCreditInfo is true and text_content_gray_strong otherwise.
                this.allergyInput.setTextColor(creditNumberTextColor);
                TextViewBindingAdapter.setText(this.allergyInput, viewModelCreditNumber);
                this.allergyInput.setOnClickListener(viewModelCreditCardEdit);
                ViewBindingAdapter.setBackground(this.footer, creditCardBackground);
                this.footer.setOnClickListener(viewModelCreditCardEdit);
                ViewBindingAdapter.setBackground(this.nameContainer, dislikeFoodBackground);
                // familyNameInput is VISIBLE only while isEnable is true, and GONE otherwise.
                this.familyNameInput.setVisibility(saveButtonVisibility);
                // familyNameInput is the view that receives the save click handler.
                this.familyNameInput.setOnClickListener(viewModelSaveButtonClick);
                ViewBindingAdapter.setBackground(this.dateContainer, familyNameBackground);
                ViewBindingAdapter.setBackground(this.timeContainer, givenNameBackground);
                this.phoneErrorView.setVisibility(phoneErrorVisibility);
                this.creditCardEditButton.setOnClickListener(viewModelCreditCardEdit);
                // The button receives the credit card edit handler, but it is only visible under
                // the enable and hasCreditInfo rule computed above.
                this.creditCardEditButton.setVisibility(creditCardEditButtonVisibility);
                this.creditCardErrorView.setVisibility(creditCardErrorVisibility);
                // creditCardHintButton is the only view wired to onCreditCardHintButtonClick.
                this.creditCardHintButton.setOnClickListener(viewModelCreditCardHintButtonClick);
                this.dislikeFoodErrorView.setVisibility(dislikeFoodErrorVisibility);
                this.allergyErrorView.setVisibility(allergyErrorVisibility);
                this.familyNameErrorView.setVisibility(familyNameErrorVisibility);
                this.givenNameErrorView.setVisibility(givenNameErrorVisibility);
                ViewBindingAdapter.setBackground(this.guestContainer, phoneBackground);
                // setText skips text equal to the current contents. Writing back the value that an
                // inverse callback just stored therefore does not reset the field.
                TextViewBindingAdapter.setText(this.givenNameInput, viewModelAllergy);
                // All five text inputs are enabled only while isEnable is true.
                this.givenNameInput.setEnabled(viewModelEnable1);
                // Each edit reaches both the model's text-changed hook and the inverse callback.
                // The new watcher replaces the one installed by the previous rebind, so rebinding
                // does not stack watchers.
                TextViewBindingAdapter.setTextWatcher(this.givenNameInput, null, null, viewModelAllergyWatcher, allergyChangedCallback);
                TextViewBindingAdapter.setText(this.phoneInput, viewModelDislikeFood);
                this.phoneInput.setEnabled(viewModelEnable1);
                // phoneInput carries the dislike-food watcher and its inverse callback.
                TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, viewModelDislikeFoodWatcher, dislikeFoodChangedCallback);
                // emailInput and noteInput share the name editor-action handler and the
                // NameTextWatcher; only their inverse callbacks differ.
                CustomTextViewBindingAdapter.onEditorAction(this.emailInput, viewModelNameEditorAction);
                this.emailInput.setEnabled(viewModelEnable1);
                TextViewBindingAdapter.setText(this.emailInput, viewModelFamilyName);
                TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, viewModelNameWatcher, familyNameChangedCallback);
                CustomTextViewBindingAdapter.onEditorAction(this.noteInput, viewModelNameEditorAction);
                this.noteInput.setEnabled(viewModelEnable1);
                TextViewBindingAdapter.setText(this.noteInput, viewModelGivenName);
                TextViewBindingAdapter.setTextWatcher(this.noteInput, null, null, viewModelNameWatcher, givenNameChangedCallback);
                // remarkInput carries the phone editor-action handler, the phone watcher and the
                // phone inverse callback.
                CustomTextViewBindingAdapter.onEditorAction(this.remarkInput, viewModelPhoneEditorAction);
                this.remarkInput.setEnabled(viewModelEnable1);
                TextViewBindingAdapter.setText(this.remarkInput, viewModelPhone);
                TextViewBindingAdapter.setTextWatcher(this.remarkInput, null, null, viewModelPhoneWatcher, phoneChangedCallback);
                // setBackgroundTintList exists only from API 21. On older devices the alert tints
                // are not applied, and only the container backgrounds and error labels show an
                // alert.
                if (getBuildSdkInt() >= 21) {
                    this.givenNameInput.setBackgroundTintList(Converters.convertColorToColorStateList(allergyTint));
                    this.phoneInput.setBackgroundTintList(Converters.convertColorToColorStateList(dislikeFoodTint));
                    this.emailInput.setBackgroundTintList(Converters.convertColorToColorStateList(familyNameTint));
                    this.noteInput.setBackgroundTintList(Converters.convertColorToColorStateList(givenNameTint));
                    this.remarkInput.setBackgroundTintList(Converters.convertColorToColorStateList(phoneTint));
                }
        }
    }

    /**
     * Each listener class holds one model and forwards its callback to one model method. setValue
     * returns null for a null model, so the binding can hand that result straight to a view and
     * clear its listener.
     */
    public static class DislikeFoodWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ReservationInfoEditViewModel mViewModel;

        public DislikeFoodWatcher setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Requires setValue to have been called with a non-null model. The binding only
            // installs this watcher in that case, and the same holds for every listener class
            // below.
            this.mViewModel.onDislikeFoodTextChanged(editable);
        }
    }

    /**
     * A single instance serves backIcon, allergyInput, footer and creditCardEditButton, and
     * forwards their clicks to onCreditCardEditClick.
     */
    public static class CreditCardEditClickListener implements View.OnClickListener {
        public ReservationInfoEditViewModel mViewModel;

        public CreditCardEditClickListener setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onCreditCardEditClick(view);
        }
    }

    /**
     * Shared by emailInput and noteInput, so onNameTextChanged receives edits from both views. It
     * gets the Editable, not which view it came from.
     */
    public static class NameTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ReservationInfoEditViewModel mViewModel;

        public NameTextWatcher setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.mViewModel.onNameTextChanged(editable);
        }
    }

    /**
     * Attached to remarkInput; forwards each edit to onPhoneTextChanged.
     */
    public static class PhoneTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ReservationInfoEditViewModel mViewModel;

        public PhoneTextWatcher setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.mViewModel.onPhoneTextChanged(editable);
        }
    }

    /**
     * Forwards after-text changes to onAllergyTextChanged. It is attached to givenNameInput.
     */
    public static class AllergyTextWatcher implements TextViewBindingAdapter.AfterTextChanged {
        public ReservationInfoEditViewModel mViewModel;

        public AllergyTextWatcher setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void afterTextChanged(Editable editable) {
            this.mViewModel.onAllergyTextChanged(editable);
        }
    }

    /**
     * Attached to header; forwards clicks to onBack.
     */
    public static class BackClickListener implements View.OnClickListener {
        public ReservationInfoEditViewModel mViewModel;

        public BackClickListener setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onBack(view);
        }
    }

    /**
     * Forwards familyNameInput clicks to onSaveButtonClick.
     */
    public static class SaveClickListener implements View.OnClickListener {
        public ReservationInfoEditViewModel mViewModel;

        public SaveClickListener setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onSaveButtonClick(view);
        }
    }

    /**
     * Used by both emailInput and noteInput; the model's boolean result is passed back unchanged
     * to whoever invoked the action.
     */
    public static class NameEditorActionListener implements CustomTextViewBindingAdapter.OnEditorAction {
        public ReservationInfoEditViewModel mViewModel;

        public NameEditorActionListener setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            return this.mViewModel.onNameEditorAction(view, actionId, event);
        }
    }

    /**
     * Attached to creditCardHintButton only.
     */
    public static class CreditCardHintClickListener implements View.OnClickListener {
        public ReservationInfoEditViewModel mViewModel;

        public CreditCardHintClickListener setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.onCreditCardHintButtonClick(view);
        }
    }

    /**
     * Attached to remarkInput only; the model's boolean result is passed back unchanged to the
     * caller.
     */
    public static class PhoneEditorActionListener implements CustomTextViewBindingAdapter.OnEditorAction {
        public ReservationInfoEditViewModel mViewModel;

        public PhoneEditorActionListener setValue(ReservationInfoEditViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            return this.mViewModel.onPhoneEditorAction(view, actionId, event);
        }
    }
}
