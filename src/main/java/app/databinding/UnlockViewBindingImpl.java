/*
 * Binds an UnlockViewModel to the unlock layout. setUnlock, or a whole-object change notification
 * from the model, sets a dirty bit and requests a rebind. executeBindings then copies the model's
 * texts, visibilities, background, image and two click handlers onto the views. Bit 0x1 marks a
 * new or changed model and bit 0x2 a full invalidation, and both lead to the same work. The model
 * is watched in observable slot 0, and the two cached handler objects are reused across rebinds,
 * always pointing at the last bound model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.dinegold.UnlockViewModel;

public class UnlockViewBindingImpl extends UnlockViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the card is looked up by resource id, at slot 8. mapBindings fills slots 0 to 7
        // from the other views in the layout.
        sViewsWithIds.put(dating.dine.dine.R.id.card_view, 8);
    }
    // views
    public final android.widget.FrameLayout rootFrame;
    public final android.widget.TextView descView;
    public final android.widget.LinearLayout coinContainer;
    public final android.widget.TextView coinNumView;
    public final android.widget.FrameLayout loadingContainer;
    // cached click listeners
    public UnlockClickHandler unlockClickHandler;
    public CloseClickHandler closeClickHandler;

    public UnlockViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, matching the highest index in sViewsWithIds and in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UnlockViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observable slot that setUnlock uses.
        // titleView comes from slot 6, subtitleView from slot 1 and iconView from slot 2.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.descView = (android.widget.TextView) bindings[3];
        this.descView.setTag(null);
        this.coinContainer = (android.widget.LinearLayout) bindings[4];
        this.coinContainer.setTag(null);
        this.coinNumView = (android.widget.TextView) bindings[5];
        this.coinNumView.setTag(null);
        this.loadingContainer = (android.widget.FrameLayout) bindings[7];
        this.loadingContainer.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so the views get values (or nulls and zeros) even before any model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial all-ones value is replaced by just the
                // full-invalidation bit.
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
        // 13 is the only variable id handled here, and setUnlock reports the same id through
        // notifyPropertyChanged. Any other id is ignored and returns false.
        if (13 == variableId) {
            setUnlock((dating.dine.dine.dinegold.UnlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUnlock(dating.dine.dine.dinegold.UnlockViewModel Unlock) {
        // Puts the new model in watched slot 0, so that its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, Unlock);
        this.mUnlock = Unlock;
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
                return onChangeUnlock((dating.dine.dine.dinegold.UnlockViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeUnlock(dating.dine.dine.dinegold.UnlockViewModel Unlock, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. Single-property
        // notifications return false and cause no rebind.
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
        // Takes and clears the flags under the lock. A change that arrives during binding sets
        // fresh bits and is bound on the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.dinegold.UnlockViewModel unlock = this.mUnlock;
        java.lang.String buttonTitle = null;
        int loadingVisibility = 0;
        java.lang.String title = null;
        java.lang.String desc = null;
        android.view.View.OnClickListener unlockClickHandlerBindModelOnUnlockAndroidS = null;
        java.lang.String coinNum = null;
        int coinVisibility = 0;
        android.view.View.OnClickListener closeClickHandlerBindModelOnCloseAndroidS = null;
        int imageRes = 0;

        int buttonBg = 0;

        // Either bit (mask 0x3) causes the model to be read. With a null model every local keeps
        // its default: texts are null, both visibilities are 0 (View.VISIBLE), and both listeners
        // are null, which removes click handling.
        if ((dirtyFlags & 0x3L) != 0) {

                if (unlock != null) {
                    // read unlock.buttonBg
                    buttonBg = unlock.getButtonBg();
                    // read unlock.imageRes
                    imageRes = unlock.getImageRes();
                    // Created once and then re-pointed at each new model, so no new listener
                    // object is made per bind.
                    unlockClickHandler = ((unlockClickHandler == null) ? (unlockClickHandler = new UnlockClickHandler()) : unlockClickHandler);
                    unlockClickHandlerBindModelOnUnlockAndroidS = unlockClickHandler.bind(unlock);
                    // read unlock.buttonTitle
                    buttonTitle = unlock.getButtonTitle();
                    // read unlock.coinVisibility
                    coinVisibility = unlock.getCoinVisibility();
                    // read unlock.title
                    title = unlock.getTitle();
                    // read unlock.desc
                    desc = unlock.getDesc();
                    closeClickHandler = ((closeClickHandler == null) ? (closeClickHandler = new CloseClickHandler()) : closeClickHandler);
                    closeClickHandlerBindModelOnCloseAndroidS = closeClickHandler.bind(unlock);
                    // read unlock.loadingVisibility
                    loadingVisibility = unlock.getLoadingVisibility();
                    // read unlock.coinNum
                    coinNum = unlock.getCoinNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A tap on the root frame calls onClose. A tap on titleView, which shows buttonTitle,
            // calls onUnlock. subtitleView shows the model's title.
            this.rootFrame.setOnClickListener(closeClickHandlerBindModelOnCloseAndroidS);
            TextViewBindingAdapter.setText(this.descView, desc);
            this.coinContainer.setVisibility(coinVisibility);
            TextViewBindingAdapter.setText(this.coinNumView, coinNum);
            this.loadingContainer.setVisibility(loadingVisibility);
            this.titleView.setOnClickListener(unlockClickHandlerBindModelOnUnlockAndroidS);
            TextViewBindingAdapter.setText(this.titleView, buttonTitle);
            // Background and image resource ids go through the app helpers bindBG and
            // bindImageRes; with no model, both receive 0.
            dating.dine.dine.common.DatabindingHelperKt.bindBG(this.titleView, buttonBg);
            TextViewBindingAdapter.setText(this.subtitleView, title);
            dating.dine.dine.common.DatabindingHelperKt.bindImageRes(this.iconView, imageRes);
        }
    }
    // Listener Stub Implementations
    public static class UnlockClickHandler implements android.view.View.OnClickListener{
        public UnlockViewModel model;
        public UnlockClickHandler bind(UnlockViewModel model) {
            this.model = model;
            // Returning null for a null model makes setOnClickListener detach the listener.
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onUnlock(arg0);
        }
    }
    public static class CloseClickHandler implements android.view.View.OnClickListener{
        public UnlockViewModel model;
        public CloseClickHandler bind(UnlockViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onClose(arg0);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
