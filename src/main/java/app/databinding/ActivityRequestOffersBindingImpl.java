/*
 * Binds an OfferRequestViewModel to the layout. The title TextView shows the model's progress
 * text, and the message action TextView sends clicks to the model's onRequestClick. setViewModel
 * stores the model, observes it as local field 0 and sets dirty bit 0x1. A whole-object change
 * from the model sets the same bit, while invalidateAll sets 0x2. executeBindings takes and clears
 * the bits, then applies the text and the listener when either bit is set. A single
 * OfferClickListener is created lazily and reused, with its target replaced on each pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;

public class ActivityRequestOffersBindingImpl extends ActivityRequestOffersBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are the views found by id. Slot 0 is the root, and slots 1 and 2 hold the
        // two TextViews that take bound values.
        sViewsWithIds.put(dating.dine.dine.R.id.header_view, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.request_user_recycler_view, 4);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleView;
    public final android.widget.TextView messageActionView;
    // listeners
    public app.databinding.ActivityRequestOffersBindingImpl.OfferClickListener offerListener;

    public ActivityRequestOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRequestOffersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the view model is observed as field 0. The
        // header_view LinearLayout becomes the inherited container field.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.messageActionView = (android.widget.TextView) bindings[2];
        this.messageActionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2, a bit that setViewModel does not use. It still falls inside the 0x3
                // mask that executeBindings tests, so a full invalidation reapplies both views.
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
    public void setViewModel(dating.dine.dine.offer.OfferRequestViewModel viewModel) {
        // Moves the observer from any earlier model to this one, so later notifications reach
        // onFieldChange only from the current model.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onChangeOffer((dating.dine.dine.offer.OfferRequestViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification sets bit 0x1 and returns true. Any other field id returns
     * false and leaves the flags unchanged.
     */
    public final boolean onChangeOffer(dating.dine.dine.offer.OfferRequestViewModel Offer, int fieldId) {
        // 0 stands for a change of any property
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
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // sets bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.offer.OfferRequestViewModel viewModel = this.mViewModel;
        String titleViewProgressText = null;
        app.databinding.ActivityRequestOffersBindingImpl.OfferClickListener offerListenerRequestOnRequestClickAndroidViewViewM = null;
        // Example: after setViewModel alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so this branch
        // runs. With a null model, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                        // read viewModel.progressText
                        titleViewProgressText = viewModel.getProgressText();
            app.databinding.ActivityRequestOffersBindingImpl.OfferClickListener offerListenerTemp = offerListener;
            if (offerListenerTemp == null) {
                offerListenerTemp = new OfferClickListener();
                offerListener = offerListenerTemp;
            }
            offerListenerRequestOnRequestClickAndroidViewViewM = offerListenerTemp.setOffer(viewModel);
        }
        // This also runs when the model is null, so the title receives null text and the click
        // listener is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleViewProgressText);
                this.messageActionView.setOnClickListener(offerListenerRequestOnRequestClickAndroidViewViewM);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public static class OfferClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.offer.OfferRequestViewModel offer;

        /**
         * Returns this listener, or null when given null. executeBindings installs that return
         * value on the view.
         */
        public OfferClickListener setOffer(dating.dine.dine.offer.OfferRequestViewModel offer) {
            this.offer = offer;
            return (offer == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            offer.onRequestClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.offer.OfferRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
