/*
 * Binds a review-request message row to a MessageItemViewModel. setViewModel records the model and
 * marks it dirty, and executeBindings later copies the model's message into messageText and sends
 * clicks on reviewLayout to the model's onDateReviewClicked. The setters and the rebind pass share
 * one long of dirty bits, always read and written under synchronized(this). Bit 0x1 means the
 * model changed and bit 0x2 means a full refresh was requested; executeBindings does its work only
 * when either bit is set, and clears both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageRequestReviewBindingImpl extends MessageRequestReviewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers the review icon's id so mapBindings places that view at index 3 of the
        // bindings array, where the constructor reads it as avatarImage.
        sViewsWithIds.put(R.id.review_icon_image_view, 3);
    }
    // views
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout reviewLayout;

    public ReviewClickListener mReviewClickListener;


    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MessageRequestReviewBindingImpl(DataBindingComponent bindingComponent, View root) {

        // Four slots: 0 content layout, 1 message text, 2 review layout, 3 review icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public MessageRequestReviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, the view model registered in setViewModel.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[1]
                );
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.reviewLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.reviewLayout.setTag(null);
        this.messageText.setTag(null);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(MessageItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(MessageItemViewModel ViewModel) {
        // Registration slot 0 matches case 0 in onFieldChange, so a later BR._all notification
        // from this model sets bit 0x1 again.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // pass marks the binding dirty again instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessage = null;
        MessageItemViewModel ViewModel = mViewModel;
        ReviewClickListener viewModelDateReviewClickandroidxDatabindingViewDataBindingNullReviewClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.getMessage()
                    viewModelMessage = ViewModel.getMessage();
                }


                // With a null model both values stay null, so the text is cleared and the click
                // listener is removed.
                if (ViewModel != null) {
                    // read (ViewModel::onDateReviewClicked)
                    viewModelDateReviewClickandroidxDatabindingViewDataBindingNullReviewClickListener = (((mReviewClickListener == null) ? (mReviewClickListener = new ReviewClickListener()) : mReviewClickListener).setValue(ViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.reviewLayout.setOnClickListener(viewModelDateReviewClickandroidxDatabindingViewDataBindingNullReviewClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, viewModelMessage);
        }
    }
    // Listener Stub Implementations
    public static class ReviewClickListener implements android.view.View.OnClickListener{
        public MessageItemViewModel value;
        /**
         * One listener instance is reused across rebinds; returning null for a null model lets the
         * caller detach the click handler rather than attach one whose onClick has no model to
         * call.
         */
        public ReviewClickListener setValue(MessageItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDateReviewClicked(arg0); 
         }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is handled; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
