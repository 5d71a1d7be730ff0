/*
 * Binds a DoAndDontsHandler to a two-view layout, the root RelativeLayout and one TextView, and
 * routes taps on both views to the handler's onClick. setMyProfileViewModel or a whole-object
 * notification sets bit 0x1, and invalidateAll sets 0x2. executeBindings attaches one shared,
 * lazily created ProfileClickListener to both views, or removes it when no handler is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.user.myprofile.DoAndDontsHandler;

public class UserProfileDoAndDontsViewBindingImpl extends UserProfileDoAndDontsViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by id; mapBindings fills both slots, the root and the TextView, on its
     * own.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final RelativeLayout mboundView0;
    public final TextView mboundView1;
    public UserProfileDoAndDontsViewBindingImpl.ProfileClickListener mMyProfileViewModelOnClick
            = null;
    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DoAndDontsHandler) object, fieldId);
        }
        return false;
    }

    @Override
    public void setMyProfileViewModel(DoAndDontsHandler MyProfileViewModel) {
        // Slot 0 is the only observable slot (the local field count is 1). Registering the handler
        // there lets its change notifications reach onFieldChange.
        updateRegistration(0, MyProfileViewModel);
        // Stored in the base class field, which getMyProfileViewModel reads.
        super.mMyProfileViewModel = MyProfileViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 matches the id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public UserProfileDoAndDontsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DoAndDontsHandler viewModel = super.mMyProfileViewModel;
        UserProfileDoAndDontsViewBindingImpl.ProfileClickListener viewModelOnClick = null;
        // Either bit triggers the work. With no handler the listener stays null, and both views
        // lose click handling.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel::onClick
                viewModelOnClick
                        = (mMyProfileViewModelOnClick == null) ? (mMyProfileViewModelOnClick = new UserProfileDoAndDontsViewBindingImpl.ProfileClickListener()) : mMyProfileViewModelOnClick;
                // setModel returns the same listener for a non-null handler, so the cached object
                // is reused and only re-pointed.
                viewModelOnClick = viewModelOnClick.setModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(viewModelOnClick);
            // Both views share one listener instance, so a tap on either one calls the same
            // handler.
            this.mboundView1.setOnClickListener(viewModelOnClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with 0x2, which executeBindings() treats the same as a model change.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public final boolean onChangeViewModel(DoAndDontsHandler ViewModel, int fieldId) {
        // Only BR._all counts. Notifications for single properties return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public UserProfileDoAndDontsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class ProfileClickListener implements View.OnClickListener {
        public DoAndDontsHandler value;
        public ProfileClickListener setModel(DoAndDontsHandler value) {
            this.value = value;
            // A null handler yields a null listener, so the listener is attached only while it has
            // a handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 13 returns false and leaves the handler unchanged.
        if (13 == variableId) {
            setMyProfileViewModel((DoAndDontsHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
