/*
 * Binds the tonight listing card to a TonightListingItem and drives two included bindings, the
 * skip dialog (toolbar) and the restaurant card. setViewModel registers the item as observable
 * field 1, sets bit 0x2 and requests a rebind. executeBindings reads the item's strings, resource
 * ids and click handlers when bit 0x2 or 0x4 is set, writes them to the card's views and the
 * restaurant card, and always ends by running both includes. invalidateAll and hasPendingBindings
 * also reach into both includes, so this binding counts as pending while either include is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.tonight.view.TonightListingItem;
import dating.dine.dine.BR;
import dating.dine.dine.common.DatabindingHelperKt;

public class TonightListingCardViewBindingImpl extends TonightListingCardViewBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The array has 20 slots: root at 0, expression-bound views 1 to 5, the restaurant card
        // include at 6 (inside slot 2, the profile card), the skip dialog include at 7 (inside the
        // root) and the views found by id at 8 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"skip_dialog"}, new int[]{7}, new int[]{dating.dine.dine.R.layout.skip_dialog});
        sIncludes.setIncludes(2, new String[]{"restaurant_card_view"}, new int[]{6}, new int[]{dating.dine.dine.R.layout.restaurant_card_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.user_detail_layout, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.like_icon_view, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.search_icon_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.search_text_view, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.content_layout, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.skip_content_layout, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.left_skip_view, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.right_skip_view, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.gesture_view, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.card_bg_layout, 17);
        sViewsWithIds.put(dating.dine.dine.R.id.left_handle_image_view, 18);
        sViewsWithIds.put(dating.dine.dine.R.id.right_handle_image_view, 19);
    }

    /**
     * Click handler objects are created lazily in executeBindings and kept for reuse across
     * passes.
     */
    public BuyClickListener buyClickListener;
    public ActionClickListener actionClickListener;
    public SkipClickListener skipClickListener;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @Nullable
    public final RestaurantCardViewBinding restaurantCardBinding;

    // flag 0 (0x1L): skipDialog, flag 1 (0x2L): ViewModel, flag 2 (0x4L): invalidate all
    public long mDirtyFlags = -1;
    public TonightListingCardViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public TonightListingCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observable slots 0 (skip dialog) and 1 (view model), which match the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[17]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[13]
            , (SkipDialogBinding) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
        );
        this.subtitleText.setTag(null);
        this.profileLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restaurantCardBinding = (RestaurantCardViewBinding) bindings[6];
        // Registering the includes as contained bindings routes their rebind requests through this
        // binding instead of scheduling them on their own.
        setContainedBinding(this.restaurantCardBinding);
        this.titleText.setTag(null);
        this.nameText.setTag(null);
        this.profileCard.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // invalidateAll must run after both includes are assigned, since it calls invalidateAll on
        // each of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, because their passes run from
        // this binding's executeBindings.
        if (restaurantCardBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any earlier bits, and the 0x6 mask in executeBindings catches it,
                // so a full pass writes every view even if setViewModel was never called.
                mDirtyFlags = 0x4L;
        }
        restaurantCardBinding.invalidateAll();
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSkipDialogChanged((SkipDialogBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((TonightListingItem) object, fieldId);
        }
        return false;
    }
    public final boolean onSkipDialogChanged(SkipDialogBinding SkipDialog, int fieldId) {
        switch (fieldId) {
            // Only whole-object changes set a bit and return true; any other field id is ignored
            // and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(TonightListingItem ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TonightListingItem ViewModel) {
        // The registration is updated before the field is stored, so observation moves from the
        // old item to the new one; a null item drops the registration.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding learn that the viewModel variable changed, and requestRebind
        // then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during the pass sets
            // new bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TonightListingItem ViewModel = this.mViewModel;
        java.lang.String ViewModelPrice = null;
        int ViewModelButtonBackgroundRes = 0;
        int ViewModelAccentColorRes = 0;
        java.lang.String ViewModelRestaurantImage = null;
        java.lang.String ViewModelMessage = null;
        int ViewModelOfferButtonTextRes = 0;
        int ViewModelHeaderTitleRes = 0;
        BuyClickListener userDetailClickListener = null;
        SkipClickListener restaurantClickListener = null;
        ActionClickListener offerButtonClickListener = null;
        java.lang.String ViewModelRestaurantName = null;

        // Mask 0x6 is the view model bit (0x2) plus invalidate-all (0x4). The skip-dialog bit 0x1
        // on its own writes no view here; the dialog updates only through executeBindingsOn below.
        // Worked case: after setViewModel the flags hold 0x2, and 0x2 & 0x6 = 0x2, so the item is
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null item the strings stay null, the resource ids stay 0 and the three
                // listeners stay null, so the profile layout, title and profile card lose their
                // click listeners.
                if (ViewModel != null) {
                    // read ViewModel.price
                    ViewModelPrice = ViewModel.getPrice();
                    // read ViewModel.buttonBackgroundRes
                    ViewModelButtonBackgroundRes = ViewModel.getButtonBackgroundRes();
                    // read ViewModel.accentColorRes
                    ViewModelAccentColorRes = ViewModel.getAccentColorRes();
                    // read ViewModel.restaurantImage
                    ViewModelRestaurantImage = ViewModel.getRestaurantImage();
                    // read ViewModel.message
                    ViewModelMessage = ViewModel.getMessage();
                    // read ViewModel.offerButtonTextRes
                    ViewModelOfferButtonTextRes = ViewModel.getOfferButtonTextRes();
                    // read ViewModel.headerTitleRes
                    ViewModelHeaderTitleRes = ViewModel.getHeaderTitleRes();
                    // read ViewModel::onUserDetail
                    if (buyClickListener == null) {
                        buyClickListener = new BuyClickListener();
                    }
                    // Each listener object is made once and pointed at the current item by
                    // withModel, which returns null for a null item.
                    userDetailClickListener = buyClickListener.withModel(ViewModel);
                    // read ViewModel::onRestaurantClick
                    if (skipClickListener == null) {
                        skipClickListener = new SkipClickListener();
                    }
                    restaurantClickListener = skipClickListener.withModel(ViewModel);
                    // read ViewModel::onOfferButtonClick
                    if (actionClickListener == null) {
                        actionClickListener = new ActionClickListener();
                    }
                    offerButtonClickListener = actionClickListener.withModel(ViewModel);
                    // read ViewModel.restaurantName
                    ViewModelRestaurantName = ViewModel.getRestaurantName();
                }
            }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ViewModelMessage);
            this.profileLayout.setOnClickListener(userDetailClickListener);
            // The three item values go into the restaurant card's variables, and the card applies
            // them in its own pass, run by executeBindingsOn at the end.
            this.restaurantCardBinding.setFirstName(ViewModelRestaurantImage);
            this.restaurantCardBinding.setLastName(ViewModelRestaurantName);
            this.restaurantCardBinding.setEmail(ViewModelPrice);
            this.titleText.setOnClickListener(offerButtonClickListener);
            // setText with an int treats the value as a string resource id.
            this.titleText.setText(ViewModelOfferButtonTextRes);
            DatabindingHelperKt.bindBG(this.titleText, ViewModelButtonBackgroundRes);
            DatabindingHelperKt.bindText(this.nameText, ViewModelHeaderTitleRes);
            DatabindingHelperKt.bindColor(this.nameText, ViewModelAccentColorRes);
            this.profileCard.setOnClickListener(restaurantClickListener);
        }
        // The includes run after this binding's own writes on every pass, whatever the dirty bits,
        // so values just set on the restaurant card are applied in the same pass.
        executeBindingsOn(this.restaurantCardBinding);
        executeBindingsOn(this.toolbar);
    }

    /**
     * Forwards clicks on the profile layout to the item's onUserDetail.
     */
    public static class BuyClickListener implements android.view.View.OnClickListener{
        public TonightListingItem ViewModel;

        public BuyClickListener withModel(TonightListingItem ViewModel) {
            this.ViewModel = ViewModel;
            // Returning null for a null item lets the result go straight to setOnClickListener,
            // which then clears the listener, so onClick never runs against a null item.
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.ViewModel.onUserDetail(arg0);
        }
    }
    /**
     * Forwards clicks on titleText to the item's onOfferButtonClick, using the same null-returning
     * withModel pattern.
     */
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public TonightListingItem ViewModel;

        public ActionClickListener withModel(TonightListingItem ViewModel) {
            this.ViewModel = ViewModel;
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.ViewModel.onOfferButtonClick(arg0);
        }
    }
    /**
     * Forwards clicks on the profile card to the item's onRestaurantClick, using the same
     * null-returning withModel pattern.
     */
    public static class SkipClickListener implements android.view.View.OnClickListener{
        public TonightListingItem ViewModel;

        public SkipClickListener withModel(TonightListingItem ViewModel) {
            this.ViewModel = ViewModel;
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.ViewModel.onRestaurantClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the item unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((TonightListingItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
