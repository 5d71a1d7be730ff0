/*
 * Binds a reservation-URL chat row to a MessageItemViewModel. titleText shows the message time and
 * is hidden when the time is not visible, subtitleText shows the message, and timeText shows one
 * of two string resources depending on whether the reservation is a modification. setViewModel and
 * whole-object change notifications set bit 0x1, and invalidateAll sets 0x2. executeBindings takes
 * and clears those bits under the lock before reading the view model once. A single reused
 * listener sends clicks on the root, timeText and rootLayout to onStartReservationClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageReservationUrlBindingImpl extends MessageReservationUrlBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image view is located by id into slot 5 and handed to the base class; it receives no
        // bound values here.
        sViewsWithIds.put(R.id.restaurant_image_view, 5);
    }

    /**
     * Created on the first pass with a non-null view model and re-pointed at each new view model
     * afterwards.
     */
    public ReservationClickListener viewModelOnStartReservationClick;
    /**
     * Holds bindings[0], a different view from the inherited rootLayout, which is bindings[3].
     */
    public final RelativeLayout root;
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1L;

    public MessageReservationUrlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public MessageReservationUrlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (android.widget.TextView) bindings[1],
                (android.widget.TextView) bindings[2],
                (android.widget.ImageView) bindings[5],
                (android.widget.TextView) bindings[4],
                (android.widget.RelativeLayout) bindings[3]);
        // Here root is the field, while setRootTag below receives the constructor parameter of the
        // same name, the view passed in by the caller.
        this.root  = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with bit 0x2, so the views are filled even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldChange, Object modifiedObject, int fieldId) {
        switch (fieldChange) {
            case 0 :
                return onChangeViewModel((MessageItemViewModel) modifiedObject, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks the binding dirty; a change to a single property returns false and is not
     * reflected in the views.
     */
    public final boolean onChangeViewModel(MessageItemViewModel mViewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MessageItemViewModel mViewModel) {
        // Moves observation to the new object in slot 0 so its notifications reach onFieldChange.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field; reading and zeroing the field inside the lock lets a
        // change raised during binding set a new bit for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelModifySystemReservation = false;
        boolean viewModelIsMessageTimeVisible = false;
        java.lang.String viewModelMessage = null;
        java.lang.String timeTextAndroidStringMessageReservationModifyTimeTextAndroidStringMessageReservationStart = null;
        int titleTextVisibility = 0;
        java.lang.String viewModelMessageTime = null;
        ReservationClickListener viewModelOnStartReservationClickViewModelOnStartReservationClick = null;
        dating.dine.dine.message.chat.MessageItemViewModel mViewModel = this.mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model every value keeps its default: null texts, false flags and a
            // null listener.
            if (mViewModel != null) {
                // read mViewModel.isModifySystemReservation
                viewModelModifySystemReservation = mViewModel.isModifySystemReservation();
                // read mViewModel.message
                viewModelMessage = mViewModel.getMessage();
                // read mViewModel.isMessageTimeVisible
                viewModelIsMessageTimeVisible = mViewModel.isMessageTimeVisible();
                // read mViewModel.messageTime
                viewModelMessageTime = mViewModel.getMessageTime();

                viewModelOnStartReservationClickViewModelOnStartReservationClick = viewModelOnStartReservationClick;
                if (viewModelOnStartReservationClickViewModelOnStartReservationClick == null) {
                    viewModelOnStartReservationClickViewModelOnStartReservationClick = new ReservationClickListener();
                    viewModelOnStartReservationClick = viewModelOnStartReservationClickViewModelOnStartReservationClick;
                }
                // withViewModel returns null for a null view model, but here it is only reached
                // with a non-null one, so this yields the listener itself.
                viewModelOnStartReservationClickViewModelOnStartReservationClick = viewModelOnStartReservationClickViewModelOnStartReservationClick.withViewModel(mViewModel);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (viewModelModifySystemReservation) {
                    dirtyFlags = dirtyFlags | 0x20L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsMessageTimeVisible) {
                    dirtyFlags = dirtyFlags | 0x8L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4L;
                }
            }
            // read ((mViewModel.isModifySystemReservation) ? (timeText.getResources().getString(R.string.message_reservation_modify)) : (timeText.getResources().getString(R.string.message_reservation_start)))
            timeTextAndroidStringMessageReservationModifyTimeTextAndroidStringMessageReservationStart = ((viewModelModifySystemReservation) ? (timeText.getResources().getString(R.string.message_reservation_modify)) : (timeText.getResources().getString(R.string.message_reservation_start)));
            // read (mViewModel.isMessageTimeVisible) ? View.VISIBLE : View.GONE
            titleTextVisibility = (viewModelIsMessageTimeVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: after setViewModel the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so every
        // view below is rewritten; a snapshot of 0 skips all updates.
        if ((dirtyFlags & 0x3L) != 0) {
            // Setting a null listener removes an earlier one, so a row without a view model does
            // not react to clicks.
            this.root.setOnClickListener(viewModelOnStartReservationClickViewModelOnStartReservationClick);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelMessage);
            TextViewBindingAdapter.setText(this.timeText, timeTextAndroidStringMessageReservationModifyTimeTextAndroidStringMessageReservationStart);
            this.timeText.setOnClickListener(viewModelOnStartReservationClickViewModelOnStartReservationClick);
            TextViewBindingAdapter.setText(this.titleText, viewModelMessageTime);
            this.titleText.setVisibility(titleTextVisibility);
            this.rootLayout.setOnClickListener(viewModelOnStartReservationClickViewModelOnStartReservationClick);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment keeps only the full-rebind bit, replacing whatever was pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations

    public static class ReservationClickListener implements android.view.View.OnClickListener{
        public MessageItemViewModel mViewModel;
        /**
         * Returns itself only for a non-null view model, so onClick never runs with a null value.
         */
        public ReservationClickListener withViewModel(MessageItemViewModel value) {
            this.mViewModel = value;
            return (mViewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            this.mViewModel.onStartReservationClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is recognized; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
