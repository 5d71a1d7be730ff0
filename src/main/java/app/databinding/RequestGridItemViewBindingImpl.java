/*
 * Binds one OfferItemViewModel, read from the offer field, to a grid cell. Two image views are
 * loaded through bindImageUrl, a check icon shows whether the offer is selected, and a click on
 * the root layout calls the model's onItemSelected. invalidateAll and a BR._all notify for slot 0
 * set dirty bits and request a rebind. executeBindings takes and clears the bits under the lock,
 * then reads the offer once and writes all four views. One OfferClickListener is created lazily
 * and pointed at the current offer on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;

public class RequestGridItemViewBindingImpl extends RequestGridItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: bound variable changed, 0x2: invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;
    public final ImageView offerImageView;
    public final RoundedImageView offerRoundedImageView;
    public final ImageView checkIconView;
    // listeners
    public OfferClickListener offerClickListener;

    public RequestGridItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no includes and no id-only views, so all four views come from binding tags at
        // indices 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RequestGridItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for the offer; onFieldChange routes that slot
        // to onChangeOffer.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.offerImageView = (android.widget.ImageView) bindings[1];
        this.offerImageView.setTag(null);
        this.offerRoundedImageView = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.offerRoundedImageView.setTag(null);
        this.checkIconView = (android.widget.ImageView) bindings[3];
        this.checkIconView.setTag(null);
        setRootTag(root);
        // Replaces the -1 initializer with 0x2 and queues the first bind.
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
                return onChangeOffer((dating.dine.dine.offer.OfferItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeOffer(dating.dine.dine.offer.OfferItemViewModel Offer, int fieldId) {
        // Other property ids return false, so only a whole-object notify marks the offer dirty.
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
        String Offerkey = null;
        OfferClickListener androidViewViewOnClickListenerNew = null;
        dating.dine.dine.offer.OfferItemViewModel offer = this.offer;
        boolean selectedOffer = false;
        java.lang.String offerSubtitle = null;
        int offerCheckDrawable = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step lets a change made during binding
            // schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null offer both URLs stay null, selectedOffer stays false and no click
                // listener is attached.
                if (offer != null) {
                    androidViewViewOnClickListenerNew = (((offerClickListener == null) ? (offerClickListener = new OfferClickListener()) : offerClickListener).setValue(offer));
                    Offerkey = offer.getImageKey();
                    selectedOffer = offer.isSelected();
                    offerSubtitle = offer.getSubtitle();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (selectedOffer) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
            // Example: an offer whose isSelected is true gives R.drawable.ic_check_fill, while an
            // unselected or missing offer gives R.drawable.ic_check.
            offerCheckDrawable = selectedOffer ? R.drawable.ic_check_fill : R.drawable.ic_check;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.rootLayout.setOnClickListener(androidViewViewOnClickListenerNew);
            DatabindingHelperKt.bindImageUrl(this.offerImageView, offerSubtitle);
            DatabindingHelperKt.bindImageUrl(this.offerRoundedImageView, Offerkey);
            DatabindingHelperKt.bindVector(this.checkIconView, offerCheckDrawable);
        }
    }

    public static class OfferClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.offer.OfferItemViewModel value;
        public OfferClickListener setValue(dating.dine.dine.offer.OfferItemViewModel value) {
            this.value = value;
            // Returns null for a null offer so that setOnClickListener clears the handler;
            // executeBindings only passes a non-null offer.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            this.value.onItemSelected(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
