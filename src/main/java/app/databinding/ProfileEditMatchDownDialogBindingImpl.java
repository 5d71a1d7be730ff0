/*
 * Concrete binding that links a MatchDownHandler to the match-down dialog's views.
 * setProfileViewModel registers the handler as observed field 0, sets dirty bit 0 and requests a
 * rebind. executeBindings then snapshots and clears the flags, reads the handler's image resource
 * for the avatar, and binds two reusable click listeners to the handler. The name text gets the
 * cancel listener, which calls onCancel. The city text and the root layout get the profile
 * listener, which calls onConfirm.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.user.myprofile.MatchDownHandler;

public class ProfileEditMatchDownDialogBindingImpl extends ProfileEditMatchDownDialogBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public CancelClickListener cancelClickListener;

    public ProfileClickListener profileClickListener;

    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Bit 0 marks a changed handler and bit 1 a full rebind. executeBindings tests mask 3, so
     * either bit triggers a pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.dialog_title_view, 4);
        viewIdMap.put(R.id.dialog_message_view, 5);
        viewIdMap.put(R.id.space_view, 6);
    }

    public ProfileEditMatchDownDialogBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public ProfileEditMatchDownDialogBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, where setProfileViewModel
        // registers the handler. Slot 5 becomes ageText and slot 4 heightText.
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[2],
                (ImageView) bindings[1],
                (TextView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (Space) bindings[6]);

        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.cityText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 sets only the full-rebind bit. Because executeBindings masks with 3, every
            // bound view is still refreshed.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onProfileChanged((MatchDownHandler) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onProfileChanged(@Nullable MatchDownHandler mProfileViewModel,
                                  int fieldId) {
        // Only a notification for all properties (BR._all) marks the binding dirty. Any single
        // property id returns false and schedules nothing.
        if (fieldId != dating.dine.dine.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setProfileViewModel(@Nullable MatchDownHandler viewModel) {
        updateRegistration(0, viewModel);
        this.mProfileViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags in one synchronized block. A change arriving during the pass
        // therefore sets a fresh bit and leads to another pass.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int imageRes = 0;

        MatchDownHandler mProfileViewModel = this.mProfileViewModel;
        ProfileClickListener profileClickListener = null;
        CancelClickListener cancelClickListener = null;

        // If the handler is null, both listeners stay null and imageRes stays 0. The block below
        // then clears the click listeners and passes 0 to bindImageRes.
        if ((dirtyFlags & 3L) != 0) {
            if (mProfileViewModel != null) {
                imageRes = mProfileViewModel.getImageRes();
                profileClickListener = this.profileClickListener;
                if (profileClickListener == null) {
                    profileClickListener = new ProfileClickListener();
                    this.profileClickListener = profileClickListener;
                }
                // bind retargets the cached instance at the current handler, so each listener is
                // allocated once per binding and reused across passes.
                profileClickListener = profileClickListener.bind(mProfileViewModel);
                cancelClickListener = this.cancelClickListener;
                if (cancelClickListener == null) {
                    cancelClickListener = new CancelClickListener();
                    this.cancelClickListener = cancelClickListener;
                }
                cancelClickListener = cancelClickListener.bind(mProfileViewModel);
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            this.nameText.setOnClickListener(cancelClickListener);
            DatabindingHelperKt.bindImageRes(this.avatarImage, imageRes);
            this.cityText.setOnClickListener(profileClickListener);
            this.rootLayout.setOnClickListener(profileClickListener);
        }
    }

    public static class ProfileClickListener implements View.OnClickListener {

        public MatchDownHandler profile;

        public ProfileClickListener bind(MatchDownHandler profile) {
            this.profile = profile;
            // Returns null for a null handler, so the view gets no listener rather than one whose
            // onClick would dereference null.
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.profile.onConfirm(v);
        }
    }

    public static class CancelClickListener implements View.OnClickListener {

        public MatchDownHandler profile;

        public CancelClickListener bind(MatchDownHandler profile) {
            this.profile = profile;
            return (profile == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.profile.onCancel(v);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the only id accepted. Any other id sets nothing and returns false to signal an
        // unknown variable.
        if (13 == variableId) {
            setProfileViewModel((MatchDownHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
