/*
 * Binds a reservation tie-up chat row to the reservationTieup object of a MessageItemViewModel.
 * Its image URL goes to statusIcon through DatabindingHelperKt.bindImageUrl, sub_message to
 * nameText and message to timeText. Dirty bit 0x1 comes from setViewModel or a whole-object
 * change, and 0x2 comes from invalidateAll. executeBindings takes and clears those bits under the
 * lock and updates every view when either is set. One reused listener routes clicks on the root,
 * nameText and timeText to onTieupClick of the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.matches.ReservationTieup;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageReservationTieupItemViewBindingImpl extends MessageReservationTieupItemViewBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both views are found by id and kept at slots 4 and 5 for the base class; nothing is
        // bound to them here.
        sViewsWithIds.put(R.id.tieup_view, 4);
        sViewsWithIds.put(R.id.restaurant_detail_arrow_view, 5);
    }
    // views
    @NonNull
    public final RelativeLayout mboundView0;
    // listeners
    @Nullable
    public TieupClickListener mTieupListener;


    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;

    public MessageReservationTieupItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[1] is statusIcon, bindings[2] nameText and bindings[3] timeText; index 0 is the
     * root layout kept in mboundView0.
     */
    public MessageReservationTieupItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[5]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.statusIcon.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than OR-ing, leaving just the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        // Moves observation to the new object in slot 0 so later notifications from it arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeViewModel((MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(MessageItemViewModel ViewModel, int fieldId) {
        // Only BR._all counts; a notification for one property returns false and leaves the views
        // as they are.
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
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a change raised during binding
            // sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemViewModel ViewModel = mViewModel;
        ReservationTieup ViewModelReservationTieup = null;
        TieupClickListener ViewModelTieupViewJavaLangObjectNull = null;
        java.lang.String ViewModelReservationTieupSubMessage = null;
        java.lang.String ViewModelReservationTieupImageUrl = null;
        java.lang.String ViewModelReservationTieupMessage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (ViewModel != null) {
                    // The listener is obtained before the tie-up is read, so a row whose view
                    // model has no tie-up still gets click handling.
                    ViewModelTieupViewJavaLangObjectNull = ((mTieupListener == null) ? (mTieupListener = new TieupClickListener()) : mTieupListener).setValue(ViewModel);
                    // read MessageItemViewModel.reservationTieup
                    ViewModelReservationTieup = ViewModel.getReservationTieup();
                }


                // With a null view model or a null tie-up, all three values stay null and are
                // written to the views as null.
                if (ViewModelReservationTieup != null) {
                    // read MessageItemViewModel.reservationTieup.subMessage
                    ViewModelReservationTieupSubMessage = ViewModelReservationTieup.sub_message;
                    // read MessageItemViewModel.reservationTieup.imageUrl
                    ViewModelReservationTieupImageUrl = ViewModelReservationTieup.image_url;
                    // read MessageItemViewModel.reservationTieup.message
                    ViewModelReservationTieupMessage = ViewModelReservationTieup.message;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener, which setValue returns for a null view model, clears click handling
            // on all three views.
            this.mboundView0.setOnClickListener(ViewModelTieupViewJavaLangObjectNull);
            DatabindingHelperKt.bindImageUrl(this.statusIcon, ViewModelReservationTieupImageUrl);
            TextViewBindingAdapter.setText(this.nameText, ViewModelReservationTieupSubMessage);
            this.nameText.setOnClickListener(ViewModelTieupViewJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.timeText, ViewModelReservationTieupMessage);
            this.timeText.setOnClickListener(ViewModelTieupViewJavaLangObjectNull);
        }
    }

    public static class TieupClickListener implements View.OnClickListener {
        public MessageItemViewModel value;
        public TieupClickListener setValue(MessageItemViewModel viewModel) {
            value = viewModel;
            // Returning null for a null view model keeps onClick from ever running with a null
            // value.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onTieupClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is handled; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
