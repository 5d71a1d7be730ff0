/*
 * Concrete binding for a restaurant item in a profile list group, driven by a
 * ProfileRestaurantItemViewModel. setViewModel registers the model as observed field 0, marks bit
 * 0 dirty and requests a rebind. An all-properties notification from the model does the same.
 * executeBindings reads the image URL and the disabled state, loads the image into the base
 * imageView, and sets the divider and a second image visible or gone from that state. It also
 * attaches a reusable click listener to the inner card that forwards to onItemClicked.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.common.views.ImageViewExtKt;
import dating.dine.dine.restaurants.ProfileRestaurantItemViewModel;

public class ProfileRestaurantListItemGroupViewBindingImpl extends ProfileRestaurantListItemGroupViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Left null, so mapBindings is called without an id-to-slot map for this layout.
        sViewsWithIds = null;
    }
    // views
    public final CardView cardView2;
    public final View divider;
    public final ImageView mboundView4;
    // listeners
    public OnClickListenerImpl viewModelOnClickingAndroidxCardViewCardViewIntKotlinUnitFunction1AnyInvoke;
    // bit 0: mViewModel changed, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public ProfileRestaurantListItemGroupViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ProfileRestaurantListItemGroupViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the observed view model. Slot 0 is the outer card
        // and slot 2 the image view held by the base class, while slots 1, 3 and 4 become fields
        // of this class.
        super(bindingComponent, root, 1
            , (CardView) bindings[0]
            , (ImageView) bindings[2]
            );
        this.cardView2 = (CardView) bindings[1];
        this.cardView2.setTag(null);
        this.divider = (View) bindings[3];
        this.divider.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.cardView.setTag(null);
        this.imageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1. executeBindings tests mask 0x3, so a full invalidation
                // refreshes every view even without a view model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileRestaurantItemViewModel ViewModel) {
        // Observing the model in slot 0 routes its change notifications to onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProfileRestaurantItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ProfileRestaurantItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the binding dirty. Notifications for single properties return false
        // and leave the views as they are.
        if (fieldId == dating.dine.dine.BR._all) {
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
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a change arriving mid-pass sets a
            // new bit and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelImage = null;
        int viewModelIsDisabledImageViewVisibleGone = 0;
        boolean viewModelIsDisabled = false;
        ProfileRestaurantItemViewModel mViewModel = this.mViewModel;
        OnClickListenerImpl viewModelOnClickingAndroidxCardViewCardViewIntKotlinUnitFunction1AnyInvoke = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the listener and image URL stay null and isDisabled stays
                // false. The card then loses its click listener, setImageUrl gets null, and both
                // dependent views are hidden.
                if (mViewModel != null) {
                    // read mViewModel::onItemClicked
                    viewModelOnClickingAndroidxCardViewCardViewIntKotlinUnitFunction1AnyInvoke = (((this.viewModelOnClickingAndroidxCardViewCardViewIntKotlinUnitFunction1AnyInvoke == null) ? (this.viewModelOnClickingAndroidxCardViewCardViewIntKotlinUnitFunction1AnyInvoke = new OnClickListenerImpl()) : this.viewModelOnClickingAndroidxCardViewCardViewIntKotlinUnitFunction1AnyInvoke).setValue(mViewModel));
                    // read mViewModel.image
                    viewModelImage = mViewModel.getImage();
                    // read mViewModel.isDisabled
                    viewModelIsDisabled = mViewModel.isDisabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsDisabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read !mViewModel.isDisabled ? View.GONE : View.VISIBLE
                viewModelIsDisabledImageViewVisibleGone = viewModelIsDisabled ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView2.setOnClickListener(viewModelOnClickingAndroidxCardViewCardViewIntKotlinUnitFunction1AnyInvoke);
            // divider and mboundView4 share one value. For example, isDisabled true gives
            // View.VISIBLE, while false or a missing model gives View.GONE.
            this.divider.setVisibility(viewModelIsDisabledImageViewVisibleGone);
            this.mboundView4.setVisibility(viewModelIsDisabledImageViewVisibleGone);
            ImageViewExtKt.setImageUrl(this.imageView, viewModelImage);
        }
    }
    /* flag mapping
        flag 0 (0x1L): mViewModel
    flag mapping end*/
    public static class OnClickListenerImpl implements View.OnClickListener{
        public ProfileRestaurantItemViewModel value;

        public OnClickListenerImpl setValue(ProfileRestaurantItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so setOnClickListener clears the listener instead of
            // installing one whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onItemClicked(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only id accepted. Any other id returns false so the caller knows the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((ProfileRestaurantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
