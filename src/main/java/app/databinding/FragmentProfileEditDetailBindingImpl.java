/*
 * Binds one EditProfileDetailPresenter to a profile-edit screen made of many tappable rows, each
 * with a text and a click handler. The constructors pick the views out of the inflated tree by
 * slot, then invalidateAll() schedules the first pass. setViewModel() or a change the presenter
 * reports sets a bit in mDirtyFlags and asks for a rebind. executeBindings() takes and clears
 * those bits under the lock, reads every text and one visibility flag from the presenter, and
 * writes all views in a single block. Clicks go through nested listener classes, one per presenter
 * callback; each is created on first use, kept in a field and given the current presenter on every
 * pass.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.user.editprofile.detail.EditProfileDetailPresenter;

/**
 * Binding for the edit-profile detail screen. It pushes the texts and click handlers of one
 * EditProfileDetailPresenter into the row views, and hides a group of rows when
 * isBloodTypeAndSiblingVisible() is false. State changes go through mDirtyFlags, and the views are
 * written only in executeBindings().
 */
public class FragmentProfileEditDetailBindingImpl extends FragmentProfileEditDetailBinding  {

    /**
     * No included layouts, so mapBindings resolves every view either by its layout tag or through
     * sViewsWithIds.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding expression are found by id. Their slots, 63 to 73, come after
     * the tagged views in slots 0 to 62. Adding an entry here means raising the array size passed
     * to mapBindings, which is 74 today, to cover the highest slot.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 63 feeds the sixth view argument of the base constructor, so header_area becomes
        // headerLayout.
        sViewsWithIds.put(dating.dine.dine.R.id.header_area, 63);
        // Slot 64 becomes scrollView. Views found by id, like this one, keep their tags because
        // the constructor clears tags only on tagged views.
        sViewsWithIds.put(dating.dine.dine.R.id.edit_profile_layout, 64);
        // Slot 65 becomes divider; no binding expression writes to it.
        sViewsWithIds.put(dating.dine.dine.R.id.first_date_border_above, 65);
        // Slot 66 becomes container.
        sViewsWithIds.put(dating.dine.dine.R.id.first_date_layout, 66);
        // Slot 67 becomes secondaryCard, and slot 68 below becomes detailList, so the two
        // selectable ids land in the "secondary" and "detail" fields, not in card and list.
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_card_view, 67);
        // Slot 68 becomes detailList.
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_recycler_view, 68);
        // Slot 69 becomes card.
        sViewsWithIds.put(dating.dine.dine.R.id.multiline_selectable_card_view, 69);
        // Slot 70 becomes list, the ninth view argument of the base constructor.
        sViewsWithIds.put(dating.dine.dine.R.id.multiline_selectable_recycler_view_1, 70);
        // Slot 71 becomes secondaryList.
        sViewsWithIds.put(dating.dine.dine.R.id.multiline_selectable_recycler_view_2, 71);
        // Slot 72 becomes selectionView, cast to MultipleSelectionView; a different view type
        // under this id would throw ClassCastException in the constructor.
        sViewsWithIds.put(dating.dine.dine.R.id.multiple_selection_view, 72);
        // Slot 73 becomes footerLayout, cast to ConstraintLayout, and is the highest slot in use.
        sViewsWithIds.put(dating.dine.dine.R.id.progress_bar, 73);
    }
    // views
    public final TextView headerTextView;
    /**
     * Slot 11. Takes only a visibility value, no text or listener, and is hidden or shown with the
     * blood-type and sibling rows.
     */
    public final View headerDividerView;
    /**
     * Slot 12. The blood-type row; it gets PhotoClickListener and is part of the group that can be
     * set to GONE.
     */
    public final LinearLayout photoLayout;
    /**
     * Slot 13. Shows bloodTypeText().
     */
    public final TextView photoTextView;
    /**
     * Slot 14. Like headerDividerView, it takes only the group visibility.
     */
    public final View photoDividerView;
    /**
     * Slot 15. The sibling row: WorkClickListener sends clicks to onSiblingClick, and the row is
     * hidden with the group.
     */
    public final LinearLayout workLayout;
    /**
     * Slot 16. Shows siblingText().
     */
    public final TextView workTextView;
    /**
     * Slot 17. Row for the roommate topic; its text is in usernameTextView.
     */
    public final LinearLayout usernameLayout;
    public final TextView usernameTextView;
    /**
     * Slot 19. Row for the residence topic; its text is in tagsTextView.
     */
    public final LinearLayout tagsLayout;
    public final TextView tagsTextView;
    /**
     * Slot 21. Row for the car topic; its text is in bodyTextView.
     */
    public final LinearLayout bodyLayout;
    public final TextView bodyTextView;
    /**
     * Slot 23. Row for the last break-up topic; its text is in placeTextView.
     */
    public final LinearLayout placeLayout;
    public final TextView placeTextView;
    public final LinearLayout interestLayout;
    public final TextView interestTextView;
    public final LinearLayout favoriteLayout;
    public final TextView favoriteTextView;
    /**
     * Slot 29. Calls onDateFrequencyClick, while the date-frequency text is shown in moreTextView,
     * slot 30.
     */
    public final LinearLayout headerLayout2;
    /**
     * Slot 3. Calls onHeightClick, but the height text is shown in keywordTextView, not in
     * moreTextView.
     */
    public final LinearLayout moreLayout;
    public final TextView moreTextView;
    public final LinearLayout extraLayout;
    public final TextView extraTextView;
    public final LinearLayout skillsLayout;
    public final TextView skillsTextView;
    public final LinearLayout questionLayout;
    public final TextView questionTextView;
    public final LinearLayout cityLayout;
    public final TextView cityTextView;
    /**
     * Slot 39. Calls onFutureChildrenClick; that topic's text is in secondaryTextView, while
     * keywordTextView next to it shows the height text.
     */
    public final LinearLayout keywordLayout;
    public final TextView keywordTextView;
    /**
     * Slot 40. Takes text only, from futureChildrenText(); no listener is set on it.
     */
    public final TextView secondaryTextView;
    public final LinearLayout yearLayout;
    public final TextView yearTextView;
    public final LinearLayout zoneLayout;
    public final TextView zoneTextView;
    public final LinearLayout locationLayout;
    public final TextView locationTextView;
    public final LinearLayout nameLayout;
    public final TextView nameTextView;
    /**
     * Slot 49. Has a listener, onCookingClick, but takes no text; the cooking text goes to
     * ageTextView.
     */
    public final LinearLayout genderLayout;
    /**
     * Slot 5. Calls onBodyShapeClick, and the body-shape text is shown in venueTextView.
     */
    public final LinearLayout ageLayout;
    public final TextView ageTextView;
    public final LinearLayout birthdayLayout;
    public final TextView birthdayTextView;
    public final LinearLayout relationshipLayout;
    public final TextView relationshipTextView;
    public final LinearLayout timeLayout;
    public final TextView timeTextView;
    public final LinearLayout educationLayout;
    public final TextView educationTextView;
    /**
     * Slot 59. Calls onRoommateAfterMarriageClick, and that topic's text is shown in
     * scoreTextView.
     */
    public final LinearLayout venueLayout;
    public final TextView venueTextView;
    /**
     * Slot 60. Takes text only, from roommateAfterMarriageText().
     */
    public final TextView scoreTextView;
    /**
     * Slot 7. Calls onIncomeClick, and occupationTextView, slot 8, shows incomeText().
     */
    public final LinearLayout occupationLayout;
    public final TextView occupationTextView;
    /**
     * Slot 9. Has a listener, onAssetClick, and no text of its own; the asset text goes to
     * headerTextView.
     */
    public final LinearLayout switchLayout;
    // variables
    public HeaderClickListener headerClickListener;
    public NameClickListener nameClickListener;
    public BirthdayClickListener birthdayClickListener;
    public ZoneClickListener zoneClickListener;
    public VenueClickListener venueClickListener;
    public LocationClickListener locationClickListener;
    public PhotoClickListener photoClickListener;
    public SkillsClickListener skillsClickListener;
    public TagsClickListener tagsClickListener;
    /**
     * One instance serves three views: bottomLayout, secondaryButton and frame all get the same
     * BackClickListener.
     */
    public BackClickListener backClickListener;
    public CityClickListener cityClickListener;
    public MoreClickListener moreClickListener;
    public FavoriteClickListener favoriteClickListener;
    public GenderClickListener genderClickListener;
    /**
     * Its onClick calls onSaveClick, and it is set on primaryButton only.
     */
    public JobClickListener jobClickListener;
    public WorkClickListener workClickListener;
    public ExtraClickListener extraClickListener;
    public InterestClickListener interestClickListener;
    public QuestionClickListener questionClickListener;
    public KeywordClickListener keywordClickListener;
    public EducationClickListener educationClickListener;
    public YearClickListener yearClickListener;
    public RelationshipClickListener relationshipClickListener;
    public OccupationClickListener occupationClickListener;
    public UsernameClickListener usernameClickListener;
    public BodyClickListener bodyClickListener;
    public AgeClickListener ageClickListener;
    public PlaceClickListener placeClickListener;
    public TimeClickListener timeClickListener;
    public SwitchClickListener switchClickListener;
    // 0x1: view model changed, 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    /**
     * The inflation path: mapBindings walks the view tree once and fills a 74-slot array, by tag
     * for bound views and by id through sViewsWithIds for the rest. The second constructor then
     * takes its fields from that array.
     */
    public FragmentProfileEditDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 74 is the length of the bindings array and must stay one above the largest slot used,
        // which is 73 for progress_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 74, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type its field expects. If a layout edit changes a view's class or
     * moves an id, this constructor throws ClassCastException, or NullPointerException on a setTag
     * call when a slot stays empty.
     */
    public FragmentProfileEditDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields. Only field 0, the view model, is ever
        // registered, in setViewModel() and onFieldChange().
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[64]
            , (android.view.View) bindings[65]
            , (android.widget.LinearLayout) bindings[66]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[69]
            , (android.widget.FrameLayout) bindings[62]
            , (androidx.recyclerview.widget.RecyclerView) bindings[70]
            , (androidx.recyclerview.widget.RecyclerView) bindings[71]
            , (dating.dine.dine.common.views.MultipleSelectionView) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[73]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (android.widget.FrameLayout) bindings[61]
            , (androidx.recyclerview.widget.RecyclerView) bindings[68]
            );
        // Each view that mapBindings reached through its tag has that tag reset to null here, so
        // the tag is free once construction is done.
        this.bottomLayout.setTag(null);
        // bindings[1]. Clears the tag that mapBindings used to find this button; the id-found
        // views in slots 61 to 73 are not cleared here, except secondaryFrame and frame further
        // down.
        this.primaryButton.setTag(null);
        // Slots 10 to 60 and 3 to 9 hold the tagged row views. The slot number follows the
        // layout's tag numbering, not the order of these assignments, so moreLayout takes slot 3
        // while moreTextView takes 30.
        this.headerTextView = (android.widget.TextView) bindings[10];
        this.headerTextView.setTag(null);
        this.headerDividerView = (android.view.View) bindings[11];
        this.headerDividerView.setTag(null);
        this.photoLayout = (android.widget.LinearLayout) bindings[12];
        this.photoLayout.setTag(null);
        this.photoTextView = (android.widget.TextView) bindings[13];
        this.photoTextView.setTag(null);
        this.photoDividerView = (android.view.View) bindings[14];
        this.photoDividerView.setTag(null);
        this.workLayout = (android.widget.LinearLayout) bindings[15];
        this.workLayout.setTag(null);
        this.workTextView = (android.widget.TextView) bindings[16];
        this.workTextView.setTag(null);
        this.usernameLayout = (android.widget.LinearLayout) bindings[17];
        this.usernameLayout.setTag(null);
        this.usernameTextView = (android.widget.TextView) bindings[18];
        this.usernameTextView.setTag(null);
        this.tagsLayout = (android.widget.LinearLayout) bindings[19];
        this.tagsLayout.setTag(null);
        this.tagsTextView = (android.widget.TextView) bindings[20];
        this.tagsTextView.setTag(null);
        this.bodyLayout = (android.widget.LinearLayout) bindings[21];
        this.bodyLayout.setTag(null);
        this.bodyTextView = (android.widget.TextView) bindings[22];
        this.bodyTextView.setTag(null);
        this.placeLayout = (android.widget.LinearLayout) bindings[23];
        this.placeLayout.setTag(null);
        this.placeTextView = (android.widget.TextView) bindings[24];
        this.placeTextView.setTag(null);
        this.interestLayout = (android.widget.LinearLayout) bindings[25];
        this.interestLayout.setTag(null);
        this.interestTextView = (android.widget.TextView) bindings[26];
        this.interestTextView.setTag(null);
        this.favoriteLayout = (android.widget.LinearLayout) bindings[27];
        this.favoriteLayout.setTag(null);
        this.favoriteTextView = (android.widget.TextView) bindings[28];
        this.favoriteTextView.setTag(null);
        this.headerLayout2 = (android.widget.LinearLayout) bindings[29];
        this.headerLayout2.setTag(null);
        // Slot 3, one of the single-digit slots 3 to 9 that sit among the two-digit ones in this
        // list.
        this.moreLayout = (android.widget.LinearLayout) bindings[3];
        this.moreLayout.setTag(null);
        this.moreTextView = (android.widget.TextView) bindings[30];
        this.moreTextView.setTag(null);
        this.extraLayout = (android.widget.LinearLayout) bindings[31];
        this.extraLayout.setTag(null);
        this.extraTextView = (android.widget.TextView) bindings[32];
        this.extraTextView.setTag(null);
        this.skillsLayout = (android.widget.LinearLayout) bindings[33];
        this.skillsLayout.setTag(null);
        this.skillsTextView = (android.widget.TextView) bindings[34];
        this.skillsTextView.setTag(null);
        this.questionLayout = (android.widget.LinearLayout) bindings[35];
        this.questionLayout.setTag(null);
        this.questionTextView = (android.widget.TextView) bindings[36];
        this.questionTextView.setTag(null);
        this.cityLayout = (android.widget.LinearLayout) bindings[37];
        this.cityLayout.setTag(null);
        this.cityTextView = (android.widget.TextView) bindings[38];
        this.cityTextView.setTag(null);
        this.keywordLayout = (android.widget.LinearLayout) bindings[39];
        this.keywordLayout.setTag(null);
        this.keywordTextView = (android.widget.TextView) bindings[4];
        this.keywordTextView.setTag(null);
        this.secondaryTextView = (android.widget.TextView) bindings[40];
        this.secondaryTextView.setTag(null);
        this.yearLayout = (android.widget.LinearLayout) bindings[41];
        this.yearLayout.setTag(null);
        this.yearTextView = (android.widget.TextView) bindings[42];
        this.yearTextView.setTag(null);
        this.zoneLayout = (android.widget.LinearLayout) bindings[43];
        this.zoneLayout.setTag(null);
        this.zoneTextView = (android.widget.TextView) bindings[44];
        this.zoneTextView.setTag(null);
        this.locationLayout = (android.widget.LinearLayout) bindings[45];
        this.locationLayout.setTag(null);
        this.locationTextView = (android.widget.TextView) bindings[46];
        this.locationTextView.setTag(null);
        this.nameLayout = (android.widget.LinearLayout) bindings[47];
        this.nameLayout.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[48];
        this.nameTextView.setTag(null);
        this.genderLayout = (android.widget.LinearLayout) bindings[49];
        this.genderLayout.setTag(null);
        this.ageLayout = (android.widget.LinearLayout) bindings[5];
        this.ageLayout.setTag(null);
        this.ageTextView = (android.widget.TextView) bindings[50];
        this.ageTextView.setTag(null);
        this.birthdayLayout = (android.widget.LinearLayout) bindings[51];
        this.birthdayLayout.setTag(null);
        this.birthdayTextView = (android.widget.TextView) bindings[52];
        this.birthdayTextView.setTag(null);
        this.relationshipLayout = (android.widget.LinearLayout) bindings[53];
        this.relationshipLayout.setTag(null);
        this.relationshipTextView = (android.widget.TextView) bindings[54];
        this.relationshipTextView.setTag(null);
        this.timeLayout = (android.widget.LinearLayout) bindings[55];
        this.timeLayout.setTag(null);
        this.timeTextView = (android.widget.TextView) bindings[56];
        this.timeTextView.setTag(null);
        this.educationLayout = (android.widget.LinearLayout) bindings[57];
        this.educationLayout.setTag(null);
        this.educationTextView = (android.widget.TextView) bindings[58];
        this.educationTextView.setTag(null);
        this.venueLayout = (android.widget.LinearLayout) bindings[59];
        this.venueLayout.setTag(null);
        this.venueTextView = (android.widget.TextView) bindings[6];
        this.venueTextView.setTag(null);
        this.scoreTextView = (android.widget.TextView) bindings[60];
        this.scoreTextView.setTag(null);
        this.occupationLayout = (android.widget.LinearLayout) bindings[7];
        this.occupationLayout.setTag(null);
        this.occupationTextView = (android.widget.TextView) bindings[8];
        this.occupationTextView.setTag(null);
        this.switchLayout = (android.widget.LinearLayout) bindings[9];
        this.switchLayout.setTag(null);
        // secondaryButton, secondaryFrame and frame were assigned in the base constructor; only
        // their tags are cleared here.
        this.secondaryButton.setTag(null);
        this.secondaryFrame.setTag(null);
        this.frame.setTag(null);
        // Marks the root view as owned by this binding.
        setRootTag(root);
        // Forces the first pass to write every view. Until then the row texts and listeners stay
        // as the layout inflated them.
        invalidateAll();
    }

    /**
     * Also runs at the end of the constructor. After that, the first executeBindings() rewrites
     * every bound view, whatever the presenter state is.
     */
    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in every method that reads or writes it. A caller on
        // another thread can set bits while a pass runs, and the pass never loses them.
        synchronized(this) {
                // Assigns rather than ORs, which also drops a pending 0x1. Nothing is lost,
                // because executeBindings() treats 0x2 and 0x1 the same way through the 0x3 mask.
                // This also replaces the initial -1.
                mDirtyFlags = 0x2L;
        }
        // Called after the lock is released. The pass is only scheduled here and runs later, so
        // several invalidations before that pass fold into one.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings() clears the flags, and again after
     * any setViewModel() or reported presenter change that has not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial -1 and the high bits, not just the
            // two bits that executeBindings() tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Can be called with null. The next pass then clears every text, removes every listener and
     * hides the blood-type and sibling rows.
     */
    @Override
    public void setViewModel(EditProfileDetailPresenter mViewModel) {
        // Observes the new presenter as field 0 and drops the observation on the previous one, so
        // changes from the old presenter no longer dirty this binding.
        updateRegistration(0, mViewModel);
        // Assigned after updateRegistration, so the stored presenter matches the one being
        // observed by the time the dirty bit is set.
        this.mViewModel = mViewModel;
        synchronized(this) {
            // ORed, not assigned, so a pending 0x2 from invalidateAll() is kept.
            mDirtyFlags |= 0x1L;
        }
        // Passes property id 13 to notifyPropertyChanged for observers of this binding itself; it
        // does not cause the rebind.
        notifyPropertyChanged(BR.viewModel);
        // Only schedules the pass; the views change later, in executeBindings().
        super.requestRebind();
    }

    /**
     * Called by ViewDataBinding when an observed object reports a change. localFieldId is the slot
     * given to updateRegistration.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the presenter, is ever registered, so it is the only case. The cast matches
        // what setViewModel() registers.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((EditProfileDetailPresenter) object, fieldId);
        }
        // An id for any other slot is ignored, and no rebind follows from it.
        return false;
    }
    /**
     * Only fieldId 0 marks the view model dirty and returns true; any other id returns false and
     * leaves the views as they are. The whole screen is rebuilt from the presenter on each pass,
     * never one property at a time.
     */
    public final boolean onChangeViewModel(EditProfileDetailPresenter ViewModel, int fieldId) {
        // Only a whole-object change counts. A presenter that notifies a single property id gets
        // false and no rebind, so a presenter that wants the screen refreshed must notify with
        // BR._all.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true return tells ViewDataBinding that the binding is dirty, and it then schedules
            // a rebind.
            return true;
        }
        // The view model dirty bit stays as it was in this case.
        return false;
    }

    /**
     * Runs on the UI thread from the scheduled rebind or from executePendingBindings(). Each pass
     * reads the presenter's getters once and writes every bound view.
     */
    @Override
    public void executeBindings() {
        // Local copy of the flags. The bits this method ORs into it, 0x4 and 0x8, stay in this
        // local and never reach mDirtyFlags.
        long dirtyFlags = 0;
        // Take and clear in one locked step. A setViewModel() that arrives after this sets its bit
        // again and schedules a further pass, so its change is picked up next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so one pass works against a single presenter even if
        // setViewModel() runs meanwhile.
        EditProfileDetailPresenter mViewModel = this.mViewModel;
        // Every value starts as null or 0. With a null view model they stay so, and the pass below
        // hands null listeners and null texts to every view.
        HeaderClickListener headerListener = null;
        // Listener locals stay null unless the presenter is present. A null listener passed to
        // setOnClickListener removes any earlier one.
        NameClickListener nameListener = null;
        BirthdayClickListener birthdayListener = null;
        ZoneClickListener zoneListener = null;
        VenueClickListener venueListener = null;
        LocationClickListener locationListener = null;
        PhotoClickListener photoListener = null;
        SkillsClickListener skillsListener = null;
        TagsClickListener tagsListener = null;
        BackClickListener backListener = null;
        CityClickListener cityListener = null;
        MoreClickListener moreListener = null;
        FavoriteClickListener favoriteListener = null;
        GenderClickListener genderListener = null;
        JobClickListener jobListener = null;
        WorkClickListener workListener = null;
        ExtraClickListener extraListener = null;
        InterestClickListener interestListener = null;
        QuestionClickListener questionListener = null;
        KeywordClickListener keywordListener = null;
        EducationClickListener educationListener = null;
        YearClickListener yearListener = null;
        RelationshipClickListener relationshipListener = null;
        OccupationClickListener occupationListener = null;
        UsernameClickListener usernameListener = null;
        BodyClickListener bodyListener = null;
        AgeClickListener ageListener = null;
        PlaceClickListener placeListener = null;
        TimeClickListener timeListener = null;
        SwitchClickListener switchListener = null;
        // The getters return SpannableString, and these locals hand it straight to the TextViews.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, and a null
        // text on an already empty view leaves it untouched.
        SpannableString weddingText = null;
        SpannableString dateFrequencyText = null;
        SpannableString datesBeforeLoverText = null;
        SpannableString cleaningText = null;
        SpannableString surnameAfterMarriageText = null;
        SpannableString roommateText = null;
        SpannableString workAfterMarriageText = null;
        SpannableString commonLawMarriageText = null;
        SpannableString futureChildrenText = null;
        SpannableString houseworkAfterMarriageText = null;
        SpannableString incomeText = null;
        SpannableString assetText = null;
        SpannableString bloodTypeText = null;
        SpannableString moneyManagementText = null;
        SpannableString relationshipText = null;
        SpannableString cookingText = null;
        SpannableString bodyShapeText = null;
        SpannableString childrenText = null;
        SpannableString roommateAfterMarriageText = null;
        SpannableString lastBreakUpText = null;
        SpannableString heightText = null;
        SpannableString marriageText = null;
        SpannableString siblingText = null;
        SpannableString aloneTimeText = null;
        SpannableString residenceText = null;
        SpannableString carText = null;
        SpannableString contactFrequencyText = null;
        SpannableString futureTransferenceText = null;
        // Holds View.VISIBLE or View.GONE once computed; it starts at 0 only as a placeholder
        // until then.
        int bloodTypeAndSiblingVisibility = 0;

        // Bit 0x1 (view model changed) or 0x2 (full rebind). Either one recomputes everything;
        // nothing is narrowed per field.
        if ((dirtyFlags & 0x3L) != 0) {
                // Stays false with a null view model, so the row group controlled by it is hidden
                // when there is no presenter.
                boolean bloodTypeAndSiblingVisible = false;
                // All getters and listener setups sit inside this check, so a null presenter makes
                // no calls on it and every local keeps its default.
                if (mViewModel != null) {
                    // The getters are called in the order listed here on each pass. A getter that
                    // throws stops the pass before any view is written.
                    weddingText = mViewModel.weddingText();
                    dateFrequencyText = mViewModel.dateFrequencyText();
                    // Created on first use and then kept. A pass with a null presenter skips this
                    // block, so the field keeps its old presenter in value, but the view receives
                    // null.
                    if (this.headerClickListener == null) {
                        this.headerClickListener = new HeaderClickListener();
                    }
                    // setValue returns null for a null presenter, so a view gets either a listener
                    // holding a presenter or no listener at all.
                    headerListener = this.headerClickListener.setValue(mViewModel);
                    if (this.nameClickListener == null) {
                        this.nameClickListener = new NameClickListener();
                    }
                    // The returned listener is the same object as the field, now pointing at this
                    // pass's presenter.
                    nameListener = this.nameClickListener.setValue(mViewModel);
                    datesBeforeLoverText = mViewModel.datesBeforeLoverText();
                    if (this.birthdayClickListener == null) {
                        this.birthdayClickListener = new BirthdayClickListener();
                    }
                    birthdayListener = this.birthdayClickListener.setValue(mViewModel);
                    if (this.zoneClickListener == null) {
                        this.zoneClickListener = new ZoneClickListener();
                    }
                    zoneListener = this.zoneClickListener.setValue(mViewModel);
                    cleaningText = mViewModel.cleaningText();
                    surnameAfterMarriageText = mViewModel.surnameAfterMarriageText();
                    if (this.venueClickListener == null) {
                        this.venueClickListener = new VenueClickListener();
                    }
                    venueListener = this.venueClickListener.setValue(mViewModel);
                    roommateText = mViewModel.roommateText();
                    if (this.locationClickListener == null) {
                        this.locationClickListener = new LocationClickListener();
                    }
                    locationListener = this.locationClickListener.setValue(mViewModel);
                    workAfterMarriageText = mViewModel.workAfterMarriageText();
                    commonLawMarriageText = mViewModel.commonLawMarriageText();
                    if (this.photoClickListener == null) {
                        this.photoClickListener = new PhotoClickListener();
                    }
                    photoListener = this.photoClickListener.setValue(mViewModel);
                    if (this.skillsClickListener == null) {
                        this.skillsClickListener = new SkillsClickListener();
                    }
                    skillsListener = this.skillsClickListener.setValue(mViewModel);
                    futureChildrenText = mViewModel.futureChildrenText();
                    houseworkAfterMarriageText = mViewModel.houseworkAfterMarriageText();
                    if (this.tagsClickListener == null) {
                        this.tagsClickListener = new TagsClickListener();
                    }
                    tagsListener = this.tagsClickListener.setValue(mViewModel);
                    incomeText = mViewModel.incomeText();
                    assetText = mViewModel.assetText();
                    if (this.backClickListener == null) {
                        this.backClickListener = new BackClickListener();
                    }
                    // The single BackClickListener instance built here is the one handed to all
                    // three back-wired views below.
                    backListener = this.backClickListener.setValue(mViewModel);
                    if (this.cityClickListener == null) {
                        this.cityClickListener = new CityClickListener();
                    }
                    cityListener = this.cityClickListener.setValue(mViewModel);
                    if (this.moreClickListener == null) {
                        this.moreClickListener = new MoreClickListener();
                    }
                    moreListener = this.moreClickListener.setValue(mViewModel);
                    if (this.favoriteClickListener == null) {
                        this.favoriteClickListener = new FavoriteClickListener();
                    }
                    favoriteListener = this.favoriteClickListener.setValue(mViewModel);
                    if (this.genderClickListener == null) {
                        this.genderClickListener = new GenderClickListener();
                    }
                    genderListener = this.genderClickListener.setValue(mViewModel);
                    // The visibility of the blood-type and sibling group comes from
                    // isCountryJapan(): true shows the four views, false hides them.
                    bloodTypeAndSiblingVisible = mViewModel.isCountryJapan();
                    bloodTypeText = mViewModel.bloodTypeText();
                    moneyManagementText = mViewModel.moneyManagementText();
                    relationshipText = mViewModel.relationshipText();
                    cookingText = mViewModel.cookingText();
                    if (this.jobClickListener == null) {
                        this.jobClickListener = new JobClickListener();
                    }
                    // Despite the class name, this listener drives onSaveClick, and it ends up on
                    // primaryButton.
                    jobListener = this.jobClickListener.setValue(mViewModel);
                    if (this.workClickListener == null) {
                        this.workClickListener = new WorkClickListener();
                    }
                    workListener = this.workClickListener.setValue(mViewModel);
                    if (this.extraClickListener == null) {
                        this.extraClickListener = new ExtraClickListener();
                    }
                    extraListener = this.extraClickListener.setValue(mViewModel);
                    bodyShapeText = mViewModel.bodyShapeText();
                    childrenText = mViewModel.childrenText();
                    roommateAfterMarriageText = mViewModel.roommateAfterMarriageText();
                    lastBreakUpText = mViewModel.lastBreakUpText();
                    heightText = mViewModel.heightText();
                    marriageText = mViewModel.marriageText();
                    if (this.interestClickListener == null) {
                        this.interestClickListener = new InterestClickListener();
                    }
                    interestListener = this.interestClickListener.setValue(mViewModel);
                    siblingText = mViewModel.siblingText();
                    if (this.questionClickListener == null) {
                        this.questionClickListener = new QuestionClickListener();
                    }
                    questionListener = this.questionClickListener.setValue(mViewModel);
                    if (this.keywordClickListener == null) {
                        this.keywordClickListener = new KeywordClickListener();
                    }
                    keywordListener = this.keywordClickListener.setValue(mViewModel);
                    if (this.educationClickListener == null) {
                        this.educationClickListener = new EducationClickListener();
                    }
                    educationListener = this.educationClickListener.setValue(mViewModel);
                    aloneTimeText = mViewModel.aloneTimeText();
                    if (this.yearClickListener == null) {
                        this.yearClickListener = new YearClickListener();
                    }
                    yearListener = this.yearClickListener.setValue(mViewModel);
                    if (this.relationshipClickListener == null) {
                        this.relationshipClickListener = new RelationshipClickListener();
                    }
                    relationshipListener = this.relationshipClickListener.setValue(mViewModel);
                    residenceText = mViewModel.residenceText();
                    carText = mViewModel.carText();
                    contactFrequencyText = mViewModel.contactFrequencyText();
                    futureTransferenceText = mViewModel.futureTransferenceText();
                    if (this.occupationClickListener == null) {
                        this.occupationClickListener = new OccupationClickListener();
                    }
                    occupationListener = this.occupationClickListener.setValue(mViewModel);
                    if (this.usernameClickListener == null) {
                        this.usernameClickListener = new UsernameClickListener();
                    }
                    usernameListener = this.usernameClickListener.setValue(mViewModel);
                    if (this.bodyClickListener == null) {
                        this.bodyClickListener = new BodyClickListener();
                    }
                    bodyListener = this.bodyClickListener.setValue(mViewModel);
                    if (this.ageClickListener == null) {
                        this.ageClickListener = new AgeClickListener();
                    }
                    ageListener = this.ageClickListener.setValue(mViewModel);
                    if (this.placeClickListener == null) {
                        this.placeClickListener = new PlaceClickListener();
                    }
                    placeListener = this.placeClickListener.setValue(mViewModel);
                    if (this.timeClickListener == null) {
                        this.timeClickListener = new TimeClickListener();
                    }
                    timeListener = this.timeClickListener.setValue(mViewModel);
                    if (this.switchClickListener == null) {
                        this.switchClickListener = new SwitchClickListener();
                    }
                    // Last listener set-up; every texts and listeners local is now filled from the
                    // same presenter snapshot.
                    switchListener = this.switchClickListener.setValue(mViewModel);
                }
            // Always true at this point, since the enclosing block already checked the same bits.
            // It records the chosen branch in the local flags as 0x8 when the rows are shown and
            // 0x4 when they are hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(bloodTypeAndSiblingVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden rows take no space in the layout.
            bloodTypeAndSiblingVisibility = bloodTypeAndSiblingVisible ? View.VISIBLE : View.GONE;
        }

        // Views are written only inside this block; a pass with neither bit set changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // Back goes to onBack, and the save button goes to jobListener, which calls
            // onSaveClick.
            this.bottomLayout.setOnClickListener(backListener);
            // With a null presenter jobListener is null, so the save button loses its handler and
            // taps do nothing.
            this.primaryButton.setOnClickListener(jobListener);
            // Each row pairs the text from one getter with the click handler on the same topic.
            // For example, usernameLayout calls onRoommateClick and usernameTextView shows
            // getRoommateText(). When changing a row, follow the getter and handler, not the view
            // field name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerTextView, assetText);
            // These four views share one visibility: headerDividerView, photoLayout (blood type),
            // photoDividerView and workLayout (sibling). They are hidden or shown together.
            this.headerDividerView.setVisibility(bloodTypeAndSiblingVisibility);
            // The listener is still attached while the row is GONE; a hidden view receives no
            // taps, so it has no effect until the row shows again.
            this.photoLayout.setOnClickListener(photoListener);
            this.photoLayout.setVisibility(bloodTypeAndSiblingVisibility);
            // The blood-type text is set even when the row is hidden, so it is already current if
            // visibility changes on a later pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.photoTextView, bloodTypeText);
            this.photoDividerView.setVisibility(bloodTypeAndSiblingVisibility);
            this.workLayout.setOnClickListener(workListener);
            // The sibling row is shown or hidden together with photoLayout and the two dividers,
            // with no separate condition.
            this.workLayout.setVisibility(bloodTypeAndSiblingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.workTextView, siblingText);
            this.usernameLayout.setOnClickListener(usernameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameTextView, roommateText);
            // tagsLayout calls onResidenceClick, and tagsTextView shows residenceText().
            this.tagsLayout.setOnClickListener(tagsListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagsTextView, residenceText);
            // bodyLayout calls onCarClick, and bodyTextView shows carText().
            this.bodyLayout.setOnClickListener(bodyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyTextView, carText);
            // placeLayout calls onLastBreakUpClick, and placeTextView shows lastBreakUpText().
            this.placeLayout.setOnClickListener(placeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeTextView, lastBreakUpText);
            // interestLayout calls onDatesBeforeLoverClick, and interestTextView shows
            // datesBeforeLoverText().
            this.interestLayout.setOnClickListener(interestListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.interestTextView, datesBeforeLoverText);
            // favoriteLayout calls onContactFrequencyClick, and favoriteTextView shows
            // contactFrequencyText().
            this.favoriteLayout.setOnClickListener(favoriteListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteTextView, contactFrequencyText);
            // headerLayout2 calls onDateFrequencyClick, matching moreTextView, which shows
            // getDateFrequencyText().
            this.headerLayout2.setOnClickListener(headerListener);
            // moreLayout calls onHeightClick. The height text it belongs with is written below to
            // keywordTextView.
            this.moreLayout.setOnClickListener(moreListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.moreTextView, dateFrequencyText);
            // extraLayout calls onAloneTimeClick, and extraTextView shows aloneTimeText().
            this.extraLayout.setOnClickListener(extraListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.extraTextView, aloneTimeText);
            // skillsLayout calls onRelationshipClick, and skillsTextView shows relationshipText().
            this.skillsLayout.setOnClickListener(skillsListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillsTextView, relationshipText);
            // questionLayout calls onMarriageClick, and questionTextView shows marriageText().
            this.questionLayout.setOnClickListener(questionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionTextView, marriageText);
            // cityLayout calls onChildrenClick, and cityTextView shows childrenText().
            this.cityLayout.setOnClickListener(cityListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cityTextView, childrenText);
            // keywordLayout calls onFutureChildrenClick, while keywordTextView on the next line
            // gets heightText(), the text that goes with moreLayout.
            this.keywordLayout.setOnClickListener(keywordListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.keywordTextView, heightText);
            // secondaryTextView shows the future-children text. keywordLayout carries its click
            // handler, onFutureChildrenClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryTextView, futureChildrenText);
            // yearLayout calls onWeddingClick, and yearTextView shows weddingText().
            this.yearLayout.setOnClickListener(yearListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yearTextView, weddingText);
            // zoneLayout calls onWorkAfterMarriageClick, and zoneTextView shows
            // workAfterMarriageText().
            this.zoneLayout.setOnClickListener(zoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.zoneTextView, workAfterMarriageText);
            // locationLayout calls onFutureTransferenceClick, and locationTextView shows
            // futureTransferenceText().
            this.locationLayout.setOnClickListener(locationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationTextView, futureTransferenceText);
            // nameLayout calls onHouseworkAfterMarriageClick, and nameTextView shows
            // houseworkAfterMarriageText().
            this.nameLayout.setOnClickListener(nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, houseworkAfterMarriageText);
            // genderLayout calls onCookingClick, and ageTextView shows the cooking text.
            this.genderLayout.setOnClickListener(genderListener);
            // ageLayout calls onBodyShapeClick. The body-shape text goes to venueTextView below,
            // and ageTextView on the next line gets the cooking text.
            this.ageLayout.setOnClickListener(ageListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageTextView, cookingText);
            // birthdayLayout calls onCleaningClick, and birthdayTextView shows cleaningText().
            this.birthdayLayout.setOnClickListener(birthdayListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthdayTextView, cleaningText);
            // relationshipLayout calls onMoneyManagementClick, and relationshipTextView shows
            // moneyManagementText().
            this.relationshipLayout.setOnClickListener(relationshipListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationshipTextView, moneyManagementText);
            // timeLayout calls onSurnameAfterMarriageClick, and timeTextView shows
            // surnameAfterMarriageText().
            this.timeLayout.setOnClickListener(timeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTextView, surnameAfterMarriageText);
            // educationLayout calls onCommonLawMarriageClick, and educationTextView shows
            // commonLawMarriageText().
            this.educationLayout.setOnClickListener(educationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.educationTextView, commonLawMarriageText);
            // venueLayout calls onRoommateAfterMarriageClick, while venueTextView on the next line
            // shows the body-shape text that goes with ageLayout.
            this.venueLayout.setOnClickListener(venueListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.venueTextView, bodyShapeText);
            // scoreTextView shows the roommate-after-marriage text. venueLayout carries its
            // handler, onRoommateAfterMarriageClick.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scoreTextView, roommateAfterMarriageText);
            // occupationLayout calls onIncomeClick, and occupationTextView shows incomeText().
            this.occupationLayout.setOnClickListener(occupationListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.occupationTextView, incomeText);
            // switchLayout calls onAssetClick, and the asset text goes to headerTextView.
            this.switchLayout.setOnClickListener(switchListener);
            // Both overlays reuse the back listener, so tapping either one acts like the back
            // button.
            this.secondaryButton.setOnClickListener(backListener);
            // Last write of the pass. secondaryFrame, whose tag was cleared in the constructor,
            // gets no listener from this method.
            this.frame.setOnClickListener(backListener);
        }
    }
    // Listener Stub Implementations
    public static class HeaderClickListener implements android.view.View.OnClickListener{
        /**
         * Public and rewritten by every setValue() call. Whatever presenter it holds when a tap
         * arrives is the one that receives onDateFrequencyClick.
         */
        public EditProfileDetailPresenter value;
        /**
         * Shared pattern for every listener below. It stores the presenter and returns itself, or
         * returns null when the presenter is null. Since onClick dereferences value without a
         * check, this null return is what keeps a listener with no presenter off the views. The
         * instance is shared across passes, so a view still holding it calls whichever presenter
         * was set last.
         */
        public HeaderClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The clicked view is passed through to the presenter unchanged. The date-frequency
            // text belongs to this row and is shown in moreTextView.
            this.value.onDateFrequencyClick(arg0); 
        }
    }
    /**
     * Calls onHouseworkAfterMarriageClick; set on nameLayout.
     */
    public static class NameClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public NameClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, houseworkAfterMarriageText(), is shown in nameTextView.
            this.value.onHouseworkAfterMarriageClick(arg0); 
        }
    }
    /**
     * Calls onCleaningClick; set on birthdayLayout.
     */
    public static class BirthdayClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public BirthdayClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, cleaningText(), is shown in birthdayTextView.
            this.value.onCleaningClick(arg0); 
        }
    }
    /**
     * Calls onWorkAfterMarriageClick; set on zoneLayout.
     */
    public static class ZoneClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public ZoneClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, workAfterMarriageText(), is shown in zoneTextView.
            this.value.onWorkAfterMarriageClick(arg0); 
        }
    }
    /**
     * Calls onRoommateAfterMarriageClick; set on venueLayout.
     */
    public static class VenueClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public VenueClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, roommateAfterMarriageText(), is shown in scoreTextView, not in
            // venueTextView.
            this.value.onRoommateAfterMarriageClick(arg0); 
        }
    }
    /**
     * Calls onFutureTransferenceClick; set on locationLayout.
     */
    public static class LocationClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public LocationClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, futureTransferenceText(), is shown in locationTextView.
            this.value.onFutureTransferenceClick(arg0); 
        }
    }
    /**
     * Calls onBloodTypeClick; set on photoLayout, which is hidden with the blood-type and sibling
     * group.
     */
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public PhotoClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reachable only while the blood-type group is VISIBLE, because the row it sits on is
            // GONE otherwise.
            this.value.onBloodTypeClick(arg0); 
        }
    }
    /**
     * Calls onRelationshipClick; set on skillsLayout.
     */
    public static class SkillsClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public SkillsClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, relationshipText(), is shown in skillsTextView.
            this.value.onRelationshipClick(arg0); 
        }
    }
    /**
     * Calls onResidenceClick; set on tagsLayout.
     */
    public static class TagsClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public TagsClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, residenceText(), is shown in tagsTextView.
            this.value.onResidenceClick(arg0); 
        }
    }
    /**
     * Calls onBack; set on bottomLayout and on both selectable overlays.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public BackClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached from three views. Because they share this instance, all three always call
            // the same presenter.
            this.value.onBack(arg0); 
        }
    }
    /**
     * Calls onChildrenClick; set on cityLayout.
     */
    public static class CityClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public CityClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, childrenText(), is shown in cityTextView.
            this.value.onChildrenClick(arg0); 
        }
    }
    /**
     * Calls onHeightClick; set on moreLayout.
     */
    public static class MoreClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public MoreClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, heightText(), is shown in keywordTextView.
            this.value.onHeightClick(arg0); 
        }
    }
    /**
     * Calls onContactFrequencyClick; set on favoriteLayout.
     */
    public static class FavoriteClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public FavoriteClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, contactFrequencyText(), is shown in favoriteTextView.
            this.value.onContactFrequencyClick(arg0); 
        }
    }
    /**
     * Calls onCookingClick; set on genderLayout.
     */
    public static class GenderClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public GenderClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, cookingText(), is shown in ageTextView.
            this.value.onCookingClick(arg0); 
        }
    }
    /**
     * Calls onSaveClick; set on primaryButton.
     */
    public static class JobClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public JobClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The only path to onSaveClick among these listeners, through primaryButton.
            this.value.onSaveClick(arg0); 
        }
    }
    /**
     * Calls onSiblingClick; set on workLayout, which is hidden with the blood-type and sibling
     * group.
     */
    public static class WorkClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public WorkClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reachable only while the blood-type and sibling group is VISIBLE; the sibling text
            // is in workTextView.
            this.value.onSiblingClick(arg0); 
        }
    }
    /**
     * Calls onAloneTimeClick; set on extraLayout.
     */
    public static class ExtraClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public ExtraClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, aloneTimeText(), is shown in extraTextView.
            this.value.onAloneTimeClick(arg0); 
        }
    }
    /**
     * Calls onDatesBeforeLoverClick; set on interestLayout.
     */
    public static class InterestClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public InterestClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, datesBeforeLoverText(), is shown in interestTextView.
            this.value.onDatesBeforeLoverClick(arg0); 
        }
    }
    /**
     * Calls onMarriageClick; set on questionLayout.
     */
    public static class QuestionClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public QuestionClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, marriageText(), is shown in questionTextView.
            this.value.onMarriageClick(arg0); 
        }
    }
    /**
     * Calls onFutureChildrenClick; set on keywordLayout.
     */
    public static class KeywordClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public KeywordClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, futureChildrenText(), is shown in secondaryTextView.
            this.value.onFutureChildrenClick(arg0); 
        }
    }
    /**
     * Calls onCommonLawMarriageClick; set on educationLayout.
     */
    public static class EducationClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public EducationClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, commonLawMarriageText(), is shown in educationTextView.
            this.value.onCommonLawMarriageClick(arg0); 
        }
    }
    /**
     * Calls onWeddingClick; set on yearLayout.
     */
    public static class YearClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public YearClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, weddingText(), is shown in yearTextView.
            this.value.onWeddingClick(arg0); 
        }
    }
    /**
     * Calls onMoneyManagementClick; set on relationshipLayout.
     */
    public static class RelationshipClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public RelationshipClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, moneyManagementText(), is shown in relationshipTextView.
            this.value.onMoneyManagementClick(arg0); 
        }
    }
    /**
     * Calls onIncomeClick; set on occupationLayout.
     */
    public static class OccupationClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public OccupationClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, incomeText(), is shown in occupationTextView.
            this.value.onIncomeClick(arg0); 
        }
    }
    /**
     * Calls onRoommateClick; set on usernameLayout.
     */
    public static class UsernameClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public UsernameClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, roommateText(), is shown in usernameTextView.
            this.value.onRoommateClick(arg0); 
        }
    }
    /**
     * Calls onCarClick; set on bodyLayout.
     */
    public static class BodyClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public BodyClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, carText(), is shown in bodyTextView.
            this.value.onCarClick(arg0); 
        }
    }
    /**
     * Calls onBodyShapeClick; set on ageLayout.
     */
    public static class AgeClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public AgeClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, bodyShapeText(), is shown in venueTextView.
            this.value.onBodyShapeClick(arg0); 
        }
    }
    /**
     * Calls onLastBreakUpClick; set on placeLayout.
     */
    public static class PlaceClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public PlaceClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, lastBreakUpText(), is shown in placeTextView.
            this.value.onLastBreakUpClick(arg0); 
        }
    }
    /**
     * Calls onSurnameAfterMarriageClick; set on timeLayout.
     */
    public static class TimeClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public TimeClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, surnameAfterMarriageText(), is shown in timeTextView.
            this.value.onSurnameAfterMarriageClick(arg0); 
        }
    }
    /**
     * Calls onAssetClick; set on switchLayout.
     */
    public static class SwitchClickListener implements android.view.View.OnClickListener{
        public EditProfileDetailPresenter value;
        public SwitchClickListener setValue(EditProfileDetailPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The matching text, assetText(), is shown in headerTextView.
            this.value.onAssetClick(arg0); 
        }
    }

    /**
     * The generic entry point that code holding only a ViewDataBinding uses; it leads to the same
     * setViewModel() path as the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this binding accepts.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException for an object that is not an
            // EditProfileDetailPresenter. A null passes the cast and clears the presenter.
            setViewModel((EditProfileDetailPresenter) variable);
        }
        else {
            // An unknown id changes nothing, and the false return lets the caller see that the
            // variable was not taken.
            variableSet = false;
        }
        return variableSet;
    }
}
