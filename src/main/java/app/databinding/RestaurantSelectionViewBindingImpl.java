/*
 * Connects a restaurant selection screen to a RestaurantSelectViewModel. The constructor gets the
 * inflated views from mapBindings and the sViewsWithIds table, clears their tags and schedules a
 * first bind. setViewModel, or setVariable with BR.viewModel, registers the model as local field
 * 0, sets dirty bit 0x1 and requests a rebind. executeBindings later takes and clears the dirty
 * mask, reads every value and listener from the model, and writes them into the views. Dirty state
 * lives in mDirtyFlags and is always read and written under the instance lock. Listener wrappers
 * are cached in fields and pointed at the current model on each bind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.restaurants.RestaurantSelectViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class RestaurantSelectionViewBindingImpl extends RestaurantSelectionViewBinding   {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 16 to 24 of the bindings array. mapBindings puts each view
     * with one of these ids into its slot, and the second constructor casts it from there. For
     * example, slot 24 becomes the area-suggested RecyclerView argument.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 16);
        sViewsWithIds.put(R.id.textView29, 17);
        sViewsWithIds.put(R.id.result_layout, 18);
        sViewsWithIds.put(R.id.restaurant_select_description, 19);
        sViewsWithIds.put(R.id.imageView9, 20);
        sViewsWithIds.put(R.id.tag_recycler_view, 21);
        sViewsWithIds.put(R.id.line_view, 22);
        sViewsWithIds.put(R.id.selected_restaurant_recycler_view, 23);
        sViewsWithIds.put(R.id.area_suggested_recycler_view, 24);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final LinearLayout hintView;
    // listeners
    public OnClickListenerImpl mCancelClickListener;
    public KeyFlagListenerImpl mHintClickListener;
    public KeyFlagListenerImpl1 mAreaTextWatcher;
    public OnClickListenerImpl1 mSelectCancelListener;
    public OnClickListenerImpl2 mDoneListener;
    public KeyFlagListenerImpl2 mKeywordTextWatcher;
    public OnClickListenerImpl3 mSearchListener;
    /**
     * Bit 0x1 means a new or changed view model and 0x2 means a full rebind; executeBindings does
     * its work when either is set (mask 0x3). It starts with all bits set, but the constructor's
     * invalidateAll replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 25 slots, indices 0 to 24, because 24 is the highest slot used, and
     * passes the array to the other constructor.
     */
    public RestaurantSelectionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to the superclass is the number of observable local fields: only the view
     * model, registered as id 0 in setViewModel. The casts must follow the superclass
     * constructor's parameter order; putting a slot in the wrong place would bind the wrong view
     * or throw ClassCastException.
     */
    public RestaurantSelectionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (EditText) bindings[15]
            , (RecyclerView) bindings[24]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[13]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[16]
            , (ImageView) bindings[20]
            , (EditText) bindings[14]
            , (View) bindings[22]
            , (RecyclerView) bindings[8]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[12]
            , (ImageView) bindings[4]
            , (RecyclerView) bindings[23]
            , (RecyclerView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[3]
            );
        // Clears the tags that mapBindings used to find these views, so the views no longer carry
        // those markers.
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.emptyText.setTag(null);
        this.headerLayout.setTag(null);
        this.titleText.setTag(null);
        this.toolbarLayout.setTag(null);
        this.commentInput.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[11];
        this.progressBar.setTag(null);
        this.descriptionView = (TextView) bindings[5];
        this.descriptionView.setTag(null);
        this.hintView = (LinearLayout) bindings[6];
        this.hintView.setTag(null);
        this.dateList.setTag(null);
        this.confirmText.setTag(null);
        this.footerLayout.setTag(null);
        this.mapIcon.setTag(null);
        this.filterText.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then schedules the first
        // executeBindings with mask 0x2.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Takes the same lock as every writer of mDirtyFlags, so a flag set on another thread is
        // seen here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Only local field 0, the view model, is observed; any other id returns false, meaning the
        // change was not handled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((RestaurantSelectViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable RestaurantSelectViewModel viewModel) {
        // Registers the model as observable field 0 so its change events reach onFieldChange. Then
        // bit 0x1 is set and a rebind is requested, so executeBindings reads the new model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a BR._all event, meaning the whole object changed, marks the binding dirty. Events for
     * single properties return false and trigger no rebind, because no view here tracks one
     * property on its own.
     */
    public final boolean onChangeViewModel(RestaurantSelectViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies the mask and zeroes it under the lock. A change that arrives while binding runs
        // sets fresh bits and asks for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the model is null. In that case clearButton and filterText end
        // VISIBLE, emptyText and footerLayout GONE, progressBar GONE, dateList VISIBLE, and
        // titleText disabled on the gray background with text_sub color.
        java.lang.String viewModelAreaName = null;
        boolean viewModelIsSearchIconVisible = false;
        java.lang.String viewModelEditTagName = null;
        boolean viewModelIsChangingSearchCoindition = false;
        java.lang.String viewModelEditAreaName = null;
        java.lang.String viewModelSelectDescription = null;
        boolean viewModelIsJPMode = false;
        dating.dine.dine.restaurants.RestaurantSelectViewModel viewModel = this.mViewModel;
        boolean viewModelIsLoading = false;
        boolean viewModelIsFooterVisible = false;
        Drawable viewModelConfirmButtonBackground = null;
        boolean viewModelIsUS = false;
        boolean viewModelIsSelected = false;
        int viewModelTitleColor = 0;
        OnClickListenerImpl viewModelCancelClickListener = null;
        KeyFlagListenerImpl viewModelHintClickListener = null;
        KeyFlagListenerImpl1 viewModelOnAreaTextChanged = null;
        OnClickListenerImpl1 viewModelDeleteClickListener = null;
        OnClickListenerImpl2 viewModelOnDone = null;
        KeyFlagListenerImpl2 viewModelOnKeywordTextChanged = null;
        OnClickListenerImpl3 viewModelOnSearchClicked = null;
        int viewModelIsChangingSearchCoindition__GONE = 0;
        int viewModelIsChangingSearchCoindition__VISIBLE = 0;
        int viewModelIsFooterVisible__VISIBLE = 0;
        int viewModelIsSearchIconVisible__VISIBLE = 0;
        int viewModelIsLoading__VISIBLE = 0;
        int viewModelIsLoading__INVISIBLE = 0;
        int viewModelIsUS__VISIBLE = 0;
        int viewModelIsJPMode__GONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.selectDescription
                viewModelSelectDescription = viewModel.getSelectDescription(getRoot().getContext());
                // Reuses the cached listener when one exists; setValue sets its model and returns
                // the same object, since the model is non-null in this branch.
                viewModelCancelClickListener = (((mCancelClickListener == null) ? (mCancelClickListener = new OnClickListenerImpl()) : mCancelClickListener).setValue(viewModel));
                // read viewModel.isChangingSearchCoindition
                viewModelIsChangingSearchCoindition = viewModel.isChangingSearchCoindition();
                // read viewModel.isFooterVisible
                viewModelIsFooterVisible = viewModel.isFooterVisible();
                viewModelHintClickListener = (((mHintClickListener == null) ? (mHintClickListener = new KeyFlagListenerImpl()) : mHintClickListener).setValue(viewModel));
                // read viewModel.areaName
                viewModelAreaName = viewModel.getAreaName();
                // read viewModel.editAreaName
                viewModelEditAreaName = viewModel.getEditAreaName();
                // read viewModel.isSearchIconVisible
                viewModelIsSearchIconVisible = viewModel.isSearchIconVisible();
                viewModelOnAreaTextChanged = (((mAreaTextWatcher == null) ? (mAreaTextWatcher = new KeyFlagListenerImpl1()) : mAreaTextWatcher).setValue(viewModel));
                viewModelDeleteClickListener = (((mSelectCancelListener == null) ? (mSelectCancelListener = new OnClickListenerImpl1()) : mSelectCancelListener).setValue(viewModel));
                // read viewModel.editTagName
                viewModelEditTagName = viewModel.getEditTagName();
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading();
                viewModelOnDone = (((mDoneListener == null) ? (mDoneListener = new OnClickListenerImpl2()) : mDoneListener).setValue(viewModel));
                // read viewModel.isSelected
                viewModelIsSelected = viewModel.isSelected();
                // read viewModel.isUS
                viewModelIsUS = viewModel.isUS();
                viewModelOnKeywordTextChanged = (((mKeywordTextWatcher == null) ? (mKeywordTextWatcher = new KeyFlagListenerImpl2()) : mKeywordTextWatcher).setValue(viewModel));
                // read viewModel.jPMode
                viewModelIsJPMode = viewModel.isJPMode();
                viewModelOnSearchClicked = (((mSearchListener == null) ? (mSearchListener = new OnClickListenerImpl3()) : mSearchListener).setValue(viewModel));
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsChangingSearchCoindition) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFooterVisible) {
                        dirtyFlags |= 0x20000L;
                } else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSearchIconVisible) {
                        dirtyFlags |= 0x80000L;
                } else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsLoading) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSelected) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsUS) {
                        dirtyFlags |= 0x200L;
                } else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsJPMode) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // One flag gives two opposite visibilities. When isChangingSearchCoindition is true,
            // clearButton and filterText are GONE while emptyText and footerLayout are VISIBLE;
            // false reverses both.
            viewModelIsChangingSearchCoindition__GONE = viewModelIsChangingSearchCoindition ? android.view.View.GONE : android.view.View.VISIBLE;
            viewModelIsChangingSearchCoindition__VISIBLE = viewModelIsChangingSearchCoindition ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsFooterVisible__VISIBLE = viewModelIsFooterVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsSearchIconVisible__VISIBLE = viewModelIsSearchIconVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            viewModelIsLoading__VISIBLE = viewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            // While loading, dateList becomes INVISIBLE instead of GONE, so it keeps its layout
            // space while progressBar is shown.
            viewModelIsLoading__INVISIBLE = viewModelIsLoading ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
            // The selected state drives titleText: true gives white text on bg_button_comp, false
            // gives text_sub on bg_button_gray. It is also enabled only when selected, so onDone
            // can fire only after a selection.
            if(viewModelIsSelected) {
                viewModelTitleColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.white);
            } else {
                viewModelTitleColor = ViewDataBinding.getColorFromResource(this.titleText, R.color.text_sub);
            }
            if(viewModelIsSelected) {
                // AppCompatResources loads the drawable, so vector drawables also work on older
                // API levels.
                viewModelConfirmButtonBackground = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.bg_button_comp);
            } else {
                viewModelConfirmButtonBackground = AppCompatResources.getDrawable(this.titleText.getContext(), R.drawable.bg_button_gray);
            }
            viewModelIsUS__VISIBLE = viewModelIsUS ? android.view.View.VISIBLE : android.view.View.GONE;
            // JP mode hides headerLayout; otherwise it is visible.
            viewModelIsJPMode__GONE = viewModelIsJPMode ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // All values are written in one pass whenever either dirty bit is set. With a null model
        // this still runs and clears texts and listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding does not reset the cursor of a field the user is typing in.
            TextViewBindingAdapter.setText(this.searchInput, viewModelEditAreaName);
            // Installs only the on-text-changed callback; the before, after and attribute-changed
            // arguments are null, so any earlier watcher set here is replaced.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, viewModelOnAreaTextChanged, null, null);
            this.clearButton.setOnClickListener(viewModelDeleteClickListener);
            this.clearButton.setVisibility(viewModelIsChangingSearchCoindition__GONE);
            // emptyText and footerLayout both send clicks to onCancelClicked and share one
            // visibility, set at 303 and 318.
            this.emptyText.setOnClickListener(viewModelCancelClickListener);
            this.emptyText.setVisibility(viewModelIsChangingSearchCoindition__VISIBLE);
            this.headerLayout.setVisibility(viewModelIsJPMode__GONE);
            ViewBindingAdapter.setBackground(this.titleText, viewModelConfirmButtonBackground);
            this.titleText.setEnabled(viewModelIsSelected);
            this.titleText.setOnClickListener(viewModelOnDone);
            this.titleText.setTextColor(viewModelTitleColor);
            this.toolbarLayout.setVisibility(viewModelIsFooterVisible__VISIBLE);
            TextViewBindingAdapter.setText(this.commentInput, viewModelEditTagName);
            TextViewBindingAdapter.setTextWatcher(this.commentInput, null, viewModelOnKeywordTextChanged, null, null);
            this.progressBar.setVisibility(viewModelIsLoading__VISIBLE);
            TextViewBindingAdapter.setText(this.descriptionView, viewModelSelectDescription);
            this.hintView.setOnClickListener(viewModelHintClickListener);
            this.dateList.setVisibility(viewModelIsLoading__INVISIBLE);
            this.confirmText.setVisibility(viewModelIsUS__VISIBLE);
            this.footerLayout.setOnClickListener(viewModelCancelClickListener);
            this.footerLayout.setVisibility(viewModelIsChangingSearchCoindition__VISIBLE);
            this.mapIcon.setOnClickListener(viewModelOnSearchClicked);
            this.mapIcon.setVisibility(viewModelIsSearchIconVisible__VISIBLE);
            TextViewBindingAdapter.setText(this.filterText, viewModelAreaName);
            this.filterText.setVisibility(viewModelIsChangingSearchCoindition__GONE);
        }
    }
    /**
     * Each nested listener keeps one model reference and forwards its single callback to one model
     * method. setValue returns null for a null model, so the view gets no listener in that case.
     * This one sends emptyText and footerLayout taps to onCancelClicked.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        public dating.dine.dine.restaurants.RestaurantSelectViewModel value;
        public OnClickListenerImpl setValue(dating.dine.dine.restaurants.RestaurantSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCancelClicked(arg0); 
        }
    }
    /**
     * Click listener for hintView that forwards taps to onRestaurantHintClicked.
     */
    public static class KeyFlagListenerImpl implements android.view.View.OnClickListener{
        public dating.dine.dine.restaurants.RestaurantSelectViewModel value;
        public KeyFlagListenerImpl setValue(dating.dine.dine.restaurants.RestaurantSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRestaurantHintClicked(arg0); 
        }
    }
    /**
     * Text-changed callback for searchInput; passes all four TextWatcher arguments (text, start,
     * before, count) unchanged to onAreaTextChanged.
     */
    public static class KeyFlagListenerImpl1 implements TextViewBindingAdapter.OnTextChanged{
        public dating.dine.dine.restaurants.RestaurantSelectViewModel value;
        public KeyFlagListenerImpl1 setValue(dating.dine.dine.restaurants.RestaurantSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onAreaTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click listener for clearButton that forwards to onRestaurantSelectCancel.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        public dating.dine.dine.restaurants.RestaurantSelectViewModel value;
        public OnClickListenerImpl1 setValue(dating.dine.dine.restaurants.RestaurantSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRestaurantSelectCancel(arg0); 
        }
    }
    /**
     * Click listener for titleText that forwards to onDone; it only fires while titleText is
     * enabled, which means the model reported isSelected.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        public dating.dine.dine.restaurants.RestaurantSelectViewModel value;
        public OnClickListenerImpl2 setValue(dating.dine.dine.restaurants.RestaurantSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDone(arg0); 
        }
    }
    /**
     * Text-changed callback for commentInput; passes the four arguments unchanged to
     * onKeywordTextChanged.
     */
    public static class KeyFlagListenerImpl2 implements TextViewBindingAdapter.OnTextChanged{
        public dating.dine.dine.restaurants.RestaurantSelectViewModel value;
        public KeyFlagListenerImpl2 setValue(dating.dine.dine.restaurants.RestaurantSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            this.value.onKeywordTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    /**
     * Click listener for mapIcon that forwards to onSearchClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        public dating.dine.dine.restaurants.RestaurantSelectViewModel value;
        public OnClickListenerImpl3 setValue(dating.dine.dine.restaurants.RestaurantSelectViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSearchClicked(arg0); 
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any pending bits with 0x2; that still passes the
            // 0x3 test, so every view is rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RestaurantSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
