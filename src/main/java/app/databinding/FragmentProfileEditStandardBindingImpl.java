/*
 * Connects the standard profile edit screen to its view model. The constructors locate 45 views
 * through mapBindings, store them and queue a first full bind. setViewModel registers the model,
 * marks it dirty and requests a rebind. executeBindings then reads every summary, text and editing
 * flag from the model, sets texts and visibilities, and attaches one reusable listener per row
 * that forwards a click or editor action to a model method. Two inverse listeners carry typed text
 * back from the two edit fields into setCompany and setEducation. mDirtyFlags, guarded by
 * synchronized(this), decides which parts of executeBindings run.
 */
package app.databinding;

import android.text.SpannableString;
import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.common.CustomTextViewBindingAdapter;
import dating.dine.dine.user.editprofile.standard.StandardProfileViewModel;

/**
 * Concrete binding for the layout: the base class keeps the shared view fields, and this class
 * adds the row views, the listener cache and the dirty-flag logic.
 */
public class FragmentProfileEditStandardBindingImpl extends FragmentProfileEditStandardBinding  {

    /**
     * Each nested listener follows one pattern: it holds the model last given to setValue and
     * forwards its single event to one model method, here onLanguagesClick. setValue returns null
     * for a null model, so executeBindings passes null to the view and never attaches a listener
     * that would call into a null model.
     */
    public static class FirstRowClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public FirstRowClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onLanguagesClick(arg0);
        }
    }
    public static class DetailClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public DetailClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onCompanyClick(arg0);
        }
    }
    public static class ContactClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public ContactClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onDrinkingClick(arg0);
        }
    }
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public PhotoClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onHolidays(arg0);
        }
    }
    public static class LocationClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public LocationClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onDrinkingTypesClick(arg0);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public BackClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onBack(arg0);
        }
    }
    public static class SaveClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public SaveClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onJobClick(arg0);
        }
    }
    /**
     * Unlike the click forwarders, editor-action forwarders return the model's boolean unchanged,
     * so the model decides what the action reports. executeBindings attaches this one to
     * bioEditText.
     */
    public static class FirstEditorActionListener implements dating.dine.dine.common.CustomTextViewBindingAdapter.OnEditorAction{
        public StandardProfileViewModel mViewModel;
        public FirstEditorActionListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return this.mViewModel.onEducationEditorAction(arg0, arg1, arg2);
        }
    }
    public static class InterestClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public InterestClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onWorkClick(arg0);
        }
    }
    public static class TagClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public TagClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onSmokingClick(arg0);
        }
    }
    public static class ProfileClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public ProfileClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onDone(arg0);
        }
    }
    /**
     * Same shape as FirstEditorActionListener but forwards to onCompanyEditorAction;
     * executeBindings attaches it to nameEditText, the field whose text feeds setCompany.
     */
    public static class SecondEditorActionListener implements dating.dine.dine.common.CustomTextViewBindingAdapter.OnEditorAction{
        public StandardProfileViewModel mViewModel;
        public SecondEditorActionListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            return this.mViewModel.onCompanyEditorAction(arg0, arg1, arg2);
        }
    }
    public static class HeightClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public HeightClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onEducationTypeClick(arg0);
        }
    }
    public static class MoreClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public MoreClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onSmokingTypesClick(arg0);
        }
    }
    public static class CityClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public CityClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onResidenceClick(arg0);
        }
    }
    public static class GenderClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public GenderClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onEducationClick(arg0);
        }
    }
    public static class OccupationClickListener implements android.view.View.OnClickListener{
        public StandardProfileViewModel mViewModel;
        public OccupationClickListener setValue(StandardProfileViewModel value) {
            this.mViewModel = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.mViewModel.onHometownClick(arg0);
        }
    }
    
/**
 * The layout has no included layouts, so mapBindings receives null for them.
 */
public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
/**
 * Maps layout ids of views that carry no expressions to their slots in the bindings array, 34 to
 * 44. Slots 0 to 33 hold the root and the bound views.
 */
