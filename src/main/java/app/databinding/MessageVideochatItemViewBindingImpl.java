/*
 * Binds the chat message row. It locates the row's views and keeps one MessageItemViewModel under
 * observation. On each rebind it writes the model's reservation date-time string into nameText and
 * attaches a click listener on titleText that forwards to the model's video chat handler. Setting
 * the model, or a whole-model change, sets dirty bit 0x1; invalidateAll sets bit 0x2;
 * executeBindings consumes both bits at once. The other views are only exposed as fields and are
 * not touched by the bindings here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageVideochatItemViewBindingImpl extends MessageVideochatItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps layout ids to slots 3 to 11 of the bindings array. Slots 0 to 2 are absent here,
        // and those three views are the ones whose tags the constructor clears.
        sViewsWithIds.put(R.id.restaurant_view, 3);
        sViewsWithIds.put(R.id.restaurant_image_view, 4);
        sViewsWithIds.put(R.id.restaurant_name_view, 5);
        sViewsWithIds.put(R.id.restaurant_border_view, 6);
        sViewsWithIds.put(R.id.reservation_view, 7);
        sViewsWithIds.put(R.id.reservation_info_layout, 8);
        sViewsWithIds.put(R.id.info_title_view, 9);
        sViewsWithIds.put(R.id.footer_view, 10);
        sViewsWithIds.put(R.id.footer_border_view, 11);
    }


    public VideoChatClickListener videoChatListener;
    public long mDirtyFlags;
    public final RelativeLayout rootLayout;

    public MessageVideochatItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size 12 covers slots 0 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MessageVideochatItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used for the view model. The slot alone decides each field:
        // for example, bindings[2] becomes titleText and bindings[1] becomes nameText.
        super(bindingComponent, root, 1, (TextView) bindings[2], (View) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[9], (TextView) bindings[1], (LinearLayout) bindings[8], (FrameLayout) bindings[7], (View) bindings[6], (RoundedImageView) bindings[4], (TextView) bindings[5], (RelativeLayout) bindings[3]);
        // Briefly marks every bit dirty; invalidateAll below then replaces the value with 0x2.
        mDirtyFlags = -1;
        titleText.setTag(null);
        nameText.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind. With bit 0x2 set it passes the mask-3 checks, so binding
        // happens even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR discards any pending 0x1 bit, which does no harm because
            // 0x2 already triggers the same full bind.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, by setViewModel, so any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((MessageItemViewModel) object, fieldId);
    }

    public final boolean onViewModelChanged(MessageItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a notification for a single
        // property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MessageItemViewModel ViewModel) {
        // Moves observation in slot 0 to the new model before the field is stored, so that model's
        // later BR._all changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        VideoChatClickListener videoChatClickListenerSetListener;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a change arriving during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MessageItemViewModel mViewModel = this.mViewModel;
        String reservationDatetimeString = null;
        // With a null model the listener and text stay null. For example, after invalidateAll with
        // no model, the click listener is removed and nameText is given null text.
        if ((dirtyFlags & 3) == 0 || mViewModel == null) {
            videoChatClickListenerSetListener = null;
        } else {
            reservationDatetimeString = mViewModel.getReservationDatetimeString();
            // One listener instance is created lazily and reused for every later rebind; only its
            // model reference changes.
            if (this.videoChatListener == null) {
                videoChatClickListenerSetListener = new VideoChatClickListener();
                this.videoChatListener = videoChatClickListenerSetListener;
            } else {
                videoChatClickListenerSetListener = this.videoChatListener;
            }
            videoChatClickListenerSetListener = videoChatClickListenerSetListener.bind(mViewModel);
        }
        // Runs whenever bit 0x1 or 0x2 is set, including the null-model case, so the previous
        // model's text and listener are always replaced.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setOnClickListener(videoChatClickListenerSetListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, reservationDatetimeString);
        }
    }

    /**
     * Holds the model that clicks are forwarded to, and bind replaces that reference on every
     * rebind.
     */
    public static class VideoChatClickListener implements View.OnClickListener {
        public MessageItemViewModel mViewModel;

        /**
         * Returns null for a null view model, so titleText gets no listener and onClick never sees
         * a null mViewModel.
         */
        public VideoChatClickListener bind(MessageItemViewModel mViewModel) {
            this.mViewModel = mViewModel;
            return mViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the clicked view to onVideoChatClick on the model bound at the last rebind.
            this.mViewModel.onVideoChatClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
