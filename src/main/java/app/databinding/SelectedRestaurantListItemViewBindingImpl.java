/*
 * Binds a SelectedRestaurantItemViewModel to a nine-view restaurant item. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and reads the model's index text, image, selection, dine-pass
 * and disabled state, turning each flag into a visibility. The index text goes to nameView, the
 * image URL and a click listener go to imageView, and the visibilities go to the other image and
 * divider views. One ModelClickListener is cached and re-pointed at the current model on every
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.restaurants.SelectedRestaurantItemViewModel;

public class SelectedRestaurantListItemViewBindingImpl extends SelectedRestaurantListItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id selected_restaurant_item_view to slot 8, which the constructor passes
     * on as cardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selected_restaurant_item_view, 8);
    }
    // views
    public final ConstraintLayout mRoot;
    public final ImageView mImageView;
    public final View mDividerTop;
    public final ImageView mImageViewOverlay;
    public final View mDividerBottom;
    public final ImageView mImageViewIcon;
    /**
     * Built on the first pass that has a non-null model, then reused; only its value changes.
     */
    public ModelClickListener mModelClickListener;

    /**
     * Bit 0x1 means the view model or its field 0 changed, and 0x2 means rebind everything. The
     * field starts with every bit set, and the constructor's call to invalidateAll() narrows it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public SelectedRestaurantListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests nine slots from mapBindings, numbered 0 to 8 in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 2 and 8 go to the base class as nameView, imageView and cardView, and the other
     * slots are kept here. cardView is the only one of these views whose tag is not cleared.
     */
    public SelectedRestaurantListItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (MaterialCardView) bindings[8]
            );
        this.nameView.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mImageView = (ImageView) bindings[3];
        this.mImageView.setTag(null);
        this.mDividerTop = (View) bindings[4];
        this.mDividerTop.setTag(null);
        this.mImageViewOverlay = (ImageView) bindings[5];
        this.mImageViewOverlay.setTag(null);
        this.mDividerBottom = (View) bindings[6];
        this.mDividerBottom.setTag(null);
        this.mImageViewIcon = (ImageView) bindings[7];
        this.mImageViewIcon.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds the null-model state described in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 instead of ORing; either value passes the 0x3
                // test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for the next executeBindings() pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(SelectedRestaurantItemViewModel mViewModel) {
        // Moves change observation to the new model under local id 0, the id that onFieldChange
        // handles.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SelectedRestaurantItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for BR._all; notifications for individual properties leave the flags alone
     * and cause no rebind.
     */
    public final boolean onChangeModel(SelectedRestaurantItemViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under one lock means changes that arrive during the pass
        // set fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIndexString = null;
        java.lang.String viewModelImage = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelHasImage = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedViewGONEIntViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasImageViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelHasDinePassViewVISIBLEViewGONE = 0;
        boolean viewModelHasDinePass = false;
        boolean viewModelIsDisabled = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisabledViewGONEViewVISIBLE = 0;
        // Read once into a local, so every value in this pass comes from the same model object.
        SelectedRestaurantItemViewModel mViewModel = this.mViewModel;
        SelectedRestaurantListItemViewBindingImpl.ModelClickListener javaLangObjectNullNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all reads are skipped. The name text is then null and there is
                // no click listener; the dividers, overlay and both icons are GONE, and imageView
                // is INVISIBLE.
                if (mViewModel != null) {
                    // read mViewModel.getDisplayIndexString()
                    viewModelIndexString = mViewModel.getDisplayIndexString();
                    if (mModelClickListener == null) {
                        mModelClickListener = new SelectedRestaurantListItemViewBindingImpl.ModelClickListener();
                    }
                    // setValue returns the listener itself for a non-null model, so imageView
                    // always gets a listener whenever a model is bound.
                    javaLangObjectNullNull = mModelClickListener.setValue(mViewModel);
                    // read mViewModel.getSelected()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelected = mViewModel.getSelected();
                    // read mViewModel.getImage()
                    viewModelImage = mViewModel.getImage();
                    // read mViewModel.getHasImage()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasImage = mViewModel.getHasImage();
                    // read mViewModel.getHasDinePass()
                    viewModelHasDinePass = mViewModel.getHasDinePass();
                    // read mViewModel.isDisabled()
                    viewModelIsDisabled = mViewModel.isDisabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSelected) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelHasImage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelHasDinePass) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
            if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsDisabled) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
            }

                    // mViewModel.getSelected() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedViewGONEIntViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSelected) ? (0x0) : (0x8));
                    // mViewModel.getHasImage() ? View.VISIBLE : View.INVISIBLE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasImageViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelHasImage) ? (0x0) : (0x4));
                    // mViewModel.getHasDinePass() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelHasDinePassViewVISIBLEViewGONE = ((viewModelHasDinePass) ? (0x0) : (0x8));
                    // mViewModel.isDisabled() ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisabledViewGONEViewVISIBLE = ((viewModelIsDisabled) ? (0x0) : (0x8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelIndexString);
        }
        // View.VISIBLE is 0x0, View.INVISIBLE is 0x4 and View.GONE is 0x8. Worked case: selected
        // true with isDisabled false gives mDividerTop and mImageViewOverlay 0x0, visible, and
        // gives mDividerBottom and mImageViewIcon 0x8, gone. hasImage false gives imageView 0x4,
        // hidden but still taking its space.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasDinePassViewVISIBLEViewGONE);
            this.mDividerTop.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedViewGONEIntViewVISIBLE);
            this.mImageViewOverlay.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedViewGONEIntViewVISIBLE);
            this.mDividerBottom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisabledViewGONEViewVISIBLE);
            this.mImageViewIcon.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDisabledViewGONEViewVISIBLE);
            this.imageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelHasImageViewVISIBLEViewINVISIBLE);
            // A null listener removes the click handler left over from an earlier model.
            this.imageView.setOnClickListener(javaLangObjectNullNull);
            // The image URL is set on every pass, even when hasImage is false and the view is only
            // hidden.
            ImageViewExtKt.setImageUrl(this.imageView, viewModelImage);
        }
    }
    // Listener Stub Implementations
    public static class ModelClickListener implements android.view.View.OnClickListener{
        /**
         * Assigned through setValue on each pass. onClick calls onItemClicked on it without a null
         * check, and this holds because a null model never receives this listener.
         */
        public SelectedRestaurantItemViewModel value;
        public ModelClickListener setValue(SelectedRestaurantItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClicked(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; other ids return false, and a value of another type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SelectedRestaurantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