public static final android.util.SparseIntArray sViewsWithIds;
static {
sViewsWithIds = new android.util.SparseIntArray();
sViewsWithIds.put(dating.dine.dine.R.id.header_area, 34);
sViewsWithIds.put(dating.dine.dine.R.id.edit_profile_layout, 35);
sViewsWithIds.put(dating.dine.dine.R.id.first_date_border_above, 36);
sViewsWithIds.put(dating.dine.dine.R.id.first_date_layout, 37);
sViewsWithIds.put(dating.dine.dine.R.id.selectable_card_view, 38);
sViewsWithIds.put(dating.dine.dine.R.id.selectable_recycler_view, 39);
sViewsWithIds.put(dating.dine.dine.R.id.multiline_selectable_card_view, 40);
sViewsWithIds.put(dating.dine.dine.R.id.multiline_selectable_recycler_view_1, 41);
sViewsWithIds.put(dating.dine.dine.R.id.multiline_selectable_recycler_view_2, 42);
sViewsWithIds.put(dating.dine.dine.R.id.multiple_selection_view, 43);
sViewsWithIds.put(dating.dine.dine.R.id.progress_bar, 44);
}
// listeners, created once and rebound to the current view model
public FirstRowClickListener firstRowClickListener;
public DetailClickListener detailClickListener;
public ContactClickListener contactClickListener;
public PhotoClickListener photoClickListener;
public LocationClickListener locationClickListener;
public BackClickListener backClickListener;
public SaveClickListener saveClickListener;
public FirstEditorActionListener firstEditorActionListener;
public InterestClickListener interestClickListener;
public TagClickListener tagClickListener;
public ProfileClickListener profileClickListener;
public SecondEditorActionListener secondEditorActionListener;
public HeightClickListener heightClickListener;
public MoreClickListener moreClickListener;
public CityClickListener cityClickListener;
public GenderClickListener genderClickListener;
public OccupationClickListener occupationClickListener;
// Inverse Binding Event Handlers
public androidx.databinding.InverseBindingListener nameEditTextAttrChanged = new androidx.databinding.InverseBindingListener()  {
@Override
public void onChange() {
// Inverse of mViewModel.company()
//         is mViewModel.setCompany(newValue)
String orDefault = (TextViewBindingAdapter.getTextString(nameEditText));
// The field is read when the text changes, not when the listener is created, so typed text goes to
// whichever model is current. Text typed while no model is set is dropped.
StandardProfileViewModel mViewModel = FragmentProfileEditStandardBindingImpl.this.mViewModel;
// mViewModel != null
boolean viewModelJavaLangObjectNull = false;

viewModelJavaLangObjectNull = (mViewModel) != (null);
if (viewModelJavaLangObjectNull) {


mViewModel.setCompany(((java.lang.String) orDefault));
}
}
};
/**
 * Mirror of nameEditTextAttrChanged for bioEditText, whose text feeds setEducation.
 */
public androidx.databinding.InverseBindingListener bioEditTextAttrChanged = new androidx.databinding.InverseBindingListener()  {
@Override
public void onChange() {
// Inverse of mViewModel.education()
//         is mViewModel.setEducation(newValue)
String orDefault = (TextViewBindingAdapter.getTextString(bioEditText));
StandardProfileViewModel mViewModel = FragmentProfileEditStandardBindingImpl.this.mViewModel;
// mViewModel != null
boolean viewModelJavaLangObjectNull = false;

viewModelJavaLangObjectNull = (mViewModel) != (null);
if (viewModelJavaLangObjectNull) {


mViewModel.setEducation(((java.lang.String) orDefault));
}
}
};
/**
 * Bit 0x1 marks a model change and bit 0x2 a full invalidation; executeBindings reads and clears
 * them under the lock. The starting value of -1 is overwritten by invalidateAll in the
 * constructor, which sets exactly 2.
 */
