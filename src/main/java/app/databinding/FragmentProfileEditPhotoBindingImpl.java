/*
 * Concrete binding for the photo editing screen: it maps the inflated layout into an array of
 * views, wires each view to the presenter, and rebinds when the presenter or the included layout
 * reports a change. setViewModel and the two change callbacks set bits in dirtyFlags under a lock
 * and ask for a rebind. executeBindings later takes and clears those bits, reads texts and the
 * auto-sort flag from the presenter, and installs cached listener objects that forward view events
 * to presenter methods. The included do-and-don'ts binding is executed on every pass, and its
 * pending state counts toward hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.android.helloyako.imagecrop.view.ImageCropView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.user.editprofile.photo.EditProfilePhotoPresenter;
import dating.dine.dine.user.myprofile.MatchDownView;

public class FragmentProfileEditPhotoBindingImpl extends FragmentProfileEditPhotoBinding {

    /**
     * Sized for all 23 mapped entries, so its length must match the count passed to mapBindings.
     */
    @NonNull
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(23);

    /**
     * Maps the resource ids of views that have no binding expression to fixed array slots 14 to
     * 22. Tagged views take slots 0 to 12, and the included binding takes slot 13.
     */
    @NonNull
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Says that the root layout at index 0 includes user_profile_do_and_donts_view, whose
        // binding object is placed at index 13.
        includes.setIncludes(0, new String[]{"user_profile_do_and_donts_view"}, new int[]{13},
                new int[]{R.layout.user_profile_do_and_donts_view});
        viewIdMap.put(R.id.header_area, 14);
        viewIdMap.put(R.id.profile_image_section_header_layout, 15);
        viewIdMap.put(R.id.popularity_description_view, 16);
        viewIdMap.put(R.id.profile_image_recycler_view, 17);
        viewIdMap.put(R.id.user_image_edit_layout, 18);
        viewIdMap.put(R.id.crop_image_layout, 19);
        viewIdMap.put(R.id.crop_view, 20);
        viewIdMap.put(R.id.match_down_view, 21);
        viewIdMap.put(R.id.progress_bar, 22);
    }

    /**
     * Each listener field is created once, on the first bind with a presenter. After that the same
     * object is reused and pointed at whatever presenter is current.
     */
    public SaveClickListener saveListener;

    public OverlayClickListener overlayListener;

    public DescriptionClickListener descriptionListener;

    public BackClickListener backListener;

    public ActionClickListener actionListener;

    public PhotoClickListener photoListener;

    public CheckedChangeListener checkedListener;

    public NextClickListener nextListener;

    /** Bit 0: included layout changed, bit 1: view model changed, bit 2: everything invalidated. */
    public long dirtyFlags = -1;

    @NonNull
    public final ConstraintLayout rootLayout5;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView photoText;

    @NonNull
    public final TextView valueText;

    @NonNull
    public final TextView detailText;

    @NonNull
    public final SwitchCompat toggleSwitch;

    @NonNull
    public final TextView actionText;

    @NonNull
    public final TextView nextText;

    public FragmentProfileEditPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        // mapBindings walks the root once and returns an Object[23] laid out as described by
        // includes and viewIdMap. The second constructor then reads views out of it by index.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 23, includes, viewIdMap));
    }

    public FragmentProfileEditPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root_, @NonNull Object[] formerBindings) {
        // Two observable slots: 0 for the included layout and 1 for the presenter, matching the
        // cases in onFieldChange.
        super(bindingComponent, root_, 2
            , (Button) formerBindings[1] // backButton
            , (RelativeLayout) formerBindings[19] // crop_image_layout
            , (ImageCropView) formerBindings[20] // crop_view
            , (UserProfileDoAndDontsViewBinding) formerBindings[13] // content
            , (Button) formerBindings[2] // saveButton
            , (ConstraintLayout) formerBindings[14] // header_area
            , (FrameLayout) formerBindings[7] // overlayLayout
            , (MatchDownView) formerBindings[21] // match_down_view
            , (LinearLayout) formerBindings[16] // popularity_description_view
            , (RecyclerView) formerBindings[17] // profile_image_recycler_view
            , (LinearLayout) formerBindings[15] // profile_image_section_header_layout
            , (ConstraintLayout) formerBindings[22] // progress_bar
            , (FrameLayout) formerBindings[18] // user_image_edit_layout
        );

        // Each tagged view has its tag cleared after mapping, because the tag only served to
        // locate the view in the layout.
        this.backButton.setTag(null);

        // Makes the included binding a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.content);
        this.saveButton.setTag(null);
        this.overlayLayout.setTag(null);

        // Index 0 of the mapped array is the layout root.
        this.rootLayout5 = (ConstraintLayout) formerBindings[0];
        this.rootLayout5.setTag(null);

        this.titleText = (TextView) formerBindings[10];
        this.titleText.setTag(null);

        this.subtitleText = (TextView) formerBindings[11];
        this.subtitleText.setTag(null);

        this.descriptionText = (TextView) formerBindings[12];
        this.descriptionText.setTag(null);

        this.photoText = (TextView) formerBindings[3];
        this.photoText.setTag(null);

        this.valueText = (TextView) formerBindings[4];
        this.valueText.setTag(null);

        this.detailText = (TextView) formerBindings[5];
        this.detailText.setTag(null);

        this.toggleSwitch = (SwitchCompat) formerBindings[6];
        this.toggleSwitch.setTag(null);

        this.actionText = (TextView) formerBindings[8];
        this.actionText.setTag(null);

        this.nextText = (TextView) formerBindings[9];
        this.nextText.setTag(null);

        // Registers this binding on the root view so that it can be looked up from the view later.
        setRootTag(root_);

        // Sets the invalidate bit and requests a rebind, so the first executeBindings writes every
        // view even before a presenter is set.
        invalidateAll();

    }

    @Override

    public boolean onFieldChange(int fieldId_, @Nullable Object formerField_, int fieldId1_) {

        // fieldId_ is the observable slot and fieldId1_ is the property id reported by that
        // object. An unknown slot returns false, so no rebind is requested.
        switch (fieldId_) {

            case 0:

                return this.onContentChanged((UserProfileDoAndDontsViewBinding) formerField_, fieldId1_);

            case 1:

                return this.onItemChanged((EditProfilePhotoPresenter) formerField_, fieldId1_);

        }

        return false;
    }

    @Override

    public void setViewModel(@Nullable EditProfilePhotoPresenter field_) {

        // Registering before assigning makes notifications from the new presenter arrive in slot
        // 1, and it drops the registration held for the previous presenter.
        updateRegistration(1, field_);

        this.mViewModel = field_;

        synchronized (this) {

            // Bit 1 falls inside the 0x6 mask checked by executeBindings, so setting a presenter
            // is enough on its own to rewire every view.
            this.dirtyFlags |= (long) 0x2;

        } notifyPropertyChanged(BR.viewModel); super.requestRebind();

    }

    public final boolean onContentChanged(@Nullable UserProfileDoAndDontsViewBinding formerField_, int fieldId_) {

        // Only a whole-object change (BR._all) marks bit 0, and any specific property id returns
        // false. Bit 0 lies outside the 0x6 mask, so this causes no rewrite of this screen's own
        // views, although the included binding is still executed.
        switch (fieldId_) {

            case BR._all: {

                synchronized (this) {

                    this.dirtyFlags |= (long) 0x1;

                } return true;

            }

        }

        return false;

    }

    public final boolean onItemChanged(@Nullable EditProfilePhotoPresenter formerField_, int fieldId_) {

        // Same rule as onContentChanged, but this sets bit 1, which does rewire all views.
        // Example: the presenter raises BR._all, so the flags become 0x2; 0x2 & 0x6 = 0x2, so the
        // next pass rebinds.
        switch (fieldId_) {

            case BR._all: {

                synchronized (this) {

                    this.dirtyFlags |= (long) 0x2;

                } return true;

            }

        }

        return false;

    }

    @Override

    public void executeBindings() {

        long dirtyFlags_ = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags; this.dirtyFlags = 0;
        }

        // Read once into a local so that the whole pass uses the same presenter reference.
        EditProfilePhotoPresenter viewModel_ = this.mViewModel;

        // All outputs start as null or false. With no presenter they stay that way, so the views
        // below lose their listeners and texts and the switch becomes unchecked.
        SaveClickListener viewModelOnSaveClickAndroidViewViewAndroidOnClickListener = null;
        String viewModelGetValueTextString = null;
        OverlayClickListener viewModelOnOverlayClickAndroidViewViewAndroidOnClickListener = null;
        DescriptionClickListener viewModelOnDescriptionClickAndroidViewViewAndroidOnClickListener = null;
        boolean viewModelIsSwitchCheckedBoolean = false;
        String viewModelGetDetailTextString = null;
        BackClickListener viewModelOnBackAndroidViewViewAndroidOnClickListener = null;
        ActionClickListener viewModelOnActionClickAndroidViewViewAndroidOnClickListener = null;
        PhotoClickListener viewModelOnPhotoClickAndroidViewViewAndroidOnClickListener = null;
        CheckedChangeListener viewModelOnCheckedChangedAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonOnCheckedChangeListener = null;
        NextClickListener viewModelOnNextClickAndroidViewViewAndroidOnClickListener = null;

        // 0x6 covers the presenter bit and the invalidate bit. A content-only change (0x1) skips
        // straight to the included binding.
        if ((dirtyFlags_ & 0x6L) != 0) {

            if (viewModel_ != null) {
                SaveClickListener viewModelOnSaveClick_ = this.saveListener;
                if (viewModelOnSaveClick_ == null) {
                    viewModelOnSaveClick_ = new SaveClickListener();
                    this.saveListener = viewModelOnSaveClick_;
                }

                // bind points the cached listener at the current presenter and returns it. Because
                // the presenter is non-null here, bind never returns null.
                viewModelOnSaveClickAndroidViewViewAndroidOnClickListener = viewModelOnSaveClick_.bind(viewModel_);
                // valueText shows popularText, and detailText below shows notBadText.
                viewModelGetValueTextString = viewModel_.popularText();
                OverlayClickListener viewModelOnOverlayClick_ = this.overlayListener;
                if (viewModelOnOverlayClick_ == null) {
                    viewModelOnOverlayClick_ = new OverlayClickListener();
                    this.overlayListener = viewModelOnOverlayClick_;
                }

                viewModelOnOverlayClickAndroidViewViewAndroidOnClickListener = viewModelOnOverlayClick_.bind(viewModel_);
                DescriptionClickListener viewModelOnDescriptionClick_ = this.descriptionListener;
                if (viewModelOnDescriptionClick_ == null) {
                    viewModelOnDescriptionClick_ = new DescriptionClickListener();
                    this.descriptionListener = viewModelOnDescriptionClick_;
                }

                viewModelOnDescriptionClickAndroidViewViewAndroidOnClickListener = viewModelOnDescriptionClick_.bind(viewModel_);
                viewModelIsSwitchCheckedBoolean = viewModel_.isAutoSortingEnabled();
                viewModelGetDetailTextString = viewModel_.notBadText();
                BackClickListener viewModelOnBack_ = this.backListener;
                if (viewModelOnBack_ == null) {
                    viewModelOnBack_ = new BackClickListener();
                    this.backListener = viewModelOnBack_;
                }

                viewModelOnBackAndroidViewViewAndroidOnClickListener = viewModelOnBack_.bind(viewModel_);
                ActionClickListener viewModelOnActionClick_ = this.actionListener;
                if (viewModelOnActionClick_ == null) {
                    viewModelOnActionClick_ = new ActionClickListener();
                    this.actionListener = viewModelOnActionClick_;
                }

                viewModelOnActionClickAndroidViewViewAndroidOnClickListener = viewModelOnActionClick_.bind(viewModel_);
                PhotoClickListener viewModelOnPhotoClick_ = this.photoListener;
                if (viewModelOnPhotoClick_ == null) {
                    viewModelOnPhotoClick_ = new PhotoClickListener();
                    this.photoListener = viewModelOnPhotoClick_;
                }

                viewModelOnPhotoClickAndroidViewViewAndroidOnClickListener = viewModelOnPhotoClick_.bind(viewModel_);
                CheckedChangeListener viewModelOnCheckedChanged_ = this.checkedListener;
                if (viewModelOnCheckedChanged_ == null) {
                    viewModelOnCheckedChanged_ = new CheckedChangeListener();
                    this.checkedListener = viewModelOnCheckedChanged_;
                }

                viewModelOnCheckedChangedAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonOnCheckedChangeListener = viewModelOnCheckedChanged_.bind(viewModel_);
                NextClickListener viewModelOnNextClick_ = this.nextListener;
                if (viewModelOnNextClick_ == null) {
                    viewModelOnNextClick_ = new NextClickListener();
                    this.nextListener = viewModelOnNextClick_;
                }

                viewModelOnNextClickAndroidViewViewAndroidOnClickListener = viewModelOnNextClick_.bind(viewModel_);
            }
        }

        // Uses the same mask as above, so views are written exactly when their values were
        // recomputed.
        if ((dirtyFlags_ & 0x6L) != 0) {

            this.backButton.setOnClickListener(viewModelOnBackAndroidViewViewAndroidOnClickListener);
            this.saveButton.setOnClickListener(viewModelOnSaveClickAndroidViewViewAndroidOnClickListener);
            this.overlayLayout.setOnClickListener(viewModelOnOverlayClickAndroidViewViewAndroidOnClickListener);
            // titleText shares the overlay listener with overlayLayout, and subtitleText shares
            // the back listener with backButton.
            this.titleText.setOnClickListener(viewModelOnOverlayClickAndroidViewViewAndroidOnClickListener);
            this.subtitleText.setOnClickListener(viewModelOnBackAndroidViewViewAndroidOnClickListener);
            this.descriptionText.setOnClickListener(viewModelOnDescriptionClickAndroidViewViewAndroidOnClickListener);
            this.photoText.setOnClickListener(viewModelOnPhotoClickAndroidViewViewAndroidOnClickListener);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModelGetValueTextString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelGetDetailTextString);
            // setChecked writes only when the state differs. The change listener is replaced on
            // the next line, after the checked state has been applied.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.toggleSwitch, viewModelIsSwitchCheckedBoolean);
            // The null third argument means there is no two-way binding listener, so switch
            // changes reach the presenter only through onSortCheckedChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.toggleSwitch, viewModelOnCheckedChangedAndroidWidgetCompoundButtonAndroidWidgetCompoundButtonOnCheckedChangeListener, null);
            this.actionText.setOnClickListener(viewModelOnActionClickAndroidViewViewAndroidOnClickListener);
            this.nextText.setOnClickListener(viewModelOnNextClickAndroidViewViewAndroidOnClickListener);
        }
        // Runs outside both masks, so the included layout applies its own pending changes on every
        // pass.
        ViewDataBinding.executeBindingsOn(this.content);
    }

    @Override

    public boolean hasPendingBindings() {

        // Checks this binding's flags first, then defers to the included binding; pending work in
        // either one is enough to return true.
        synchronized (this) { if (this.dirtyFlags != 0) { return true; } }
        // the included layout has its own lock
        if (this.content.hasPendingBindings()) { return true; }
        return false;

    }

    @Override

    public void invalidateAll() {

        // Assigns rather than ORs, so earlier bits are replaced by 0x4. The 0x6 mask still covers
        // 0x4, so nothing pending is missed.
        synchronized (this) { this.dirtyFlags = (long) 0x4; }

        // The included binding is invalidated too, so a full refresh also redraws it.
        this.content.invalidateAll();

        requestRebind();

    }


    /**
     * Forwards saveButton clicks to onCropClicked.
     */
    public static class SaveClickListener implements View.OnClickListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            // Expects a presenter to be set. bind hands this object out only for a non-null
            // presenter.
            this.viewModel.onCropClicked(view_);

        }

        @Nullable
        public SaveClickListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            // Returning null for a null presenter lets the caller clear the view's listener
            // instead of installing one that would throw on click.
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards clicks on overlayLayout and titleText to onEditingDone.
     */
    public static class OverlayClickListener implements View.OnClickListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onEditingDone(view_);

        }

        @Nullable
        public OverlayClickListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards descriptionText clicks to onCancelSortClicked.
     */
    public static class DescriptionClickListener implements View.OnClickListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onCancelSortClicked(view_);

        }

        @Nullable
        public DescriptionClickListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards clicks on backButton and subtitleText to onBack.
     */
    public static class BackClickListener implements View.OnClickListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onBack(view_);

        }

        @Nullable
        public BackClickListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards actionText clicks to onEnableSortClicked.
     */
    public static class ActionClickListener implements View.OnClickListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onEnableSortClicked(view_);

        }

        @Nullable
        public ActionClickListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards photoText clicks to onAddPhotoClicked.
     */
    public static class PhotoClickListener implements View.OnClickListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onAddPhotoClicked(view_);

        }

        @Nullable
        public PhotoClickListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards toggleSwitch changes to onSortCheckedChanged.
     */
    public static class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onCheckedChanged(CompoundButton button_, boolean boolean_) {

            // Passes the switch and its new checked state on to the presenter unchanged.
            this.viewModel.onSortCheckedChanged(button_, boolean_);

        }

        @Nullable
        public CheckedChangeListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }


    /**
     * Forwards nextText clicks to onDisableSortClicked.
     */
    public static class NextClickListener implements View.OnClickListener {

        public EditProfilePhotoPresenter viewModel;

        @Override
        public void onClick(@NonNull View view_) {

            this.viewModel.onDisableSortClicked(view_);

        }

        @Nullable
        public NextClickListener bind(@Nullable EditProfilePhotoPresenter viewModel_) {

            this.viewModel = viewModel_;
            return (viewModel_ == null) ? null : this;

        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and the value is
        // ignored. A value of the wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((EditProfilePhotoPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
