/*
 * Connects one MyProfilePresenter to the profile editing screen's views and to one included layout
 * binding. A change reaches the views in two steps: setProfile or a presenter notification sets a
 * bit in mDirtyFlags and asks for a rebind, and a later executeBindings pass clears the bits under
 * the lock and pushes texts, visibility, switch state and listeners in one go. invalidateAll and
 * hasPendingBindings also cover the included profileTop binding, and every pass ends by running
 * that binding. Handlers are attached only once a non-null presenter is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.naver.android.helloyako.imagecrop.view.ImageCropView;
import dating.dine.dine.R;
import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.user.myprofile.MatchDownView;
import dating.dine.dine.user.myprofile.MyProfilePresenter;

import dating.dine.dine.R;

/**
 * Binds fragment_profile_edit: the root FrameLayout tagged layout/fragment_profile_edit_0 in slot
 * 0 and the 57 views of FragmentProfileEditBinding in constructor order in slots 1 to 57, each
 * tagged binding_N or included. The presenter is observed: each change re-reads its texts and
 * re-binds its handlers, then runs the included binding.
 */
public class FragmentProfileEditBindingImpl extends FragmentProfileEditBinding {
    /**
     * Sized 58 to match the binding array. The single include entry places
     * user_profile_do_and_donts_view, found under the root in slot 0, into slot 16 as a binding
     * object rather than a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view is reached through its tag, so no id-only views need mapping.
     */
    public static final SparseIntArray sViewsWithIds = null;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(58);
        sIncludes.setIncludes(0, new String[] {"user_profile_do_and_donts_view"}, new int[] {16}, new int[] {R.layout.user_profile_do_and_donts_view});
    }

    /**
     * The root from slot 0 is kept here because the base constructor only receives slots 1 to 57.
     */
    public final FrameLayout mboundView0;

    /** Every bit set until the constructor's invalidateAll narrows it to the first pass. */
    public long mDirtyFlags = -1;

    public FragmentProfileEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 58-slot array; the count must be
        // one more than the highest slot used, 57.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }

    private FragmentProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, id 0, which setProfile fills
        // with the presenter and onFieldChange checks.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (ProgressBar) bindings[2]
            , (EditText) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (ImageButton) bindings[7]
            , (EditText) bindings[8]
            , (RelativeLayout) bindings[9]
            , (ImageCropView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (LinearLayout) bindings[13]
            , (FrameLayout) bindings[14]
            , (TextView) bindings[15]
            , (UserProfileDoAndDontsViewBinding) bindings[16]
            , (TextView) bindings[17]
            , (NestedScrollView) bindings[18]
            , (EditText) bindings[19]
            , (View) bindings[20]
            , (View) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[23]
            , (FrameLayout) bindings[24]
            , (MatchDownView) bindings[25]
            , (TextView) bindings[26]
            , (CardView) bindings[27]
            , (FrameLayout) bindings[28]
            , (RecyclerView) bindings[29]
            , (RecyclerView) bindings[30]
            , (MultipleSelectionView) bindings[31]
            , (LinearLayout) bindings[32]
            , (View) bindings[33]
            , (View) bindings[34]
            , (LinearLayout) bindings[35]
            , (TextView) bindings[36]
            , (RelativeLayout) bindings[37]
            , (RecyclerView) bindings[38]
            , (View) bindings[39]
            , (RelativeLayout) bindings[40]
            , (View) bindings[41]
            , (RestaurantDetailListView) bindings[42]
            , (RecyclerView) bindings[43]
            , (RelativeLayout) bindings[44]
            , (RelativeLayout) bindings[45]
            , (RelativeLayout) bindings[46]
            , (CardView) bindings[47]
            , (FrameLayout) bindings[48]
            , (RecyclerView) bindings[49]
            , (View) bindings[50]
            , (SwitchCompat) bindings[51]
            , (TextView) bindings[52]
            , (TextView) bindings[53]
            , (TextView) bindings[54]
            , (LinearLayout) bindings[55]
            , (UnlockView) bindings[56]
            , (FrameLayout) bindings[57]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tags were only needed by mapBindings to find each view; clearing them leaves the
        // view tag free, and the same holds for every setTag(null) below.
        this.mboundView0.setTag(null);
        this.root.setTag(null);
        this.progressBar.setTag(null);
        this.primaryInput.setTag(null);
        this.secondaryInput.setTag(null);
        this.editText.setTag(null);
        this.contentLayout.setTag(null);
        this.changeLayout.setTag(null);
        this.changeText.setTag(null);
        this.imageCropLayout.setTag(null);
        this.imageCropView.setTag(null);
        this.topDividerLayout.setTag(null);
        this.bottomDividerLayout.setTag(null);
        this.multilineSelectableLayout.setTag(null);
        this.profileImageLayout.setTag(null);
        this.subTitleLayout.setTag(null);
        // profileTop is a binding, not a view, so it is linked as a child of this binding instead
        // of having a tag cleared.
        setContainedBinding(this.profileTop);
        this.headerLayout.setTag(null);
        this.scrollView.setTag(null);
        this.aboutMeLayout.setTag(null);
        this.sudoDividerLayout.setTag(null);
        this.sudoDividerLayout2.setTag(null);
        this.containerLayout.setTag(null);
        this.aboutMeText.setTag(null);
        this.emptyLayout.setTag(null);
        this.matchDownView.setTag(null);
        this.messageText.setTag(null);
        this.sudoLayout.setTag(null);
        this.sudoImageLayout.setTag(null);
        this.categoryRecyclerView.setTag(null);
        this.profileImageRecyclerView.setTag(null);
        this.multipleSelectionView.setTag(null);
        this.choiceTwoSubTitleLayout.setTag(null);
        this.choiceTwoTopLayout.setTag(null);
        this.mainLayout.setTag(null);
        this.presentLayout.setTag(null);
        this.emptyLayout2.setTag(null);
        this.titleLayout2.setTag(null);
        this.restaurantRecyclerView.setTag(null);
        this.addressLayout.setTag(null);
        this.emptyFrame.setTag(null);
        this.choiceTwoMainLayout.setTag(null);
        this.mapTitle.setTag(null);
        this.selectableRecyclerView.setTag(null);
        this.rtlLocation.setTag(null);
        this.sudoMainLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.rootMySettings.setTag(null);
        this.emptyLayout3.setTag(null);
        this.subcategoryRecyclerView.setTag(null);
        this.ddcTitle.setTag(null);
        this.viewOr.setTag(null);
        this.subTitleLayout2.setTag(null);
        this.choicesLayout.setTag(null);
        this.appLayout.setTag(null);
        this.compoundLayout.setTag(null);
        this.unlockView.setTag(null);
        this.flLocalization.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can find it
        // later.
        setRootTag(root);
        // Schedules the first full pass; no view shows presenter data until a pass runs with a
        // profile set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; assigning rather than OR-ing drops a pending 0x1,
            // which is safe because executeBindings tests both bits with the same mask 0x3.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately for its
        // views to refresh too.
        profileTop.invalidateAll();
        // requestRebind schedules executeBindings for a later frame rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in profileTop counts as well, so a caller checking before
        // executePendingBindings sees the whole screen's state.
        if (profileTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is handled and routed to setProfile; any other id returns false so the caller
        // learns this layout has no such variable. A non-MyProfilePresenter object makes the cast
        // throw ClassCastException.
        if (13 == variableId) {
            setProfile((MyProfilePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProfile(MyProfilePresenter profile) {
        // Moves observation in slot 0 from the previous presenter to this one, so only the current
        // presenter's notifyChange reaches onFieldChange; passing null stops observation.
        updateRegistration(0, profile);
        this.mProfile = profile;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the change under id 13, the same id setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the presenter; its notifyChange re-reads every bound value.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind for the bit just set.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final MyProfilePresenter profile = mProfile;
        // Either bit leads to the same full refresh. With a null profile nothing here runs, and
        // the views keep their last text, visibility and listeners.
        if ((dirtyFlags & 0x3L) != 0 && profile != null) {
            // The bar: preview and save (which also ends the tutorial's profile step).
            this.subTitleLayout.setOnClickListener(profile::onPreviewClick);
            this.headerLayout.setOnClickListener(profile::onEditFinished);
            // The missing-items notice scrolls to the first missing section.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, profile.getMissingItemsMessage());
            this.messageText.setVisibility(profile.getMissingSectionVisibility());
            this.messageText.setOnClickListener(profile::onSectionHeaderClick);
            // Photos: automatic sorting, set without echoing the change back to the handler.
            this.viewOr.setOnCheckedChangeListener(null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.viewOr, profile.isAutoProfileImageSorting());
            this.viewOr.setOnCheckedChangeListener(profile::onAutoSortSwitchChanged);
            // The tutorial's photo step goes on from its photos.
            this.ddcTitle.setVisibility(profile.isTutorial() ? View.VISIBLE : View.GONE);
            this.ddcTitle.setOnClickListener(profile::onPhotoActionClick);
            // About you: the text with its length label, counter and progress, and the sample text.
            this.emptyLayout2.setText(profile.getProfileTextLabelRes());
            this.emptyLayout2.setTextColor(profile.getProfileTextColorValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, profile.getProfileTextCounter());
            // ProgressBar clamps the value into its min-max range, so an out-of-range progress
            // shows as empty or full.
            this.progressBar.setProgress(profile.getProfileTextProgress());
            // TextViewBindingAdapter.setText skips text equal to what is shown, so re-reading the
            // description after each keystroke neither resets the cursor nor fires the watcher
            // again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutMeLayout, profile.getDescription());
            // The adapter removes the watcher attached on the previous pass before adding this
            // one, so watchers never pile up; on the first pass it is attached after the text, so
            // filling the field does not call onProfileTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.aboutMeLayout, null, profile::onProfileTextChanged, null, null);
            this.subTitleLayout2.setOnClickListener(profile::onSampleTextClick);
            // Details: gender, job, company, school, height, hometown, income, languages and the restaurants.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryInput, profile.getGenderText());
            this.choiceTwoSubTitleLayout.setOnClickListener(profile::onJobClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.choicesLayout, profile.getJobText());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryInput, profile.getCompanyValue());
            // Each keystroke writes the whole field back through setCompany; if that makes the
            // presenter notify, the next pass re-sets identical text, which the adapter skips, so
            // no loop forms.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.primaryInput, null, (s, a, b, c) -> profile.setCompany(s.toString()), null, null);
            // The presenter method must fit OnEditorActionListener: it gets the view, action id
            // and key event and returns true when it consumed the action.
            this.primaryInput.setOnEditorActionListener(profile::onTextEditorAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeText, profile.getEducationValue());
            // Same write-back pattern as the company field, here for education.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.changeText, null, (s, a, b, c) -> profile.setEducation(s.toString()), null, null);
            this.changeText.setOnEditorActionListener(profile::onSecondaryEditorAction);
            this.presentLayout.setOnClickListener(profile::onHeightClick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appLayout, profile.getHeightText());
            this.compoundLayout.setOnClickListener(profile::onHometownClick);
            this.emptyFrame.setOnClickListener(profile::onIncomeClick);
            this.flLocalization.setOnClickListener(profile::onLanguagesClick);
            this.titleLayout2.setOnClickListener(profile::onRestaurantEdit);
            // The photo dialog: replace the main photo, add one, or close it.
            this.rtlLocation.setOnClickListener(profile::onPhotoEditStart);
            this.sudoMainLayout.setOnClickListener(profile::onPhotoEditCancel);
            this.settingsLayout.setOnClickListener(profile::onPhotoEditDone);
            // The crop screen: upload the cropped photo, or go back.
            this.aboutMeText.setOnClickListener(profile::onCloseClick);
            this.changeLayout.setOnClickListener(profile::onBack);
        }
        // Runs outside the flag check, so profileTop applies its own pending changes even when
        // this binding has none, and always after this binding's views are updated.
        executeBindingsOn(profileTop);
    }
}