public long mDirtyFlags = -1;
// views
public final android.widget.TextView mRowTitleOne;
public final android.widget.LinearLayout mRowLayoutOne;
public final android.widget.TextView mRowValueOne;
public final android.widget.LinearLayout mRowLayoutTwo;
public final android.widget.TextView mRowValueTwo;
public final android.widget.LinearLayout mRowLayoutThree;
public final android.widget.TextView mRowValueThree;
public final android.widget.LinearLayout mRowLayoutFour;
public final android.widget.TextView mRowValueFour;
public final android.widget.LinearLayout mRowLayoutFive;
public final android.widget.TextView mRowValueFive;
public final android.widget.LinearLayout mRowLayoutSix;
public final android.widget.TextView mRowValueSix;
public final android.widget.LinearLayout mRowLayoutSeven;
public final android.widget.TextView mRowValueSeven;
public final android.widget.LinearLayout mRowLayoutEight;
public final android.widget.TextView mRowValueEight;
public final android.widget.LinearLayout mRowLayoutNine;
public final android.widget.TextView mRowValueNine;
public final android.widget.TextView mRowValueTen;
public final android.widget.LinearLayout mRowLayoutTen;
public final android.widget.TextView mRowValueEleven;
public final android.widget.LinearLayout mRowLayoutTwelve;
public final android.widget.TextView mRowValueTwelve;
public final android.widget.LinearLayout mRowLayoutThirteen;
public final android.widget.TextView mRowValueThirteen;
public final android.widget.LinearLayout mRowLayoutFourteen;

/**
 * Inflation path: mapBindings walks root and fills a 45-slot array, with slot 0 for the root,
 * slots 1 to 33 for the bound views, and 34 to 44 for the views listed in sViewsWithIds.
 */
public FragmentProfileEditStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
}
public FragmentProfileEditStandardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
// The 1 tells ViewDataBinding that one observable slot is used, slot 0, which holds the model
// registered in setViewModel. The views after it go to the base constructor in its parameter
// order, so scrollView gets slot 35 and footerLayout gets the root at slot 0.
super(bindingComponent, root, 1
, (android.widget.Button) bindings[1]
, (android.widget.EditText) bindings[8]
, (android.widget.Button) bindings[2]
, (androidx.core.widget.NestedScrollView) bindings[35]
, (android.widget.EditText) bindings[13]
, (android.view.View) bindings[36]
, (android.widget.LinearLayout) bindings[37]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
, (androidx.cardview.widget.CardView) bindings[40]
, (android.widget.FrameLayout) bindings[33]
, (androidx.recyclerview.widget.RecyclerView) bindings[41]
, (androidx.recyclerview.widget.RecyclerView) bindings[42]
, (dating.dine.dine.common.views.MultipleSelectionView) bindings[43]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
, (androidx.cardview.widget.CardView) bindings[38]
, (android.widget.FrameLayout) bindings[32]
, (androidx.recyclerview.widget.RecyclerView) bindings[39]
);
// Once a bound view is captured in a field, its tag is cleared, so the marker that mapBindings
// matched on is not left on the view.
this.saveButton.setTag(null);
this.nameEditText.setTag(null);
this.cancelButton.setTag(null);
this.bioEditText.setTag(null);
this.mRowTitleOne = (android.widget.TextView) bindings[10];
this.mRowTitleOne.setTag(null);
this.mRowLayoutOne = (android.widget.LinearLayout) bindings[11];
this.mRowLayoutOne.setTag(null);
this.mRowValueOne = (android.widget.TextView) bindings[12];
this.mRowValueOne.setTag(null);
this.mRowLayoutTwo = (android.widget.LinearLayout) bindings[14];
this.mRowLayoutTwo.setTag(null);
this.mRowValueTwo = (android.widget.TextView) bindings[15];
this.mRowValueTwo.setTag(null);
this.mRowLayoutThree = (android.widget.LinearLayout) bindings[16];
this.mRowLayoutThree.setTag(null);
this.mRowValueThree = (android.widget.TextView) bindings[17];
this.mRowValueThree.setTag(null);
this.mRowLayoutFour = (android.widget.LinearLayout) bindings[18];
this.mRowLayoutFour.setTag(null);
this.mRowValueFour = (android.widget.TextView) bindings[19];
this.mRowValueFour.setTag(null);
this.mRowLayoutFive = (android.widget.LinearLayout) bindings[20];
this.mRowLayoutFive.setTag(null);
this.mRowValueFive = (android.widget.TextView) bindings[21];
this.mRowValueFive.setTag(null);
this.mRowLayoutSix = (android.widget.LinearLayout) bindings[22];
this.mRowLayoutSix.setTag(null);
this.mRowValueSix = (android.widget.TextView) bindings[23];
this.mRowValueSix.setTag(null);
this.mRowLayoutSeven = (android.widget.LinearLayout) bindings[24];
this.mRowLayoutSeven.setTag(null);
this.mRowValueSeven = (android.widget.TextView) bindings[25];
this.mRowValueSeven.setTag(null);
this.mRowLayoutEight = (android.widget.LinearLayout) bindings[26];
this.mRowLayoutEight.setTag(null);
this.mRowValueEight = (android.widget.TextView) bindings[27];
this.mRowValueEight.setTag(null);
this.mRowLayoutNine = (android.widget.LinearLayout) bindings[28];
this.mRowLayoutNine.setTag(null);
this.mRowValueNine = (android.widget.TextView) bindings[29];
this.mRowValueNine.setTag(null);
// Row value ten comes from slot 3, unlike its neighbours; field numbering does not follow slot
// order.
this.mRowValueTen = (android.widget.TextView) bindings[3];
this.mRowValueTen.setTag(null);
this.mRowLayoutTen = (android.widget.LinearLayout) bindings[30];
this.mRowLayoutTen.setTag(null);
this.mRowValueEleven = (android.widget.TextView) bindings[31];
this.mRowValueEleven.setTag(null);
this.mRowLayoutTwelve = (android.widget.LinearLayout) bindings[4];
this.mRowLayoutTwelve.setTag(null);
this.mRowValueTwelve = (android.widget.TextView) bindings[5];
this.mRowValueTwelve.setTag(null);
this.mRowLayoutThirteen = (android.widget.LinearLayout) bindings[6];
this.mRowLayoutThirteen.setTag(null);
this.mRowValueThirteen = (android.widget.TextView) bindings[7];
this.mRowValueThirteen.setTag(null);
// mRowLayoutFourteen has no text bound to it; it only receives the education-type click listener.
this.mRowLayoutFourteen = (android.widget.LinearLayout) bindings[9];
this.mRowLayoutFourteen.setTag(null);
this.photoLayout.setTag(null);
this.footerLayout.setTag(null);
this.extraLayout.setTag(null);
setRootTag(root);
// invalidateAll sets the flags to 2 and asks for the first executeBindings. A pass with bit 0x2
// set is what attaches the two text watchers, and this call guarantees one such pass.
invalidateAll();
}
/**
 * Called when observed slot n changes; slot 0 is the view model. Returning true requests a rebind,
 * and any other slot returns false.
 */
