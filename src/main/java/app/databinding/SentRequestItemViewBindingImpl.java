/*
 * Binds one SentRequestUserItemViewModel to the sent-request item views. The constructor collects
 * the views from the inflated layout and marks everything dirty. setSentRequestUser, or a
 * whole-object change notification, sets a dirty bit. executeBindings later copies the model's
 * name, profile image, icon resource, visibility flags and click handlers onto the views.
 * mDirtyFlags is the state shared by these paths and is only touched inside synchronized(this).
 * Two reusable listener objects forward clicks to the current model, so rebinding swaps their
 * target instead of allocating new listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.message.inbox.SentRequestUserItemViewModel;

public class SentRequestItemViewBindingImpl extends SentRequestItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout id icon_match_type to slot 7 of the bindings array, so mapBindings finds
     * that view by id while the other slots are filled from binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(dating.dine.dine.R.id.icon_match_type, 7);
    }
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.RelativeLayout requestArea;
    public final com.makeramen.roundedimageview.RoundedImageView avatarView2;
    // cached click listeners
    public ItemClickHandler itemClickHandler;
    public SpecialRequestClickHandler specialRequestHandler;

    public SentRequestItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills an 8-slot array (indices 0 to 7) from the root view tree; the count
        // has to cover the highest slot used below, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public SentRequestItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because exactly one observable is watched: the model, under
        // local id 0. Slots map as 7 avatarView, 5 badgeView, 3 statusView, 2 photoView, 4
        // nameView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through binding tags have those tags cleared once mapped; avatarView,
        // reached by id through sViewsWithIds, is left untouched.
        this.badgeView.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.requestArea = (android.widget.RelativeLayout) bindings[1];
        this.requestArea.setTag(null);
        this.avatarView2 = (com.makeramen.roundedimageview.RoundedImageView) bindings[6];
        this.avatarView2.setTag(null);
        this.statusView.setTag(null);
        this.photoView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 13 is the same variable id that setSentRequestUser passes to notifyPropertyChanged; any
        // other id returns false, so the caller can tell the variable was not consumed.
        if (13 == variableId) {
            setSentRequestUser((dating.dine.dine.message.inbox.SentRequestUserItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSentRequestUser(dating.dine.dine.message.inbox.SentRequestUserItemViewModel SentRequestUser) {
        // Points the observer for local field 0 at the new model, so notifications from a
        // previously bound model stop reaching onFieldChange.
        updateRegistration(0, SentRequestUser);
        this.mSentRequestUser = SentRequestUser;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSentRequestUser((dating.dine.dine.message.inbox.SentRequestUserItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSentRequestUser(dating.dine.dine.message.inbox.SentRequestUserItemViewModel SentRequestUser, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty; notifications for single
        // properties return false and cause no rebind.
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
        // Snapshots and clears the flags under the lock, so a change arriving while views are
        // being updated sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.message.inbox.SentRequestUserItemViewModel sentRequestUser = this.mSentRequestUser;
        boolean visiblePresentBox = false;
        int presentBoxVisibility = 0;
        android.view.View.OnClickListener itemClickHandlerBindModelOnItemClickedAndroidS = null;
        boolean premium = false;
        int specialReqIconRes = 0;
        java.lang.String userName = null;
        android.view.View.OnClickListener specialRequestHandlerBindModelOnSpecialRequestAndroidS = null;
        dating.dine.dine.data.users.ProfileImage userProfile = null;

        int premiumVisibility = 0;

        // Bit 0x1 (model set or changed) and bit 0x2 (invalidate all) each cause a full re-read.
        // Right after construction the flags are 0x2, 0x2 & 0x3 = 2, so every view is bound.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: no text, no listeners, icon
                // resource 0, and both visibilities GONE.
                if (sentRequestUser != null) {
                    // read sentRequestUser.specialReqIconRes
                    specialReqIconRes = sentRequestUser.getSpecialReqIconRes();
                    // read sentRequestUser.userName
                    userName = sentRequestUser.getUserName();
                    // Each handler is created once and rebound to the current model on every pass;
                    // bind returns null for a null model, so the views then get no listener.
                    itemClickHandler = ((itemClickHandler == null) ? (itemClickHandler = new ItemClickHandler()) : itemClickHandler);
                    itemClickHandlerBindModelOnItemClickedAndroidS = itemClickHandler.bind(sentRequestUser);
                    specialRequestHandler = ((specialRequestHandler == null) ? (specialRequestHandler = new SpecialRequestClickHandler()) : specialRequestHandler);
                    specialRequestHandlerBindModelOnSpecialRequestAndroidS = specialRequestHandler.bind(sentRequestUser);
                    // read sentRequestUser.userProfile
                    userProfile = sentRequestUser.getUserProfile();
                    // read sentRequestUser.visiblePresentBox
                    visiblePresentBox = sentRequestUser.isVisiblePresentBox();
                    // read sentRequestUser.premium
                    premium = sentRequestUser.isPremium();
                }
            // The branch bits set here (0x20/0x10 for the present box, 0x8/0x4 for premium) go
            // only into the local copy, never into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(visiblePresentBox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(premium) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                presentBoxVisibility = visiblePresentBox ? View.VISIBLE : View.GONE;
            premiumVisibility = premium ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.badgeView.setVisibility(presentBoxVisibility);
            this.requestArea.setOnClickListener(itemClickHandlerBindModelOnItemClickedAndroidS);
            // avatarView2 receives the model's icon resource and the special-request click;
            // avatarView (slot 7) is not bound in this method.
            dating.dine.dine.common.DatabindingHelperKt.bindVector(this.avatarView2, specialReqIconRes);
            this.avatarView2.setOnClickListener(specialRequestHandlerBindModelOnSpecialRequestAndroidS);
            this.statusView.setVisibility(premiumVisibility);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.photoView, userProfile);
            TextViewBindingAdapter.setText(this.nameView, userName);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickHandler implements android.view.View.OnClickListener{
        public SentRequestUserItemViewModel model;
        public ItemClickHandler bind(SentRequestUserItemViewModel model) {
            this.model = model;
            // Returning null rather than this lets executeBindings pass the result straight to
            // setOnClickListener, clearing the listener when no model is bound.
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onItemClicked(arg0);
        }
    }
    public static class SpecialRequestClickHandler implements android.view.View.OnClickListener{
        public SentRequestUserItemViewModel model;
        public SpecialRequestClickHandler bind(SentRequestUserItemViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onSpecialRequest(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
