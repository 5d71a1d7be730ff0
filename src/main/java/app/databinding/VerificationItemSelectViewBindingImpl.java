/*
 * Binds a VerificationViewModel to the option layout: four rows call onOptionClicked on the
 * holder, and a FrameLayout calls onCancel. Setting a holder or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later copies the flags and zeroes them under
 * the object lock. When bit 0x1 or 0x2 is set, it points every click listener at the current
 * holder. The two listener objects are created once, cached in fields and retargeted on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.verification.VerificationViewModel;

public class VerificationItemSelectViewBindingImpl extends VerificationItemSelectViewBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds all five views through
     * their binding tags.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final FrameLayout cancelButton;
    // listeners
    public OnClickListenerImpl mVerificationItemOnWomenClickedAndroidViewViewOnClickListener;
    public OnClickListenerImpl2 mVerificationItemOnCancelAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding pass.
     */
    public long mDirtyFlags = -1L;

    public VerificationItemSelectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: index 0 is the cancel frame, and indices 1 to 4 are the option rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public VerificationItemSelectViewBindingImpl(DataBindingComponent bindingComponent,
                                View root, Object[] bindings) {
        // Local field count 1 means slot 0 watches the holder; the array indices do not follow
        // field order, since bindings[2] becomes succedActivityB and bindings[3] becomes
        // profilePin.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]);
        // Clears the lookup tags on the views that the bindings drive.
        this.profilePhoto.setTag(null);
        this.succedActivityB.setTag(null);
        this.cancelButton = (FrameLayout) bindings[0];
        this.cancelButton.setTag(null);
        this.profilePin.setTag(null);
        this.succedActivityA.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so listeners are applied even if no holder is ever set; in
        // that case they are all null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because bit 0x2 alone already makes executeBindings redo
            // every listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setHolder(VerificationViewModel VerificationItem) {
        // Moves the slot-0 change listener from the previous holder to this one, so holder-wide
        // change notices reach onFieldChange.
        updateRegistration(0, VerificationItem);
        this.mHolder = VerificationItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 13, that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVerificationItem((VerificationViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeVerificationItem(VerificationViewModel VerificationItem, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding; single-property notices return
        // false and are ignored, since the bindings here read no property.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setHolder during the pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mHolder
        VerificationViewModel mHolder = this.mHolder;
        android.view.View.OnClickListener verificationItemOnWomenClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener verificationItemOnCancelAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null holder both listeners stay null, and the views below lose their click
            // handlers.
            if (mHolder != null) {
                // read mHolder.onOptionClicked
                verificationItemOnWomenClickedAndroidViewViewOnClickListener = (((mVerificationItemOnWomenClickedAndroidViewViewOnClickListener == (null)) ? ((mVerificationItemOnWomenClickedAndroidViewViewOnClickListener) = (new OnClickListenerImpl())) : (mVerificationItemOnWomenClickedAndroidViewViewOnClickListener))).setValue(mHolder);
                // read mHolder.onCancel
                verificationItemOnCancelAndroidViewViewOnClickListener = (((mVerificationItemOnCancelAndroidViewViewOnClickListener == (null)) ? ((mVerificationItemOnCancelAndroidViewViewOnClickListener) = (new OnClickListenerImpl2())) : (mVerificationItemOnCancelAndroidViewViewOnClickListener))).setValue(mHolder);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All four rows share one listener, so the row's own View, passed to onOptionClicked,
            // is the only thing that tells them apart.
            this.profilePhoto.setOnClickListener(verificationItemOnWomenClickedAndroidViewViewOnClickListener);
            this.succedActivityB.setOnClickListener(verificationItemOnWomenClickedAndroidViewViewOnClickListener);
            this.cancelButton.setOnClickListener(verificationItemOnCancelAndroidViewViewOnClickListener);
            this.profilePin.setOnClickListener(verificationItemOnWomenClickedAndroidViewViewOnClickListener);
            this.succedActivityA.setOnClickListener(verificationItemOnWomenClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        public VerificationViewModel value;

        public OnClickListenerImpl setValue(VerificationViewModel value) {
            this.value = value;
            // Returns null for a null holder, so the view gets no listener instead of one that
            // would fail on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls the holder set by the last pass; one cached instance serves every rebind.
            this.value.onOptionClicked(arg0);
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        public VerificationViewModel value;

        public OnClickListenerImpl2 setValue(VerificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCancel(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false.
        if (13 == variableId) {
            setHolder((VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
