/*
 * Binds one schedule item to an EditReservationScheduleItemViewModel. setViewModel observes the
 * model as field 0, raises dirty bit 0x1 and requests a rebind; a whole-object change from the
 * model raises the same bit. executeBindings then copies the time, date, text color, icon and
 * background from the model into the views. It also installs a ClickHandler on scheduleLayout that
 * forwards clicks to the model's onItemClick. Bit 0x2, set by invalidateAll, forces the same full
 * pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.message.reservations.editschedule.EditReservationScheduleItemViewModel;

public class ItemEditReservationScheduleBindingImpl extends ItemEditReservationScheduleBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * With no id table, mapBindings finds all six views (the root plus slots 1 to 5) by their
     * tags, which the constructor clears after capture.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout root;
    public final LinearLayout scheduleLayout;
    public final TextView scheduleDateView;
    /**
     * Created on first bind and reused afterwards, so repeated binds replace only its model
     * instead of allocating a new listener.
     */
    public ClickHandler itemClickHandler;
    public long mDirtyFlags = -1L;

    public ItemEditReservationScheduleBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public ItemEditReservationScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field. Slots 5, 4 and 3 become titleText, iconImage and rootLayout in the
        // base class, while slots 0 to 2 are kept in this class.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[3]
        );

        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.scheduleLayout = (LinearLayout) bindings[1];
        this.scheduleLayout.setTag(null);
        this.scheduleDateView = (TextView) bindings[2];
        this.scheduleDateView.setTag(null);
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
                return onModelChanged((EditReservationScheduleItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Only the whole-object notification marks the item dirty; single-property notifications
     * return false and cause no rebind.
     */
    public final boolean onModelChanged(EditReservationScheduleItemViewModel Model, int fieldId) {
        switch (fieldId) {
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
    public void setViewModel(EditReservationScheduleItemViewModel viewModel) {
        // Slot 0 matches the case 0 branch of onFieldChange, routing the model's change
        // notifications to onModelChanged.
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
            mDirtyFlags = 0;
        }
        EditReservationScheduleItemViewModel viewModel = this.mViewModel;
        android.graphics.drawable.Drawable viewModelDateIconDrawable = null;
        android.graphics.drawable.Drawable viewModelDateBgDrawable = null;
        android.view.View.OnClickListener viewModelOnItemClickAndroidViewViewOnClickListener = null;
        // If the model is null, these defaults are applied: null text and drawables, no click
        // listener, and text color 0, which is fully transparent.
        int viewModelDateTextColor = 0;
        java.lang.String viewModelScheduleTime = null;
        java.lang.String viewModelScheduleDate = null;

        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                viewModelDateIconDrawable = viewModel.getDateIconDrawable();
                viewModelDateBgDrawable = viewModel.getDateBgDrawable();
                // Lazily creates the handler once, then points it at the current model; the
                // returned handler becomes the click listener.
                viewModelOnItemClickAndroidViewViewOnClickListener = (((itemClickHandler == null) ? (itemClickHandler = new ClickHandler()) : itemClickHandler).setModel(viewModel));
                viewModelDateTextColor = viewModel.getDateTextColor();
                viewModelScheduleTime = viewModel.getScheduleTime();
                viewModelScheduleDate = viewModel.getScheduleDate();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All six writes run together whenever bit 0x1 or 0x2 is set. E.g. after invalidateAll
            // (0x2) with a model set, every view is refreshed and the flags end at 0.
            this.titleText.setTextColor(viewModelDateTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelScheduleTime);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelDateIconDrawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelDateBgDrawable);
            this.scheduleLayout.setOnClickListener(viewModelOnItemClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleDateView, viewModelScheduleDate);
        }
    }

    public static class ClickHandler implements android.view.View.OnClickListener {
        public EditReservationScheduleItemViewModel model;

        public ClickHandler setModel(EditReservationScheduleItemViewModel model) {
            this.model = model;
            // Returning null for a null model lets a caller treat the result as no listener at
            // all.
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to whichever model the latest setModel stored.
            this.model.onItemClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditReservationScheduleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
