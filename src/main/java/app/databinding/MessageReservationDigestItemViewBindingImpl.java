/*
 * Binds a reservation digest row to a MessageItemViewModel. setItemViewModel stores the model,
 * sets dirty bit 1 and requests a rebind. executeBindings then reads the model's
 * ReservationDigest, loads its image_url into photoImage through bindImageUrl, writes its title to
 * nameText, and sends clicks on the root layout and on the name to the model's onReservationClick.
 * The setters, the change callbacks and the rebind pass share the dirty long under
 * synchronized(this): bit 1 marks a model change and bit 2 a full refresh.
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

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.matches.ReservationDigest;
import dating.dine.dine.message.chat.MessageItemViewModel;

public class MessageReservationDigestItemViewBindingImpl extends MessageReservationDigestItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final RelativeLayout rootLayout;

    @Nullable
    public ReservationClickListener clickListener;

    /**
     * All bits are set at first; the constructor's invalidateAll overwrites this with 2.
     */
    public long dirtyFlags = -1L;

    static {
        // Two views are found by id: the restaurant view at slot 3, stored as itemLayout, and the
        // arrow at slot 4, stored as iconImage.
        viewIdMap.put(R.id.restaurant_view, 3);
        viewIdMap.put(R.id.restaurant_detail_arrow_view, 4);
    }

    public MessageReservationDigestItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 root, 1 photo, 2 name, 3 restaurant view, 4 arrow icon.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public MessageReservationDigestItemViewBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[4],
                (RoundedImageView) bindings[1],
                (TextView) bindings[2],
                (RelativeLayout) bindings[3]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.photoImage.setTag(null);
        this.nameText.setTag(null);

        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onMessageItemChanged((MessageItemViewModel) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onMessageItemChanged(@Nullable MessageItemViewModel mItemViewModel,
                                        int fieldId) {
        // Only whole-object notifications mark the row dirty; a notification for a single property
        // id returns false and triggers no rebind.
        if (fieldId != dating.dine.dine.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setItemViewModel(@Nullable MessageItemViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.mItemViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Notifies observers with variable id 13, the same id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Because the flags are cleared under the lock, a change signalled mid-pass sets its
            // bits again instead of being wiped.
            this.dirtyFlags = 0L;
        }

        ReservationDigest reservation = null;
        String imageUrl = null;
        String title = null;

        MessageItemViewModel mItemViewModel = this.mItemViewModel;
        ReservationClickListener clickListener = null;

        // Either bit 1 or bit 2 recomputes every value, since this row has no finer-grained bits.
        if ((dirtyFlags & 3L) != 0) {
            if (mItemViewModel != null) {
                clickListener = this.clickListener;
                if (clickListener == null) {
                    clickListener = new ReservationClickListener();
                    this.clickListener = clickListener;
                }
                reservation = mItemViewModel.getReservationDigest();
                // The listener is created once and cached; inside this branch the model is
                // non-null, so bind returns that cached listener.
                clickListener = clickListener.bind(mItemViewModel);
            }

            // A model with no digest, or no model at all, leaves imageUrl and title null, and
            // those nulls are passed straight to bindImageUrl and setText.
            if (reservation != null) {
                imageUrl = reservation.image_url;
                title = reservation.title;
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            // The whole row and the name text share one listener; when the model is null that
            // listener is null, and both views lose their click handler.
            this.rootLayout.setOnClickListener(clickListener);
            DatabindingHelperKt.bindImageUrl(this.photoImage, imageUrl);
            this.nameText.setOnClickListener(clickListener);
            TextViewBindingAdapter.setText(this.nameText, title);
        }
    }

    public static class ReservationClickListener implements View.OnClickListener {
        @Nullable
        public MessageItemViewModel model;

        public ReservationClickListener bind(MessageItemViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onReservationClick(v);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 13 returns false without touching the model.
        if (13 == variableId) {
            setItemViewModel((MessageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
