/*
 * Binds a MessageItemViewModel to a chat row for the user's own message: icon, texts, a sending
 * spinner, a read marker and a retry tap handler. setViewModel, or a whole-object change, sets
 * dirty bit 1 and requests a rebind; invalidateAll sets bit 2. executeBindings takes and clears
 * the bits under the instance lock, then reads the model once and writes the bound views. The
 * RetryClickListener is created on the first bind with a model and retargeted on later binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageMyselfItemViewBindingImpl extends MessageMyselfItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Filled by the static block at the end of the class. Class initialization finishes before any
     * constructor runs, so the map is ready when mapBindings reads it.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public RetryClickListener retryListener;
    // bit 0: view model, bit 1: invalidate all
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ProgressBar sendingProgress;
    public final TextView readIconText;
    public final TextView selectedDateText;

    public MessageMyselfItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: 0 is the root, 1 to 8 are views with binding expressions, and 9 to 11 are
        // the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_WITH_IDS));
    }

    public final boolean onViewModelChange(MessageItemViewModel viewModel, int fieldId) {
        // Only a whole-object change marks the model dirty; a change reported for one property
        // returns false and does not refresh the row.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onViewModelChange((MessageItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(MessageItemViewModel messageItemViewModel) {
        // Slot 0 is the only observed slot; this replaces any earlier registration there.
        this.updateRegistration(0, messageItemViewModel);
        this.mViewModel = messageItemViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        // 13 is the binding id of the view model property
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock keeps a change that arrives during the bind, since that
            // change sets new bits for the next pass.
            this.dirtyFlags = 0L;
        }

        MessageItemViewModel viewModel = this.mViewModel;
        String selectedDate = null;
        String message = null;
        String messageTime = null;
        String errorMessage = null;
        RetryClickListener retryClickListenerWrapper = null;
        int icon = 0;
        int readIconVisibility = 0;
        int sendingVisibility = 0;
        boolean sending = false;
        if ((dirtyFlags & 3L) != 0) {
            // With a null model every local keeps its default. The texts are cleared and the retry
            // listener is removed; sending is false, so the spinner is GONE; readIconVisibility
            // stays 0, which is View.VISIBLE.
            if (viewModel != null) {
                selectedDate = viewModel.getSelectedDate();
                message = viewModel.getMessage();
                messageTime = viewModel.getMessageTime();
                icon = viewModel.getIcon();
                // Passed straight to setVisibility, so the model must return View.VISIBLE,
                // View.INVISIBLE or View.GONE.
                readIconVisibility = viewModel.getReadIconVisibility();
                errorMessage = viewModel.getErrorMessage();
                if (this.retryListener == null) {
                    this.retryListener = new RetryClickListener();
                }

                // setModel returns the shared listener for a non-null model; badgeCard then
                // forwards taps to onRetry.
                retryClickListenerWrapper = this.retryListener.setModel(viewModel);
                sending = viewModel.isSending();
            }

            if ((dirtyFlags & 3L) != 0) {
                if (sending) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }

                sendingVisibility = sending ? View.VISIBLE : View.GONE;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            DatabindingHelperKt.bindVector(this.avatarImage, icon);
            TextViewBindingAdapter.setText(this.nameText, errorMessage);
            this.sendingProgress.setVisibility(sendingVisibility);
            this.readIconText.setVisibility(readIconVisibility);
            TextViewBindingAdapter.setText(this.selectedDateText, selectedDate);
            this.badgeCard.setOnClickListener(retryClickListenerWrapper);
            TextViewBindingAdapter.setText(this.timeText, message);
            TextViewBindingAdapter.setText(this.messageText, messageTime);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    public MessageMyselfItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent,
                root,
                1,
                (CardView) bindings[9],
                (LinearLayout) bindings[10],
                (ImageView) bindings[7],
                (TextView) bindings[4],
                (CardView) bindings[5],
                (TextView) bindings[6],
                (RelativeLayout) bindings[11],
                (TextView) bindings[3]);
        // Overwritten moments later by invalidateAll, which leaves only the full-refresh bit set.
        this.dirtyFlags = -1L;
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendingProgress = (ProgressBar) bindings[1];
        this.sendingProgress.setTag(null);
        this.readIconText = (TextView) bindings[2];
        this.readIconText.setTag(null);
        this.selectedDateText = (TextView) bindings[8];
        this.selectedDateText.setTag(null);
        this.badgeCard.setTag(null);
        this.timeText.setTag(null);
        this.messageText.setTag(null);
        this.setRootTag(root);
        // Schedules the first bind so the views are filled even before setViewModel is called.
        this.invalidateAll();
    }

    public static class RetryClickListener implements View.OnClickListener {

        public MessageItemViewModel model;

        public RetryClickListener setModel(MessageItemViewModel messageItemViewModel) {
            this.model = messageItemViewModel;
            // A null return lets executeBindings clear badgeCard's listener when there is no
            // model.
            return messageItemViewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.model.onRetry(view);
        }
    }

    static {
        // Id-only views: through the constructor casts, date_card_view becomes cardView,
        // date_layout becomes contentLayout and select_day_layout becomes rowLayout.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.date_card_view, 9);
        VIEWS_WITH_IDS.put(R.id.date_layout, 10);
        VIEWS_WITH_IDS.put(R.id.select_day_layout, 11);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel returns false, so the caller can tell the variable is not
        // part of this layout.
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
