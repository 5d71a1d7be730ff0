/*
 * Binds a chat row that starts a date schedule to a MessageItemViewModel. titleText shows the
 * message time and is hidden when the time is not visible, and dateText shows the message. Two
 * reused listeners route clicks: one on the root layout goes to onStartReservationClick, and one
 * on scheduleText and container goes to onScheduleIcon. setViewModel and whole-object changes set
 * bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock
 * before updating the views.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class MessageStartDateScheduleBindingImpl extends MessageStartDateScheduleBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Found by id into slot 5 and passed to the base class; nothing is bound to it here.
        sViewsWithIds.put(R.id.restaurant_image_view, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Both listeners are created on the first pass with a non-null view model and reused, each
     * re-pointed at the current view model.
     */
    public StartReservationClickListener startReservationListener;
    public ScheduleIconClickListener scheduleIconListener;

    /**
     * All bits set until the constructor's invalidateAll leaves only 0x2.
     */
    public long dirtyFlags = -1L;

    public MessageStartDateScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * bindings[3] is the FrameLayout stored as container; bindings[0] is the root LinearLayout
     * kept here.
     */
    public MessageStartDateScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.FrameLayout) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.scheduleText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // The first pass, driven by bit 0x2, fills the views even if no view model is ever set:
        // null date and time text, title GONE and no click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags so only the full-rebind bit remains.
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(dating.dine.dine.message.chat.MessageItemViewModel ViewModel) {
        // Moves observation to the new object in slot 0 so its notifications reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMessage((dating.dine.dine.message.chat.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMessage(dating.dine.dine.message.chat.MessageItemViewModel ViewModelMessage, int fieldId) {
        // Only BR._all marks the row dirty; a notification for one named property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset in one locked step, so a change during binding sets a new bit and
            // causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        dating.dine.dine.message.chat.MessageItemViewModel mViewModel = this.mViewModel;
        java.lang.String ViewModelMessage = null;
        int viewModelMessageTimeVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelMessageTimeVisible = false;
        app.databinding.MessageStartDateScheduleBindingImpl.StartReservationClickListener viewModelOnStartReservationClickKotlinJvmFunctionsFunction2 = null;
        java.lang.String ViewModelMessageTime = null;
        app.databinding.MessageStartDateScheduleBindingImpl.ScheduleIconClickListener viewModelOnScheduleIconKotlinJvmFunctionsFunction1 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All reads depend on a non-null view model; without one the values keep their
                // defaults, both listeners stay null and the title visibility below falls to GONE.
                if (mViewModel != null) {
                    // read mViewModel.message
                    ViewModelMessage = mViewModel.getMessage();
                    // read mViewModel.messageTimeVisible
                    viewModelMessageTimeVisible = mViewModel.isMessageTimeVisible();
                    if((dirtyFlags & 0x3L) != 0) {
                        if(viewModelMessageTimeVisible) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                    }
                    // read mViewModel.messageTime
                    ViewModelMessageTime = mViewModel.getMessageTime();
                    // read mViewModel::onScheduleIcon
                    viewModelOnScheduleIconKotlinJvmFunctionsFunction1 = (((scheduleIconListener == null) ? (scheduleIconListener = new ScheduleIconClickListener()) : scheduleIconListener).setValue(mViewModel));
                    // read mViewModel::onStartReservationClick
                    viewModelOnStartReservationClickKotlinJvmFunctionsFunction2 = (((startReservationListener == null) ? (startReservationListener = new StartReservationClickListener()) : startReservationListener).setValue(mViewModel));
                }
                // read mViewModel.messageTimeVisible ? View.VISIBLE : View.GONE
                viewModelMessageTimeVisibleViewVISIBLEViewGONE = ((viewModelMessageTimeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs whenever either bit is set, e.g. a snapshot of 0x1 after setViewModel; scheduleText
        // gets only a click listener here, no text.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears any earlier one, so the row stops reacting once bound to a
            // null view model.
            this.rootLayout.setOnClickListener(viewModelOnStartReservationClickKotlinJvmFunctionsFunction2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelMessageTime);
            this.titleText.setVisibility(viewModelMessageTimeVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, ViewModelMessage);
            this.scheduleText.setOnClickListener(viewModelOnScheduleIconKotlinJvmFunctionsFunction1);
            this.container.setOnClickListener(viewModelOnScheduleIconKotlinJvmFunctionsFunction1);
        }
    }
    // Listener Stub Implementations
    public static class ScheduleIconClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.chat.MessageItemViewModel value;
        public ScheduleIconClickListener setValue(dating.dine.dine.message.chat.MessageItemViewModel value) {
            this.value = value;
            // Null in, null out: the views then get no listener and onClick cannot run with a null
            // value.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onScheduleIcon(arg0);
        }
    }
    public static class StartReservationClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.chat.MessageItemViewModel value;
        public StartReservationClickListener setValue(dating.dine.dine.message.chat.MessageItemViewModel value) {
            this.value = value;
            // Same null rule as ScheduleIconClickListener.setValue: only a non-null view model
            // yields an attachable listener.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onStartReservationClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.message.chat.MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
