/*
 * Binds an auto-schedule message row to a MessageItemViewModel. The constructors collect the
 * layout's views into an array, hand them to the base class, clear their lookup tags and mark
 * everything dirty. setViewModel and the model's change callbacks set bit 0x1, and invalidateAll
 * sets 0x2. executeBindings takes and clears those bits under the lock, reads the image URL,
 * date-time string, restaurant name and a click listener from the model, and pushes them into the
 * views. One reusable listener forwards clicks to the model's onAutoScheduleClick.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class MessageAutoscheduleItemViewBindingImpl extends MessageAutoscheduleItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slots in the bindings array. Slots
     * 0 to 5 are taken by tagged views, so these start at 6, and the array holds 13 entries in
     * all.
     */
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.restaurant_view, 6);
        sViewsWithIds.put(R.id.restaurant_border_view, 7);
        sViewsWithIds.put(R.id.reservation_view, 8);
        sViewsWithIds.put(R.id.reservation_info_layout, 9);
        sViewsWithIds.put(R.id.info_title_view, 10);
        sViewsWithIds.put(R.id.footer_view, 11);
        sViewsWithIds.put(R.id.footer_border_view, 12);
    }
    // views
    public final android.widget.RelativeLayout restaurantLayout;
    public final android.widget.LinearLayout reservationLayout;
    /**
     * Created on the first bind that has a model and reused afterwards; only its model reference
     * changes between binds.
     */
    public AutoScheduleClickListener autoScheduleClickListener;

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full rebind was requested. The
     * field starts at -1 and is narrowed to 0x2 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public MessageAutoscheduleItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 13 as the number of slots to collect, which is the highest slot index, 12, plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    /**
     * The local field count of 1 reserves one observed slot, used for the view model. The
     * arguments follow the parent constructor's order, so, for example, slot 3 becomes dateText
     * and slot 6 becomes rootLayout.
     */
    public MessageAutoscheduleItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[12]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.FrameLayout) bindings[8]
                , (android.view.View) bindings[7]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[6]
        );
        // mapBindings found these views by their layout tags; the tags are cleared now that the
        // views are held in fields.
        this.dateText.setTag(null);
        this.timeText.setTag(null);
        this.restaurantLayout = (android.widget.RelativeLayout) bindings[0];
        this.restaurantLayout.setTag(null);
        this.reservationLayout = (android.widget.LinearLayout) bindings[1];
        this.reservationLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.bodyText.setTag(null);
        // Stores this binding on the root view so it can be retrieved later from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because it requests a rebind that reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            return onChangeViewModel((dating.dine.dine.message.chat.MessageItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) dirties the row and returns true. A change reported for
     * a single property id returns false and leaves the flags untouched.
     */
    public final boolean onChangeViewModel(dating.dine.dine.message.chat.MessageItemViewModel ViewModel, int fieldId) {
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
        // Copying and zeroing the flags under the lock means a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses the same model, even if setViewModel runs
        // meanwhile.
        dating.dine.dine.message.chat.MessageItemViewModel mViewModel = this.mViewModel;
        java.lang.String ViewModelAutoScheduleImageUrl = null;
        app.databinding.MessageAutoscheduleItemViewBindingImpl.AutoScheduleClickListener viewModelAutoScheduleOnAutoScheduleClickKotlinJvmFunctionsFunction1 = null;
        java.lang.String ViewModelAutoScheduleDatetimeString = null;
        java.lang.String ViewModelAutoScheduleRestaurantName = null;

        // Both bits select the same work, so a model change and invalidateAll rebind identically.
        // With a null model every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                // setValue returns null when given null, but the model is checked here first, so
                // the listener obtained in this branch is the reusable instance.
                if (mViewModel != null) {
                    // read mViewModel.autoScheduleImageUrl
                    ViewModelAutoScheduleImageUrl = mViewModel.getAutoScheduleImageUrl();
                    // read mViewModel.autoScheduleDatetimeString
                    ViewModelAutoScheduleDatetimeString = mViewModel.getAutoScheduleDatetimeString();
                    // read mViewModel.autoScheduleRestaurantName
                    ViewModelAutoScheduleRestaurantName = mViewModel.getAutoScheduleRestaurantName();
                    // read mViewModel::onAutoScheduleClick
                    viewModelAutoScheduleOnAutoScheduleClickKotlinJvmFunctionsFunction1 = (((autoScheduleClickListener == null) ? (autoScheduleClickListener = new AutoScheduleClickListener()) : autoScheduleClickListener).setValue(mViewModel));
                }
        }
        // The same click listener goes on dateText and reservationLayout, so a tap on either calls
        // the model's onAutoScheduleClick with the tapped view. The restaurant name goes into
        // bodyText and the date-time string into timeText.
        if ((dirtyFlags & 0x3L) != 0) {

            this.dateText.setOnClickListener(viewModelAutoScheduleOnAutoScheduleClickKotlinJvmFunctionsFunction1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, ViewModelAutoScheduleDatetimeString);
            this.reservationLayout.setOnClickListener(viewModelAutoScheduleOnAutoScheduleClickKotlinJvmFunctionsFunction1);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.avatarImage, ViewModelAutoScheduleImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bodyText, ViewModelAutoScheduleRestaurantName);
        }
    }
    // Listener Stub Implementations
    public static class AutoScheduleClickListener implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to. It is replaced on each bind instead of a new
         * listener being created.
         */
        public dating.dine.dine.message.chat.MessageItemViewModel value;
        /**
         * Returns null for a null model, so the views get no click listener at all instead of one
         * with nothing to call.
         */
        public AutoScheduleClickListener setValue(dating.dine.dine.message.chat.MessageItemViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAutoScheduleClick(arg0);
        }
    }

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