@Override
public boolean onFieldChange(int n, Object value, int opKey) {
switch (n) {
case 0 :
return onChangeViewModel((StandardProfileViewModel) value, opKey);
}
return false;
}
/**
 * Only a change reported with BR._all, as from a whole-object notifyChange, marks the model dirty.
 * A change to one named property returns false and leaves the screen as it is, so the model must
 * signal all properties for the rows to refresh.
 */
public final boolean onChangeViewModel(StandardProfileViewModel ViewModel, int opKey) {
switch (opKey) {
case BR._all :
// The lock is needed because dirty bits may be set on another thread while executeBindings takes
// them.
synchronized(this) {
            mDirtyFlags |= 1L;
        }
        return true;
}
return false;
}
/**
 * Snapshotting and clearing the flags under the lock means a change that arrives during the pass
 * sets a bit again and queues a new pass, rather than being wiped out.
 */
@Override
public void executeBindings() {
long dirtyFlags = 0;
synchronized(this) {
dirtyFlags = mDirtyFlags;
mDirtyFlags = 0;
}
// The model is read once into a local, so a single pass uses a single model even if setViewModel
// runs during it.
StandardProfileViewModel mViewModel = this.mViewModel;

// All locals start as null, false or 0. With a null model the texts are set from null, listeners
// are removed, both edit fields are hidden and both summary rows are shown.
FirstRowClickListener viewModelOnLanguagesClick = null;
DetailClickListener viewModelOnCompanyClick = null;
ContactClickListener viewModelOnDrinkingClick = null;
PhotoClickListener viewModelOnHolidaysClick = null;
LocationClickListener viewModelOnDrinkingTypesClick = null;
BackClickListener viewModelOnBack = null;
SaveClickListener viewModelOnJobClick = null;
FirstEditorActionListener viewModelOnEducationEditorAction = null;
InterestClickListener viewModelOnWorkClick = null;
TagClickListener viewModelOnSmokingClick = null;
ProfileClickListener viewModelOnDoneClick = null;
SecondEditorActionListener viewModelOnCompanyEditorAction = null;
HeightClickListener viewModelOnEducationTypeClick = null;
MoreClickListener viewModelOnSmokingTypesClick = null;
CityClickListener viewModelOnResidenceClick = null;
GenderClickListener viewModelOnEducationClick = null;
OccupationClickListener viewModelOnHometownClick = null;
java.lang.String company = null;
java.lang.String genderLabel = null;
java.lang.String education = null;
boolean isEditingCompany = false;
boolean isEditingEducation = false;
int companyEditVisibility = 0;
int educationEditVisibility = 0;
int educationSummaryVisibility = 0;
int companySummaryVisibility = 0;

SpannableString languagesSummary = null;
SpannableString residenceSummary = null;
SpannableString companySummary = null;
SpannableString drinkingSummary = null;
SpannableString hometownSummary = null;
SpannableString drinkingTypesSummary = null;
SpannableString holidaysSummary = null;
SpannableString smokingSummary = null;
SpannableString workSummary = null;
SpannableString jobSummary = null;
SpannableString educationTypeSummary = null;
SpannableString educationSummary = null;
SpannableString moreSummary = null;

// Either bit, model change or full invalidation, reloads every value; the binding has no finer
// per-property dirty bits.
if ((dirtyFlags & 0x3L) != 0L) {
if (mViewModel != null) {
languagesSummary = mViewModel.getLanguagesSummary();
// The listener object is created on the first pass only and re-pointed at the current model on
// later passes, so the views keep receiving the same instance.
viewModelOnLanguagesClick = (((firstRowClickListener == null) ? (firstRowClickListener = new FirstRowClickListener()) : firstRowClickListener).setValue(mViewModel));
company = mViewModel.getCompany();
genderLabel = mViewModel.getGenderLabel();
hometownSummary = mViewModel.getHometownSummary();
drinkingSummary = mViewModel.getDrinkingSummary();
viewModelOnCompanyClick = (((detailClickListener == null) ? (detailClickListener = new DetailClickListener()) : detailClickListener).setValue(mViewModel));
viewModelOnDrinkingClick = (((contactClickListener == null) ? (contactClickListener = new ContactClickListener()) : contactClickListener).setValue(mViewModel));
viewModelOnHolidaysClick = (((photoClickListener == null) ? (photoClickListener = new PhotoClickListener()) : photoClickListener).setValue(mViewModel));
isEditingCompany = mViewModel.isEditingCompany();
viewModelOnDrinkingTypesClick = (((locationClickListener == null) ? (locationClickListener = new LocationClickListener()) : locationClickListener).setValue(mViewModel));
companySummary = mViewModel.getCompanySummary();
jobSummary = mViewModel.getJobSummary();
viewModelOnBack = (((backClickListener == null) ? (backClickListener = new BackClickListener()) : backClickListener).setValue(mViewModel));
drinkingTypesSummary = mViewModel.getDrinkingTypesSummary();
viewModelOnJobClick = (((saveClickListener == null) ? (saveClickListener = new SaveClickListener()) : saveClickListener).setValue(mViewModel));
viewModelOnEducationEditorAction = (((firstEditorActionListener == null) ? (firstEditorActionListener = new FirstEditorActionListener()) : firstEditorActionListener).setValue(mViewModel));
viewModelOnWorkClick = (((interestClickListener == null) ? (interestClickListener = new InterestClickListener()) : interestClickListener).setValue(mViewModel));
educationTypeSummary = mViewModel.getEducationTypeSummary();
residenceSummary = mViewModel.getResidenceSummary();
viewModelOnSmokingClick = (((tagClickListener == null) ? (tagClickListener = new TagClickListener()) : tagClickListener).setValue(mViewModel));
holidaysSummary = mViewModel.getHolidaysSummary();
viewModelOnDoneClick = (((profileClickListener == null) ? (profileClickListener = new ProfileClickListener()) : profileClickListener).setValue(mViewModel));
smokingSummary = mViewModel.getSmokingSummary();
education = mViewModel.getEducation();
isEditingEducation = mViewModel.isEditingEducation();
educationSummary = mViewModel.getEducationSummary();
workSummary = mViewModel.getWorkSummary();
viewModelOnCompanyEditorAction = (((secondEditorActionListener == null) ? (secondEditorActionListener = new SecondEditorActionListener()) : secondEditorActionListener).setValue(mViewModel));
viewModelOnEducationTypeClick = (((heightClickListener == null) ? (heightClickListener = new HeightClickListener()) : heightClickListener).setValue(mViewModel));
viewModelOnSmokingTypesClick = (((moreClickListener == null) ? (moreClickListener = new MoreClickListener()) : moreClickListener).setValue(mViewModel));
viewModelOnResidenceClick = (((cityClickListener == null) ? (cityClickListener = new CityClickListener()) : cityClickListener).setValue(mViewModel));
viewModelOnEducationClick = (((genderClickListener == null) ? (genderClickListener = new GenderClickListener()) : genderClickListener).setValue(mViewModel));
// moreSummary holds the smoking-types summary and feeds mRowValueEleven.
moreSummary = mViewModel.getSmokingTypesSummary();
viewModelOnHometownClick = (((occupationClickListener == null) ? (occupationClickListener = new OccupationClickListener()) : occupationClickListener).setValue(mViewModel));
}
// record which branch of each editing state was taken
if ((dirtyFlags & 0x3L) != 0L) {
if (isEditingCompany) {
dirtyFlags |= 0x8L;
dirtyFlags |= 0x20L;
} else {
dirtyFlags |= 0x4L;
dirtyFlags |= 0x10L;
}
}
if ((dirtyFlags & 0x3L) != 0L) {
if (isEditingEducation) {
dirtyFlags |= 0x80L;
dirtyFlags |= 0x200L;
} else {
dirtyFlags |= 0x40L;
dirtyFlags |= 0x100L;
}
}

// Worked example: isEditingCompany true gives companySummaryVisibility GONE and
// companyEditVisibility VISIBLE, so nameEditText takes the place of mRowValueThirteen; false gives
// the reverse. The education pair swaps bioEditText and mRowValueOne in the same way.
companySummaryVisibility = (isEditingCompany) ? (View.GONE) : (View.VISIBLE);
educationEditVisibility = (isEditingEducation) ? (View.VISIBLE) : (View.GONE);
educationSummaryVisibility = (isEditingEducation) ? (View.GONE) : (View.VISIBLE);
companyEditVisibility = (isEditingCompany) ? (View.VISIBLE) : (View.GONE);
}


if ((dirtyFlags & 0x3L) != 0L) {
// The save button, photo layout and extra layout all get the same onBack listener, while the
// cancel button runs onDone.
this.saveButton.setOnClickListener(viewModelOnBack);
CustomTextViewBindingAdapter.onEditorAction(this.nameEditText, viewModelOnCompanyEditorAction);
// On the first pass the text watcher is not yet attached, so filling the field here does not call
// setCompany. On later passes the watcher is attached, and TextViewBindingAdapter.setText skips
// text that is unchanged.
TextViewBindingAdapter.setText(this.nameEditText, company);
this.nameEditText.setVisibility(companyEditVisibility);
this.cancelButton.setOnClickListener(viewModelOnDoneClick);
CustomTextViewBindingAdapter.onEditorAction(this.bioEditText, viewModelOnEducationEditorAction);
// As with nameEditText, bioEditText is filled before its watcher exists on the first pass.
TextViewBindingAdapter.setText(this.bioEditText, education);
this.bioEditText.setVisibility(educationEditVisibility);
// mRowTitleOne shows educationTypeSummary in row fourteen, whose clicks call onEducationTypeClick;
// row one is the school's, and its clicks call onEducationClick.
TextViewBindingAdapter.setText(this.mRowTitleOne, educationTypeSummary);
this.mRowLayoutOne.setOnClickListener(viewModelOnEducationClick);
TextViewBindingAdapter.setText(this.mRowValueOne, educationSummary);
this.mRowValueOne.setVisibility(educationSummaryVisibility);
this.mRowLayoutTwo.setOnClickListener(viewModelOnLanguagesClick);
TextViewBindingAdapter.setText(this.mRowValueTwo, languagesSummary);
this.mRowLayoutThree.setOnClickListener(viewModelOnResidenceClick);
TextViewBindingAdapter.setText(this.mRowValueThree, residenceSummary);
this.mRowLayoutFour.setOnClickListener(viewModelOnWorkClick);
TextViewBindingAdapter.setText(this.mRowValueFour, workSummary);
this.mRowLayoutFive.setOnClickListener(viewModelOnHometownClick);
TextViewBindingAdapter.setText(this.mRowValueFive, hometownSummary);
this.mRowLayoutSix.setOnClickListener(viewModelOnHolidaysClick);
TextViewBindingAdapter.setText(this.mRowValueSix, holidaysSummary);
this.mRowLayoutSeven.setOnClickListener(viewModelOnDrinkingClick);
TextViewBindingAdapter.setText(this.mRowValueSeven, drinkingSummary);
this.mRowLayoutEight.setOnClickListener(viewModelOnDrinkingTypesClick);
TextViewBindingAdapter.setText(this.mRowValueEight, drinkingTypesSummary);
this.mRowLayoutNine.setOnClickListener(viewModelOnSmokingClick);
TextViewBindingAdapter.setText(this.mRowValueNine, smokingSummary);
// mRowValueTen only gets text. The layout named mRowLayoutTen is wired to onSmokingTypesClick, and
// its summary shows through mRowValueEleven.
TextViewBindingAdapter.setText(this.mRowValueTen, genderLabel);
this.mRowLayoutTen.setOnClickListener(viewModelOnSmokingTypesClick);
TextViewBindingAdapter.setText(this.mRowValueEleven, moreSummary);
this.mRowLayoutTwelve.setOnClickListener(viewModelOnJobClick);
TextViewBindingAdapter.setText(this.mRowValueTwelve, jobSummary);
this.mRowLayoutThirteen.setOnClickListener(viewModelOnCompanyClick);
TextViewBindingAdapter.setText(this.mRowValueThirteen, companySummary);
this.mRowValueThirteen.setVisibility(companySummaryVisibility);
this.mRowLayoutFourteen.setOnClickListener(viewModelOnEducationTypeClick);
this.photoLayout.setOnClickListener(viewModelOnBack);
this.extraLayout.setOnClickListener(viewModelOnBack);
}
// The watchers are attached only when the full-invalidation bit is set; the model-change bit alone
// skips them. The inverse listeners look up mViewModel when text changes, so they need no
// rebinding for a new model.
if ((dirtyFlags & 0x2L) != 0L) {
// The three callback slots are null, so the watcher only notifies nameEditTextAttrChanged, which
// pushes each edit into the model.
TextViewBindingAdapter.setTextWatcher(this.nameEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameEditTextAttrChanged);
TextViewBindingAdapter.setTextWatcher(this.bioEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bioEditTextAttrChanged);
}
}
/**
 * True while any dirty bit waits for executeBindings, including right after construction, since
 * invalidateAll sets 2.
 */
@Override
public boolean hasPendingBindings() {
synchronized(this) {
if (this.mDirtyFlags != 0) {
return true;
}
return false;
}
}
/**
 * Sets exactly bit 0x2 and drops any pending 0x1. That is enough, because either bit reloads every
 * value in executeBindings.
 */
@Override
public void invalidateAll() {
synchronized(this) {
this.mDirtyFlags = 2;
}
requestRebind();
}

/**
 * updateRegistration moves observation in slot 0 to the new model, so that model's BR._all changes
 * reach onChangeViewModel. The field is set and bit 0x1 is marked before the rebind request, so
 * the pass that runs reads the new model. notifyPropertyChanged tells observers of this binding
 * that its viewModel variable changed.
 */
@Override
public void setViewModel(StandardProfileViewModel mViewModel) {
this.updateRegistration(0, mViewModel);
this.mViewModel = mViewModel;
synchronized(this) {
this.mDirtyFlags |= 1L;
}
notifyPropertyChanged(BR.viewModel);
super.requestRebind();
}

    /**
     * Generic entry for code that sets variables by BR id. Only BR.viewModel is known; any other
     * id returns false and changes nothing. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((StandardProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
