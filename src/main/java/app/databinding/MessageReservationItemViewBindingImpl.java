/*
 * Binds a reservation message row to a MessageItemViewModel. setViewModel stores the model,
 * registers it for change callbacks in slot 0 and sets dirty bit 0x1. executeBindings then reads
 * the model's flags, message, date string and reservation and pushes them into the views: the
 * visibility of rightLayout, nameText, leftLayout and avatarImage, the text of statusText,
 * unreadText and messageText, the restaurant image in avatarView, and a shared click listener. The
 * setter, the change callback and the rebind pass touch the dirty flags only inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageReservationItemViewBindingImpl extends MessageReservationItemViewBinding {

    /**
     * The Include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps seven layout ids to binding slots 10 to 16; slots 0 to 9 hold the other views read in
     * the constructor.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The Reservation layout.
     */
    public final LinearLayout reservationLayout;
    /**
     * The Root layout.
     */
    public final RelativeLayout rootLayout;
    /**
     * Starts with all bits set; the constructor's invalidateAll resets it to 0x2.
     */
    public long dirtyFlags = -1;
    /**
     * Created on the first bind with a non-null model and reused after that.
     */
    public ReservationClickListener reservationListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.header_border_view, 10);
        viewsWithIds.put(R.id.restaurant_view, 11);
        viewsWithIds.put(R.id.restaurant_border_view, 12);
        viewsWithIds.put(R.id.reservation_view, 13);
        viewsWithIds.put(R.id.reservation_info_layout, 14);
        viewsWithIds.put(R.id.info_title_view, 15);
        viewsWithIds.put(R.id.footer_border_view, 16);
    }

    public MessageReservationItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots, indices 0 to 16; index 0 is the root RelativeLayout and index 1 the
        // reservation LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }

    public MessageReservationItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the slot views in a fixed order, so any change to the
        // layout's slots needs matching changes to these indices and casts.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[9]
                , (View) bindings[16]
                , (android.widget.LinearLayout) bindings[8]
                , (View) bindings[10]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[13]
                , (View) bindings[12]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[11]
        );
        // Clears tags on the root and on each view that executeBindings writes to.
        this.rightLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.leftLayout.setTag(null);
        this.nameText.setTag(null);
        this.unreadText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reservationLayout = (android.widget.LinearLayout) bindings[1];
        this.reservationLayout.setTag(null);
        this.statusText.setTag(null);
        this.avatarView.setTag(null);
        this.messageText.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind with bit 0x2.
        setRootTag(root);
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
    public void setViewModel(MessageItemViewModel ViewModel) {
        // Slot 0 is the only observed field, since the constructor passes a local field count of
        // 1, and it is what onFieldChange receives as case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((MessageItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(MessageItemViewModel Model, int fieldId) {
        // Only BR._all notifications mark the row dirty; a change to a single property id returns
        // false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the flags inside the lock stops a change signalled during the
            // pass from being erased.
            this.dirtyFlags = 0;
        }
        boolean modelReservationFooterVisible = false;
        java.lang.String modelReservationRestaurantName1 = null;
        int modelCanRejectVisibility = 0;
        boolean modelReservationHeaderVisible = false;
        dating.dine.dine.data.restaurants.Restaurant modelReservationRestaurant = null;
        boolean modelCanApproveReservation = false;
        int approveViewVisibility = 0;
        dating.dine.dine.data.matches.Reservation modelReservation = null;
        java.lang.String modelMessage = null;
        int footerViewVisibility = 0;
        dating.dine.dine.message.chat.MessageItemViewModel model = mViewModel;
        java.lang.String modelReservationRestaurantImageUrl = null;
        int headerViewVisibility = 0;
        java.lang.String modelReservationDatetimeString = null;
        ReservationClickListener modelOnReservationClickVandroidViewView = null;

        // Bit 0x1 (model set or changed) and bit 0x2 (full refresh) both lead to recomputing every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all flags stay false. Header, footer and rightLayout are then
            // hidden, nameText is shown, and the reservation stays null.
            if (model != null) {
                // read model.reservationFooterVisible
                modelReservationFooterVisible = model.isReservationFooterVisible();
                // read model.message
                modelMessage = model.getMessage();
                // read model.reservationDatetimeString
                modelReservationDatetimeString = model.getReservationDatetimeString();
                // read model.reservationHeaderVisible
                modelReservationHeaderVisible = model.isReservationHeaderVisible();
                // read model.reservation
                modelReservation = model.getReservation();
                // read model.canApproveReservation
                modelCanApproveReservation = model.canApproveReservation();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCanApproveReservation) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelReservationFooterVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelReservationHeaderVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read model.canApproveReservation ? VISIBLE : GONE
            approveViewVisibility = ((modelCanApproveReservation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.canApproveReservation ? GONE : VISIBLE
            modelCanRejectVisibility = ((modelCanApproveReservation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.reservationFooterVisible ? VISIBLE : GONE
            footerViewVisibility = ((modelReservationFooterVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.reservationHeaderVisible ? VISIBLE : GONE
            headerViewVisibility = ((modelReservationHeaderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read model.reservation.restaurant
            if (modelReservation != null) {
                // A model without a reservation leaves the restaurant null, so its image URL and
                // name stay null and are passed as null to bindImageUrl and setText.
                modelReservationRestaurant = modelReservation.restaurant;
            }


            // The restaurant's image_url feeds avatarView and its name feeds messageText; neither
            // value is read from the model directly.
            if (modelReservationRestaurant != null) {
                // read model.reservation.restaurant.image_url
                modelReservationRestaurantImageUrl = modelReservationRestaurant.image_url;
                // read model.reservation.restaurant.name
                modelReservationRestaurantName1 = modelReservationRestaurant.name;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Inside this branch setModel returns the cached listener; with a null model the
                // listener stays null, and both clickable views lose their handler.
                if (model != null) {
                    // read (model::onReservationClick)::onClick
                    modelOnReservationClickVandroidViewView = (((reservationListener == null) ? (reservationListener = new ReservationClickListener()) : reservationListener).setModel(model));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // rightLayout and the whole reservationLayout share this one listener, so either click
            // calls onReservationClick.
            this.rightLayout.setOnClickListener(modelOnReservationClickVandroidViewView);
            // For example, when canApproveReservation is true, rightLayout becomes VISIBLE and
            // nameText GONE, and when it is false the reverse holds, so exactly one of the two is
            // shown after each bind.
            this.rightLayout.setVisibility(approveViewVisibility);
            // avatarImage follows reservationFooterVisible and leftLayout follows
            // reservationHeaderVisible; each becomes GONE rather than INVISIBLE when its flag is
            // false, so it takes up no space.
            this.avatarImage.setVisibility(footerViewVisibility);
            this.leftLayout.setVisibility(headerViewVisibility);
            this.nameText.setVisibility(modelCanRejectVisibility);
            // unreadText shows the reservation date string, and statusText shows the model's
            // message.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unreadText, modelReservationDatetimeString);
            this.reservationLayout.setOnClickListener(modelOnReservationClickVandroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, modelMessage);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.avatarView, modelReservationRestaurantImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, modelReservationRestaurantName1);
        }
    }

    public static class ReservationClickListener implements android.view.View.OnClickListener {
        public MessageItemViewModel model;

        /**
         * Caches the model and returns itself, or returns null for a null model so the caller
         * clears the click handler.
         */
        public ReservationClickListener setModel(MessageItemViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onReservationClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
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
