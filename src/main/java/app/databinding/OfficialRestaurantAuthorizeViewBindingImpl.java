/*
 * Binds a layout's logo, divider, close image, title, two button rows and progress bar to an
 * OfficialRestaurantStatusViewModel. setViewModel and onChangeModel record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits, reads the
 * model, and pushes click listeners, notice text and visibilities onto the views. Bit 0x1 means
 * the model was replaced or all its properties changed, 0x2 means only its visibility property
 * changed, and 0x4 is set by invalidateAll. Three small listener stubs hold the current model,
 * forward clicks to it and are reused across rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.common.views.DineDialogView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantAuthorizeView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantStatusViewModel;

public class OfficialRestaurantAuthorizeViewBindingImpl extends OfficialRestaurantAuthorizeViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to their slots, 8 to 13, in the
     * bindings array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.title_view, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.container_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.enter_container, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.authorize_done_dialog, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.official_restaurant_authorize_view, 13);
    }
    // views
    public final ConstraintLayout mRoot;
    public final LinearLayout mButtonContainer;
    public final LinearLayout mButtonContainerSecondary;
    public final ProgressBar mProgressBar;
    // listeners
    public OfficialRestaurantAuthorizeViewBindingImpl.BackClickListener mBackClickListener;
    public OfficialRestaurantAuthorizeViewBindingImpl.CloseClickListener mCloseClickListener;
    public OfficialRestaurantAuthorizeViewBindingImpl.PrimaryClickListener mPrimaryClickListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x4.
     */
    public long mDirtyFlags = -1L;

    public OfficialRestaurantAuthorizeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: indices 0 to 7 are the root and the views bound by expressions, and 8 to
        // 13 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public OfficialRestaurantAuthorizeViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the view model, tracked as field 0.
        super(bindingComponent, root, 1
            , (DineDialogView) bindings[12]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[10]
            , (FrameLayout) bindings[11]
            , (View) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (OfficialRestaurantAuthorizeView) bindings[13]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[8]
            );
        // mapBindings found these views by their tags, so the tags are cleared once each view is
        // held in a field.
        this.logoImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mButtonContainer = (LinearLayout) bindings[5];
        this.mButtonContainer.setTag(null);
        this.mButtonContainerSecondary = (LinearLayout) bindings[6];
        this.mButtonContainerSecondary.setTag(null);
        this.mProgressBar = (ProgressBar) bindings[7];
        this.mProgressBar.setTag(null);
        this.divider.setTag(null);
        this.closeImage.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are replaced by 0x4. That value passes
                // both the 0x5 and the 0x7 checks in executeBindings, so every view is still
                // refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting for executeBindings, which resets the field to
            // 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(OfficialRestaurantStatusViewModel mViewModel) {
        // Observes the model as local field 0, so its property notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules executeBindings
        // instead of binding at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; any other id returns false, meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OfficialRestaurantStatusViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(OfficialRestaurantStatusViewModel Model, int fieldId) {
        // BR._all means any property may have changed, so it uses the same bit as replacing the
        // model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.visibility) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Notifications for any other property set no bit and return false, so the views keep
        // their current values.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults for a null model are null notice text and visibility 0 (View.VISIBLE). With no
        // model, the notice views and progress bar are shown, the title is empty and every click
        // listener is removed.
        java.lang.String viewModelNotification = null;
        OfficialRestaurantStatusViewModel mViewModel = this.mViewModel;
        OfficialRestaurantAuthorizeViewBindingImpl.CloseClickListener javaLangObjectNullCloseClickListener = null;
        int viewModelNoticeVisibility = 0;
        OfficialRestaurantAuthorizeViewBindingImpl.PrimaryClickListener javaLangObjectNullPrimaryClickListener = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelVisibility = 0;
        OfficialRestaurantAuthorizeViewBindingImpl.BackClickListener javaLangObjectNullBackClickListener = null;

        // Example: after invalidateAll the flags are 0x4, and both 0x4 & 0x7 and 0x4 & 0x5 are
        // non-zero, so everything is read and applied.
        if ((dirtyFlags & 0x7L) != 0) {

            // flag 0x2 alone only refreshes the progress bar
            if((dirtyFlags & 0x5L) != 0) {

                    if (mViewModel != null) {
                        if (mCloseClickListener == null) {
                            mCloseClickListener = new OfficialRestaurantAuthorizeViewBindingImpl.CloseClickListener();
                        }
                        // setValue returns null for a null model, which would detach the listener.
                        // Here the model is non-null, so the stub itself is returned.
                        javaLangObjectNullCloseClickListener = mCloseClickListener.setValue(mViewModel);
                        if (mPrimaryClickListener == null) {
                            mPrimaryClickListener = new OfficialRestaurantAuthorizeViewBindingImpl.PrimaryClickListener();
                        }
                        javaLangObjectNullPrimaryClickListener = mPrimaryClickListener.setValue(mViewModel);
                        // read mViewModel.getNoticeVisibility()
                        viewModelNoticeVisibility = mViewModel.getNoticeVisibility();
                        if (mBackClickListener == null) {
                            mBackClickListener = new OfficialRestaurantAuthorizeViewBindingImpl.BackClickListener();
                        }
                        javaLangObjectNullBackClickListener = mBackClickListener.setValue(mViewModel);
                        // read mViewModel.getNotice()
                        viewModelNotification = mViewModel.getNotice();
                }
            }
            // Read outside the 0x5 branch so that a visibility-only change still picks up the
            // current progress-bar visibility.
            if (mViewModel != null) {
                // read mViewModel.getVisibility()
                androidxDatabindingViewDataBindingSafeUnboxViewModelVisibility = mViewModel.getVisibility();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // logoImage calls onBack, mButtonContainer calls onJoinClick, and
            // mButtonContainerSecondary calls onDetailClick on the bound view model.
            this.logoImage.setOnClickListener(javaLangObjectNullBackClickListener);
            this.mButtonContainer.setOnClickListener(javaLangObjectNullPrimaryClickListener);
            this.mButtonContainerSecondary.setOnClickListener(javaLangObjectNullCloseClickListener);
            // One notice visibility drives the divider, close image and title together.
            this.divider.setVisibility(viewModelNoticeVisibility);
            this.closeImage.setVisibility(viewModelNoticeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNotification);
            this.titleView.setVisibility(viewModelNoticeVisibility);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // 0x7 covers every bit, so the progress bar is also refreshed whenever the model is
            // replaced or fully invalidated.
            this.mProgressBar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelVisibility);
        }
    }
    // Listener Stub Implementations
    public static class CloseClickListener implements android.view.View.OnClickListener{
        /**
         * onClick dereferences value without a check. This holds while the stub is attached,
         * because setValue returns null for a null model.
         */
        public OfficialRestaurantStatusViewModel value;
        public CloseClickListener setValue(OfficialRestaurantStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDetailClick(arg0); 
        }
    }
    /**
     * Attached to mButtonContainer; forwards clicks to the model's onJoinClick.
     */
    public static class PrimaryClickListener implements android.view.View.OnClickListener{
        public OfficialRestaurantStatusViewModel value;
        public PrimaryClickListener setValue(OfficialRestaurantStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJoinClick(arg0); 
        }
    }
    /**
     * Attached to logoImage; forwards clicks to the model's onBack.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public OfficialRestaurantStatusViewModel value;
        public BackClickListener setValue(OfficialRestaurantStatusViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBack(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel; any other id returns false so the caller knows the variable
        // was not handled.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OfficialRestaurantStatusViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
