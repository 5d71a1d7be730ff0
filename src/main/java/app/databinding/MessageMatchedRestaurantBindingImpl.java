/*
 * Binds one MessageItemViewModel to a matched-restaurant chat row. setMessageItem, or a
 * whole-object change reported by the model, sets dirty bit 0x1; invalidateAll sets 0x2 for a full
 * refresh. executeBindings later takes and clears the bits under the instance lock, reads the
 * model once and pushes text, visibility, an image URL and a click listener into the views. Either
 * bit makes all bound views update.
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
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageMatchedRestaurantBindingImpl extends MessageMatchedRestaurantBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression. mapBindings puts restaurant_view
        // in slot 5 of the six-slot array, and the constructor passes that slot on as rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_view, 5);
    }
    @NonNull
    public final RelativeLayout rootLayout10;
    @Nullable
    public SystemMessageClickListener mMessageItemOnSystemMessageClickedAndroidViewViewOnClickListener;

    public MessageMatchedRestaurantBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root, 1 to 4 are the views with binding expressions, and 5 is
        // restaurant_view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageMatchedRestaurantBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.rootLayout10 = (android.widget.RelativeLayout) bindings[0];
        // The tags only served to find these views during mapping, so they are cleared; setRootTag
        // then stores this binding on the root view.
        this.rootLayout10.setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.badgeView.setTag(null);
        this.timeView.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings fills the views even before an
        // item is set.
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
    public void setMessageItem(@Nullable MessageItemViewModel MessageItem) {
        // Slot 0 is the only observed field, since the local field count is 1. Registering here
        // lets onFieldChange hear from this model and replaces any earlier registration in that
        // slot.
        updateRegistration(0, MessageItem);
        this.mMessageItem = MessageItem;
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
                return onChangeMessageItem((dating.dine.dine.message.chat.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessageItem(dating.dine.dine.message.chat.MessageItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change reported for a single
        // property returns false and triggers no rebind.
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
            // Copying and clearing under the lock means a change arriving during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageItemName = null;
        int messageItemIsDisclosureIconVisibleViewVISIBLEViewGONE = 0;
        SystemMessageClickListener messageItemOnSystemMessageClickedAndroidViewViewOnClickListener = null;
        java.lang.String messageItemGetMessage = null;
        java.lang.String messageItemImageUrl = null;
        boolean messageItemIsDisclosureIconVisible = false;
        dating.dine.dine.message.chat.MessageItemViewModel messageItem = mMessageItem;

        // 0x3 covers both the item bit and the full-refresh bit. With a null item every local
        // keeps its default, so the texts become null, avatarView is set to GONE and both click
        // listeners are removed.
        if ((dirtyFlags & 0x3L) != 0) {
                if (messageItem != null) {
                    // read messageItem.getMessage()
                    messageItemGetMessage = messageItem.getMessage();
                    // read messageItem.matchedSpotName
                    messageItemName = messageItem.getMatchedSpotName();
                    // read messageItem.disclosureIconVisible
                    messageItemIsDisclosureIconVisible = messageItem.isDisclosureIconVisible();
                    // read messageItem.matchedSpotImageUrl
                    messageItemImageUrl = messageItem.getMatchedSpotImageUrl();

                    if (mMessageItemOnSystemMessageClickedAndroidViewViewOnClickListener == null) {
                        mMessageItemOnSystemMessageClickedAndroidViewViewOnClickListener = new SystemMessageClickListener();
                    }
                    // setModel returns the listener itself for a non-null model, so the views get
                    // the one shared instance.
                    messageItemOnSystemMessageClickedAndroidViewViewOnClickListener = mMessageItemOnSystemMessageClickedAndroidViewViewOnClickListener.setModel(messageItem);
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(messageItemIsDisclosureIconVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read messageItem.disclosureIconVisible ? View.VISIBLE : View.GONE
                messageItemIsDisclosureIconVisibleViewVISIBLEViewGONE = ((messageItemIsDisclosureIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same listener goes on both the row and timeView, so a tap on either calls
            // onSystemMessageClicked on the current item.
            this.rootLayout10.setOnClickListener(messageItemOnSystemMessageClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, messageItemGetMessage);
            this.avatarView.setVisibility(messageItemIsDisclosureIconVisibleViewVISIBLEViewGONE);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.badgeView, messageItemImageUrl);
            this.timeView.setOnClickListener(messageItemOnSystemMessageClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, messageItemName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): messageItem
        flag 1 (0x2L): null
        flag 2 (0x4L): messageItem.disclosureIconVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): messageItem.disclosureIconVisible ? View.VISIBLE : View.GONE
    flag mapping end*/

    public static class SystemMessageClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.message.chat.MessageItemViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSystemMessageClicked(arg0);
        }
        public SystemMessageClickListener setModel(dating.dine.dine.message.chat.MessageItemViewModel value) {
            this.value = value;
            // Returning null lets the caller pass the result straight to setOnClickListener, which
            // clears the listener when there is no model.
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the variable id this layout handles. Any other id returns false so the caller
        // knows the variable does not belong here, and a value of another type fails the cast with
        // ClassCastException.
        if (13 == variableId) {
            setMessageItem((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
