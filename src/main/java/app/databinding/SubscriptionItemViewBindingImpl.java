/*
 * Binds a subscription view model to a subscription card. setViewModel, or a whole-object change
 * notification from the model, sets dirty bit 0x1, invalidateAll sets 0x2, and requestRebind later
 * runs executeBindings. That pass reads the name, expiry date, three payment-type flags and
 * renewal state, turns each payment flag into VISIBLE or GONE, and writes text, visibility,
 * checked state and three listeners onto the card's views. The listeners are kept in fields, built
 * on first use and re-pointed at the current model on each pass. dirtyFlags is the state shared by
 * the setters and the pass, and the methods touch it inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.abouts.subscriptions.SubscriptionItemViewModel;
import dating.dine.dine.data.unlocks.Subscription;

public class SubscriptionItemViewBindingImpl extends SubscriptionItemViewBinding {

    @SuppressWarnings({"fallthrough", "SwitchIntDef"})
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is routed; other ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SubscriptionItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(SubscriptionItemViewModel mViewModel) {
        // Moves the observation in local field 0 to the new model, so notifications from the old
        // model stop arriving.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. Any bit in 0x3 makes executeBindings() rebind every view.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(SubscriptionItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the binding dirty; a single-property notification
            // returns false and leaves the views as they are until the next full change or
            // setViewModel.
            case BR._all:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being written sets new bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelSubscriptionName = null;
        boolean viewModelIsRenewalNotFinished = false;
        SubscriptionActionClickListener androidDatingDineDineBindingAdaptersSubscriptionActionClickListenerViewModelAndroidViewViewOnClickListenerNull = null;
        boolean viewModelIsCreditPayment = false;
        // The model is read once into a local, so the whole pass works from one object even if
        // setViewModel runs meanwhile.
        SubscriptionItemViewModel mViewModel = this.mViewModel;
        int viewModelIsAppStorePayment2ViewDetailsVISIBLEViewGONE = 0;
        int viewModelIsGooglePlayPayment2ViewDetailsVISIBLEViewGONE = 0;
        SubscriptionDetailsClickListener androidDatingDineDineBindingAdaptersSubscriptionDetailsClickListenerViewModelAndroidViewViewOnClickListenerNull = null;
        String viewModelExpireDate = null;
        int viewModelIsCreditPayment2ViewDetailsVISIBLEViewGONE = 0;
        Subscription viewModelSubscription = null;
        boolean viewModelIsAppStorePayment2 = false;
        RenewalCheckedListener androidDatingDineDineBindingAdaptersRenewalCheckedListenerViewModelAndroidViewViewOnClickListenerNull = null;
        boolean viewModelIsGooglePlayPayment2 = false;

        // Bits 0x1 and 0x2 both mean re-read everything; every block in this pass tests the same
        // 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each listener is built only when its field is null, and setValue then returns it
                // because the model is non-null here. With a null model the locals keep their
                // defaults, so the texts are cleared, every payment-dependent view is GONE, the
                // switch is unchecked and all three listeners are removed.
                if (mViewModel != null) {
                    // read (mViewModel)::onStoreClick
                    androidDatingDineDineBindingAdaptersSubscriptionDetailsClickListenerViewModelAndroidViewViewOnClickListenerNull = (((mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionDetailsClickListener == null) ? (mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionDetailsClickListener = new SubscriptionDetailsClickListener()) : mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionDetailsClickListener).setValue(mViewModel));
                    // read (mViewModel)::onEditCreditClick
                    androidDatingDineDineBindingAdaptersSubscriptionActionClickListenerViewModelAndroidViewViewOnClickListenerNull = (((mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionActionClickListener == null) ? (mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionActionClickListener = new SubscriptionActionClickListener()) : mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionActionClickListener).setValue(mViewModel));
                    // read mViewModel.isRenewalNotFinished()
                    viewModelIsRenewalNotFinished = mViewModel.isRenewalNotFinished();
                    // read mViewModel.subscription
                    viewModelSubscription = mViewModel.getSubscription();
                    // read mViewModel.isAppStorePayment2
                    viewModelIsAppStorePayment2 = mViewModel.isAppStorePayment();
                    // read mViewModel.isCreditPayment
                    viewModelIsCreditPayment = mViewModel.isCreditPayment();
                    // read mViewModel.expireDate
                    viewModelExpireDate = mViewModel.getExpireDate();
                    // read mViewModel.isGooglePlayPayment2
                    viewModelIsGooglePlayPayment2 = mViewModel.isGooglePlayPayment();
                    // read (mViewModel)::onRenewalToggled
                    androidDatingDineDineBindingAdaptersRenewalCheckedListenerViewModelAndroidViewViewOnClickListenerNull = (((mViewModelAndroidDatingDineDineBindingAdaptersRenewalCheckedListener == null) ? (mViewModelAndroidDatingDineDineBindingAdaptersRenewalCheckedListener = new RenewalCheckedListener()) : mViewModelAndroidDatingDineDineBindingAdaptersRenewalCheckedListener).setValue(mViewModel));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsRenewalNotFinished) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAppStorePayment2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsCreditPayment) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsGooglePlayPayment2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

        }

        // isCreditPayment drives three views: expireRow, actionButton and footerRow. For example,
        // a credit payment with both store flags false shows those three views and hides
        // autoRenewRow and detailsButton.
        if ((dirtyFlags & 0x3L) != 0) {
            // read mViewModel.isCreditPayment ? VISIBLE : GONE
            viewModelIsCreditPayment2ViewDetailsVISIBLEViewGONE = ((viewModelIsCreditPayment) ? (View.VISIBLE) : (View.GONE));

                // A null subscription leaves the name null, which clears the name view.
                if (viewModelSubscription != null) {
                    // read mViewModel.subscription.name
                    viewModelSubscriptionName = viewModelSubscription.name;
                }
            // read mViewModel.isAppStorePayment2 ? VISIBLE : GONE
            viewModelIsAppStorePayment2ViewDetailsVISIBLEViewGONE = ((viewModelIsAppStorePayment2) ? (View.VISIBLE) : (View.GONE));
            // read mViewModel.isGooglePlayPayment2 ? VISIBLE : GONE
            viewModelIsGooglePlayPayment2ViewDetailsVISIBLEViewGONE = ((viewModelIsGooglePlayPayment2) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelSubscriptionName);
            this.expireRow.setVisibility(viewModelIsCreditPayment2ViewDetailsVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDate, viewModelExpireDate);
            // autoRenewRow follows isAppStorePayment and detailsButton follows
            // isGooglePlayPayment, independently of the credit flag.
            this.autoRenewRow.setVisibility(viewModelIsAppStorePayment2ViewDetailsVISIBLEViewGONE);
            // detailsButton keeps its listener even while GONE; only its visibility changes with
            // the payment flag.
            this.detailsButton.setOnClickListener(androidDatingDineDineBindingAdaptersSubscriptionDetailsClickListenerViewModelAndroidViewViewOnClickListenerNull);
            this.detailsButton.setVisibility(viewModelIsGooglePlayPayment2ViewDetailsVISIBLEViewGONE);
            this.actionButton.setOnClickListener(androidDatingDineDineBindingAdaptersSubscriptionActionClickListenerViewModelAndroidViewViewOnClickListenerNull);
            this.actionButton.setVisibility(viewModelIsCreditPayment2ViewDetailsVISIBLEViewGONE);
            this.footerRow.setVisibility(viewModelIsCreditPayment2ViewDetailsVISIBLEViewGONE);
            // The switch shows isRenewalNotFinished; it is set before setListeners installs this
            // pass's listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.renewalSwitch, viewModelIsRenewalNotFinished);
            // With a null attribute-change listener, the adapter sets the renewal listener
            // directly as the switch's checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.renewalSwitch, androidDatingDineDineBindingAdaptersRenewalCheckedListenerViewModelAndroidViewViewOnClickListenerNull, null);
        }
    }
    // Listeners
    public static class RenewalCheckedListener implements CompoundButton.OnCheckedChangeListener{
        /**
         * The model that switch events go to; setValue replaces it on every binding pass.
         */
        public SubscriptionItemViewModel value;
        public RenewalCheckedListener setValue(SubscriptionItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the switch is left without a listener.
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(CompoundButton arg0, boolean arg1) {
            // Passes the switch and its new checked state to the model unchanged.
            this.value.onRenewalToggled(arg0, arg1); 
        }
    }
    /**
     * Attached to detailsButton; forwards clicks to the model's onStoreClick.
     */
    public static class SubscriptionDetailsClickListener implements View.OnClickListener{
        public SubscriptionItemViewModel value;
        public SubscriptionDetailsClickListener setValue(SubscriptionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onStoreClick(arg0); 
        }
    }
    /**
     * Attached to actionButton; forwards clicks to the model's onEditCreditClick.
     */
    public static class SubscriptionActionClickListener implements View.OnClickListener{
        public SubscriptionItemViewModel value;
        public SubscriptionActionClickListener setValue(SubscriptionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onEditCreditClick(arg0); 
        }
    }

    public SubscriptionItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // mapBindings fills 12 slots: slots 0 to 8 are views located by their tags, and slots 9 to
        // 11 are the title views found by id.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
    }
    public SubscriptionItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One local field is declared, for the view model; the title views go to the superclass in
        // slot order 10, 9, 11 as titleText, priceText and periodText.
        super(_bindingComponent, _root, 1
            , (TextView) _bindings[10]
            , (TextView) _bindings[9]
            , (TextView) _bindings[11]
            );
        // Each tagged view is cast from its slot, and its tag is cleared once it is mapped.
        this.card = (CardView) _bindings[0];
        this.card.setTag(null);
        this.name = (TextView) _bindings[1];
        this.name.setTag(null);
        this.expireRow = (RelativeLayout) _bindings[2];
        this.expireRow.setTag(null);
        this.expireDate = (TextView) _bindings[3];
        this.expireDate.setTag(null);
        this.autoRenewRow = (TextView) _bindings[4];
        this.autoRenewRow.setTag(null);
        this.detailsButton = (TextView) _bindings[5];
        this.detailsButton.setTag(null);
        this.actionButton = (TextView) _bindings[6];
        this.actionButton.setTag(null);
        this.footerRow = (RelativeLayout) _bindings[7];
        this.footerRow.setTag(null);
        this.renewalSwitch = (Switch) _bindings[8];
        this.renewalSwitch.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(_root);
        // Sets bit 0x2 so the first pass binds every view even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind, since executeBindings() acts on any bit in 0x3.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once, so repeated invalidations
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the -1 from the field initializer.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Listeners
    public SubscriptionDetailsClickListener mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionDetailsClickListener;
    /**
     * Built on first use and reused across passes, like the other two listener fields.
     */
    public SubscriptionActionClickListener mViewModelAndroidDatingDineDineBindingAdaptersSubscriptionActionClickListener;
    public RenewalCheckedListener mViewModelAndroidDatingDineDineBindingAdaptersRenewalCheckedListener;
    /**
     * -1 sets every bit, so the first executeBindings() binds all views.
     */
    public long dirtyFlags = -1L;
    /**
     * This card has no included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers are the values, so the order of these put calls does not matter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.expire_date_title_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.plan_title_view, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.renewal_title_view, 11);
    }
    // views
    public final CardView card;
    public final TextView name;
    public final RelativeLayout expireRow;
    public final TextView expireDate;
    public final TextView autoRenewRow;
    public final TextView detailsButton;
    public final TextView actionButton;
    public final RelativeLayout footerRow;
    public final Switch renewalSwitch;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, so the caller knows this layout
        // has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
