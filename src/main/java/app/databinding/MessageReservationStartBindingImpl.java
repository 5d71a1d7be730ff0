/*
 * Binds a reservation-start chat row to a MessageItemViewModel. The message time goes into
 * nameText and the message into timeText, while messageText shows one of two string resources
 * depending on whether the reservation is a modification. setViewModel or a whole-object change
 * notification sets dirty bit 0x1, invalidateAll sets 0x2, and either one schedules a rebind.
 * executeBindings later snapshots and clears those bits under the object lock, reads the view
 * model once and pushes all values to the views in one pass. One reused click listener, re-pointed
 * at the current view model on each pass, is attached to the root, messageText and messageLayout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class MessageReservationStartBindingImpl extends MessageReservationStartBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * restaurant_image_view is looked up by id and stored at slot 5 of the bindings array; this
     * class only passes it to the base constructor and writes no values to it.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.restaurant_image_view, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    // variables
    public MessageReservationStartBindingImpl.StartReservationClickListener startReservationListener;

    /**
     * Six slots: indices 0 to 4 hold the views bound here and index 5 holds the id-only image view
     * registered in sViewsWithIds.
     */
    public MessageReservationStartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public MessageReservationStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 holds the view model, which is why
        // onFieldChange only handles localFieldId 0. The array order sets the base fields, e.g.
        // bindings[1] becomes nameText and bindings[3] becomes messageLayout.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        this.messageLayout.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first executeBindings fills every view even if no view model
        // is ever set; with a null view model the texts become null, nameText is GONE and the
        // start string is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it replaces the initial all-ones value and any pending bits,
                // leaving only the full-rebind bit.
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
    public void setViewModel(@Nullable dating.dine.dine.message.chat.MessageItemViewModel mViewModel) {
        // Registers the new object in observable slot 0, so its change notifications arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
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
                return onChangeModel((dating.dine.dine.message.chat.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification for BR._all marks the binding dirty; a change of a single named property
     * returns false and does not refresh this row.
     */
    public final boolean onChangeModel(dating.dine.dine.message.chat.MessageItemViewModel mvm, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // Copying and zeroing the flags inside the lock means a change that arrives while the
        // views are being updated sets a fresh bit and triggers another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageTime = null;
        android.view.View.OnClickListener viewModelOnStartReservationClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMessage = null;
        java.lang.String realViewModelIsModifySystemReservationMessageReservationModifyGetRootMessageReservationStart = null;
        int nameTextVisibleViewVISIBLEViewGONE = 0;
        boolean realViewModelIsModifySystemReservation = false;
        boolean realViewModelIsMessageTimeVisible = false;
        dating.dine.dine.message.chat.MessageItemViewModel mViewModel = this.mViewModel;

        // 0x3 covers both the view-model bit 0x1 and the full-rebind bit 0x2; after setViewModel
        // the snapshot is 0x1 and this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves every local at its default: null texts, false flags and
                // a null click listener.
                if (mViewModel != null) {
                    // read mViewModel.modifySystemReservation
                    realViewModelIsModifySystemReservation = mViewModel.isModifySystemReservation();
                    // read mViewModel.message
                    viewModelMessage = mViewModel.getMessage();
                    // read mViewModel.messageTimeVisible
                    realViewModelIsMessageTimeVisible = mViewModel.isMessageTimeVisible();
                    // read mViewModel.messageTime
                    viewModelMessageTime = mViewModel.getMessageTime();
                    // read mViewModel::onStartReservationClick
                    viewModelOnStartReservationClickAndroidViewViewOnClickListener = (((startReservationListener == null) ? (startReservationListener = new StartReservationClickListener()) : startReservationListener).setValue(mViewModel));
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(realViewModelIsModifySystemReservation) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(realViewModelIsMessageTimeVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read realViewModelIsModifySystemReservation ? @string/message_reservation_modify : @string/message_reservation_start
                realViewModelIsModifySystemReservationMessageReservationModifyGetRootMessageReservationStart = ((realViewModelIsModifySystemReservation) ? (this.messageText.getResources().getString(R.string.message_reservation_modify)) : (this.messageText.getResources().getString(R.string.message_reservation_start)));
                // read realViewModelIsMessageTimeVisible ? View.VISIBLE : View.GONE
                nameTextVisibleViewVISIBLEViewGONE = ((realViewModelIsMessageTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Passing a null listener removes any earlier one, so a row bound to a null view model
            // does not respond to clicks.
            this.rootLayout.setOnClickListener(viewModelOnStartReservationClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelMessageTime);
            this.nameText.setVisibility(nameTextVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelMessage);
            this.messageText.setOnClickListener(viewModelOnStartReservationClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, realViewModelIsModifySystemReservationMessageReservationModifyGetRootMessageReservationStart);
            this.messageLayout.setOnClickListener(viewModelOnStartReservationClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class StartReservationClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.chat.MessageItemViewModel value;
        /**
         * Returns null instead of itself when the view model is null, so the views get no listener
         * and onClick is never reached with a null value.
         */
        public StartReservationClickListener setValue(dating.dine.dine.message.chat.MessageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartReservationClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only BR.viewModel and reports true for it; any other id leaves the binding unchanged
     * and returns false so the caller knows it was not handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.message.chat.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
