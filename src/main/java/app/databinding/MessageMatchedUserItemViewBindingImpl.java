/*
 * Binds a MessageItemViewModel to a matched-user chat row: avatar thumbnail, icon, message,
 * selected date, time and unlock text, plus click handlers for the avatar and the attachment card.
 * setViewModel, or a whole-object change on the model, sets dirty bit 0x1; invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings takes and clears the bits under the lock, reads every
 * getter once when either bit is set, and writes the bound views in one pass. Two handler objects
 * are created lazily and retargeted to the current model on each bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageMatchedUserItemViewBindingImpl extends MessageMatchedUserItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps views without binding expressions to their slots in the twelve-slot array. As the
        // constructor casts show, message_body_layout becomes footerLayout, date_card_view becomes
        // avatarCard, date_layout becomes messageLayout and select_day_layout becomes rootLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_body_layout, 8);
        sViewsWithIds.put(R.id.date_card_view, 9);
        sViewsWithIds.put(R.id.date_layout, 10);
        sViewsWithIds.put(R.id.select_day_layout, 11);
    }

    public UserIconClickHandler userIconClickHandler;
    public UnlockClickHandler unlockClickHandler;
    public final ConstraintLayout root;
    public final TextView selectedDateView;
    public final TextView unlockMessageView;
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    public MessageMatchedUserItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root ConstraintLayout, slots 1 to 7 are the views with binding
        // expressions, and 8 to 11 are the id-only views listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, sViewsWithIds));
    }

    public MessageMatchedUserItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (CardView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.ImageView) bindings[4]
                , (CardView) bindings[8]
                , (TextView) bindings[3]
                , (CardView) bindings[6]
                , (android.widget.RelativeLayout) bindings[11]
                , (TextView) bindings[1]
        );

        this.avatarImage.setTag(null);
        this.messageImage.setTag(null);
        // root, selectedDateView and unlockMessageView exist only in this class, so they are taken
        // from the array here rather than passed to the base constructor.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.selectedDateView = (TextView) bindings[5];
        this.selectedDateView.setTag(null);
        this.unlockMessageView = (TextView) bindings[7];
        this.unlockMessageView.setTag(null);
        this.messageText.setTag(null);
        this.attachmentCard.setTag(null);
        this.timeText.setTag(null);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((MessageItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(MessageItemViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the model dirty; a single-property notification returns false and
            // does not refresh the row.
            case dating.dine.dine.BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(MessageItemViewModel viewModel) {
        // Watches the new model in slot 0, the only slot allowed by the local field count of 1, in
        // place of any previous one.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that lands while views are being written
            // sets new bits and gets its own pass.
            mDirtyFlags = 0;
        }
        MessageItemViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelOnUnlockClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelMessageTime = null;
        dating.dine.dine.data.users.ProfileImage viewModelUserImage = null;
        android.view.View.OnClickListener viewModelOnUserIconClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSelectedDate = null;
        int viewModelIcon = 0;
        java.lang.String viewModelMessage = null;
        java.lang.String viewModelUnlockMessage = null;

        // Bit 0x1 or 0x2 triggers the read. With a null model every local stays null or 0, so the
        // texts are cleared, both click listeners are removed and bindVector receives 0.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // The handler is created once and reused; setModel returns it for a non-null
                // model, so the view gets the shared instance.
                viewModelOnUnlockClickedAndroidViewViewOnClickListener = (((unlockClickHandler == null) ? (unlockClickHandler = new UnlockClickHandler()) : unlockClickHandler).setModel(viewModel));
                viewModelMessageTime = viewModel.getMessageTime();
                viewModelUserImage = viewModel.getUserImage();
                viewModelOnUserIconClickedAndroidViewViewOnClickListener = (((userIconClickHandler == null) ? (userIconClickHandler = new UserIconClickHandler()) : userIconClickHandler).setModel(viewModel));
                viewModelSelectedDate = viewModel.getSelectedDate();
                viewModelIcon = viewModel.getIcon();
                viewModelMessage = viewModel.getMessage();
                viewModelUnlockMessage = viewModel.getUnlockMessage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A tap on attachmentCard calls onUnlockClicked, and a tap on avatarImage calls
            // onUserIconClicked, on the bound model.
            this.attachmentCard.setOnClickListener(viewModelOnUnlockClickedAndroidViewViewOnClickListener);
            dating.dine.dine.common.DatabindingHelperKt.bindThumbNail(this.avatarImage, viewModelUserImage);
            this.avatarImage.setOnClickListener(viewModelOnUserIconClickedAndroidViewViewOnClickListener);
            dating.dine.dine.common.DatabindingHelperKt.bindVector(this.messageImage, viewModelIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedDateView, viewModelSelectedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelMessageTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unlockMessageView, viewModelUnlockMessage);
        }
    }

    public static class UserIconClickHandler implements android.view.View.OnClickListener {
        public MessageItemViewModel model;

        public UserIconClickHandler setModel(MessageItemViewModel model) {
            this.model = model;
            // A null return lets executeBindings pass the result directly to setOnClickListener
            // and detach the handler when there is no model.
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onUserIconClicked(arg0);
        }
    }

    public static class UnlockClickHandler implements android.view.View.OnClickListener {
        public MessageItemViewModel model;

        public UnlockClickHandler setModel(MessageItemViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onUnlockClicked(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
