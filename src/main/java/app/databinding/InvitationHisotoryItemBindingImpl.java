/*
 * Binds one invitation-history row to an InvitationItemViewModel. setInvitation, or setVariable,
 * registers the model as observed field 0, raises dirty bit 0x1 and requests a rebind; a
 * whole-object change notification from the model raises the same bit through onFieldChange.
 * executeBindings then snapshots and clears the flags. If bit 0x1 or the invalidateAll bit 0x2 was
 * set, it copies three strings from the model into three TextViews.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.invitations.InvitationItemViewModel;

public class InvitationHisotoryItemBindingImpl extends InvitationHisotoryItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the two views without binding expressions are mapped by id; slots 1 to 3 are the
        // bound TextViews, which mapBindings locates by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_view, 4);
        sViewsWithIds.put(R.id.expire_label, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public InvitationHisotoryItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, three bound TextViews and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public InvitationHisotoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.legacy.widget.Space) bindings[4]
            );
        // Clears the tags that identified the bound views during mapping; subtitleView and spacer
        // come from id lookups and are not touched.
        this.countView.setTag(null);
        this.titleView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setInvitation(@Nullable InvitationItemViewModel Invitation) {
        // Slot 0 matches the case 0 branch of onFieldChange, so changes the model announces are
        // routed to onChangeInvitation.
        updateRegistration(0, Invitation);
        this.mInvitation = Invitation;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 13 is the same id that setVariable accepts for this variable.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvitation((dating.dine.dine.invitations.InvitationItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInvitation(dating.dine.dine.invitations.InvitationItemViewModel ViewModel, int fieldId) {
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
            // Reading and clearing under the lock means a change that arrives while views are
            // being updated sets fresh bits and produces another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invitationGetExpireDate = null;
        java.lang.String invitationGetName = null;
        java.lang.String invitationGetCreatedDate = null;
        dating.dine.dine.invitations.InvitationItemViewModel invitation = mInvitation;

        // 0x3 covers bit 0x1 (model set or changed) and bit 0x2 (invalidateAll). E.g. after
        // construction the flags are 0x2, setInvitation makes them 0x3, and this pass writes all
        // three texts and leaves the flags at 0.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no model the three strings stay null, so the TextViews are given null text.
                if (invitation != null) {
                    // read invitation.expireDate
                    invitationGetExpireDate = invitation.getExpireDate();
                    // read invitation.name
                    invitationGetName = invitation.getName();
                    // read invitation.createdDate
                    invitationGetCreatedDate = invitation.getCreatedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // countView receives the created date, titleView the expire date, and dateView the name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countView, invitationGetCreatedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, invitationGetExpireDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, invitationGetName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invitation
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setInvitation((InvitationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
