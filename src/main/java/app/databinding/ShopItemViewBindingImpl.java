/*
 * Binds a ShopItemViewModel to a shop item layout of nine bound views. setViewModel(), or a
 * whole-object change notification routed through onFieldChange(), sets a dirty bit and requests a
 * rebind, and invalidateAll() does the same with a full-refresh bit. executeBindings() later
 * copies and clears the bits under the object's lock. It then reads the model and its ShopItem and
 * writes texts, visibilities and click listeners to the views. Two cached listener objects carry
 * the current model to its onShopItemClick and onLinkClick handlers.
 */
package app.databinding;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.data.unlocks.ShopItem;
import dating.dine.dine.dinegold.shop.ShopItemViewModel;

public class ShopItemViewBindingImpl extends ShopItemViewBinding {

    @SuppressWarnings({"fallthrough", "SwitchIntDef"})
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the one registered by setViewModel(); any other slot
        // id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ShopItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(ShopItemViewModel mViewModel) {
        // Registers the new model in observer slot 0 so that its change notifications arrive
        // through onFieldChange().
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed. executeBindings() rebinds every view when bit 0x1 or 0x2
            // is set.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then
        // requestRebind() asks for a pass of executeBindings().
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only a BR._all notification, meaning the whole model changed, marks the binding dirty and
     * returns true; notifications for single fields return false and do not repaint this layout.
     */
    public final boolean onChangeViewModel(ShopItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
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
        // The flags are copied and zeroed under the lock, so a change that arrives while this pass
        // runs sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelShopItemPopularString = null;
        String viewModelShopItemPriceString = null;
        int viewModelHasAdditionalTextViewVISIBLEViewGONE = 0;
        SpannableStringBuilder viewModelAdditionalText = null;
        ShopItemViewModel mViewModel = this.mViewModel;
        String viewModelShopItemTitle = null;
        String viewModelShopItemDescription = null;
        int viewModelRibbonVisible = 0;
        String viewModelShopItemLinkString = null;
        ShopItemClickListener androidDatingDineDineBindingAdaptersShopItemClickListenerViewModelAndroidViewViewOnClickListenerNull = null;
        int viewModelHasLinkViewVISIBLEViewGONE = 0;
        boolean viewModelRibbonVisibleViewVISIBLEViewGONE = false;
        ShopItem viewModelShopItem = null;
        ShopItemLinkClickListener androidDatingDineDineBindingAdaptersShopItemLinkClickListenerViewModelAndroidViewViewOnClickListenerNull = null;
        boolean viewModelHasAdditionalText2 = false;
        boolean viewModelHasLink2 = false;

        // 0x3 is 0x1 (view model set or changed) or 0x2 (full refresh from invalidateAll()). With neither bit
        // set, this pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local keeps its default: texts and listeners are bound
                // as null, and because the booleans stay false, priceText, linkText and card all
                // become GONE.
                if (mViewModel != null) {
                    // read mViewModel.shopItem
                    viewModelShopItem = mViewModel.getShopItem();
                    // read mViewModel.hasAdditionalText
                    viewModelHasAdditionalText2 = mViewModel.getHasAdditionalText();
                    // read mViewModel.additionalText
                    viewModelAdditionalText = mViewModel.getAdditionalText();
                    // read (mViewModel)::onLinkClick
                    androidDatingDineDineBindingAdaptersShopItemLinkClickListenerViewModelAndroidViewViewOnClickListenerNull = (((mViewModelAndroidDatingDineDineBindingAdaptersShopItemLinkClickListener == null) ? (mViewModelAndroidDatingDineDineBindingAdaptersShopItemLinkClickListener = new ShopItemLinkClickListener()) : mViewModelAndroidDatingDineDineBindingAdaptersShopItemLinkClickListener).setValue(mViewModel));
                    // read mViewModel.hasLink
                    viewModelHasLink2 = mViewModel.getHasLink();
                    // read (mViewModel)::onShopItemClick
                    androidDatingDineDineBindingAdaptersShopItemClickListenerViewModelAndroidViewViewOnClickListenerNull = (((mViewModelAndroidDatingDineDineBindingAdaptersShopItemClickListener == null) ? (mViewModelAndroidDatingDineDineBindingAdaptersShopItemClickListener = new ShopItemClickListener()) : mViewModelAndroidDatingDineDineBindingAdaptersShopItemClickListener).setValue(mViewModel));
                    // read mViewModel.isRibbonVisible()
                    viewModelRibbonVisibleViewVISIBLEViewGONE = mViewModel.isRibbonVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasAdditionalText2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelHasLink2) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelRibbonVisibleViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // ShopItem fields are read only when the item is non-null; a null item leaves the
                // title, price, description, popular and link texts null, which clears those
                // views.
                if (viewModelShopItem != null) {
                    // read mViewModel.shopItem.popularString
                    viewModelShopItemPopularString = viewModelShopItem.popular_string;
                    // read mViewModel.shopItem.description
                    viewModelShopItemDescription = viewModelShopItem.description;
                    // read mViewModel.shopItem.title
                    viewModelShopItemTitle = viewModelShopItem.title;
                    // read mViewModel.shopItem.priceString
                    viewModelShopItemPriceString = viewModelShopItem.price_string;
                    // read mViewModel.shopItem.linkString
                    viewModelShopItemLinkString = viewModelShopItem.link_string;
                }
            // read mViewModel.hasLink ? VISIBLE : GONE
            viewModelHasLinkViewVISIBLEViewGONE = ((viewModelHasLink2) ? (View.VISIBLE) : (View.GONE));
            // read mViewModel.hasAdditionalText ? VISIBLE : GONE
            viewModelHasAdditionalTextViewVISIBLEViewGONE = ((viewModelHasAdditionalText2) ? (View.VISIBLE) : (View.GONE));
            // read mViewModel.isRibbonVisible() ? VISIBLE : GONE
            viewModelRibbonVisible = ((viewModelRibbonVisibleViewVISIBLEViewGONE) ? (View.VISIBLE) : (View.GONE));
        }
        // priceText shows the model's additionalText spannable while priceText2 shows the item's
        // price_string; the item listener goes on cardView, and card visibility follows
        // isRibbonVisible().
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, viewModelAdditionalText);
            this.priceText.setVisibility(viewModelHasAdditionalTextViewVISIBLEViewGONE);
            this.cardView.setOnClickListener(androidDatingDineDineBindingAdaptersShopItemClickListenerViewModelAndroidViewViewOnClickListenerNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelShopItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText2, viewModelShopItemPriceString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, viewModelShopItemDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.popularText, viewModelShopItemPopularString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.linkText, viewModelShopItemLinkString);
            this.linkText.setOnClickListener(androidDatingDineDineBindingAdaptersShopItemLinkClickListenerViewModelAndroidViewViewOnClickListenerNull);
            this.linkText.setVisibility(viewModelHasLinkViewVISIBLEViewGONE);
            this.card.setVisibility(viewModelRibbonVisible);
        }
    }
    // Listeners
    public static class ShopItemClickListener implements View.OnClickListener{
        /**
         * Holds the model that onClick forwards to; it is reset on every pass, so one listener
         * instance serves successive models.
         */
        public ShopItemViewModel value;
        /**
         * Returns null for a null model, so executeBindings() attaches no listener rather than one whose onClick
         * would fail.
         */
        public ShopItemClickListener setValue(ShopItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShopItemClick(arg0); 
        }
    }
    /**
     * Follows the same caching and null-return rule as ShopItemClickListener, but forwards clicks
     * on linkText to the model's onLinkClick().
     */
    public static class ShopItemLinkClickListener implements View.OnClickListener{
        public ShopItemViewModel value;
        public ShopItemLinkClickListener setValue(ShopItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onLinkClick(arg0); 
        }
    }

    public ShopItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Collects the layout's nine bound views into an array indexed 0 to 8, which the next
        // constructor unpacks; both lookup tables passed are null.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 9, sIncludes, sViewsWithIds));
    }
    public ShopItemViewBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The count of 1 sizes the observer table for the single slot 0 used by setViewModel();
        // indexes 7 and 5 become the base class's priceText and card.
        super(_bindingComponent, _root, 1
            , (TextView) _bindings[7]
            , (CardView) _bindings[5]
            );
        // Each bound view's tag is cleared after it is looked up, and setRootTag() then associates
        // the root view with this binding.
        this.priceText.setTag(null);
        this.container = (LinearLayout) _bindings[0];
        this.container.setTag(null);
        this.cardView = (CardView) _bindings[1];
        this.cardView.setTag(null);
        this.title = (TextView) _bindings[2];
        this.title.setTag(null);
        this.priceText2 = (TextView) _bindings[3];
        this.priceText2.setTag(null);
        this.description = (TextView) _bindings[4];
        this.description.setTag(null);
        this.popularText = (TextView) _bindings[6];
        this.popularText.setTag(null);
        this.linkText = (TextView) _bindings[8];
        this.linkText.setTag(null);
        this.card.setTag(null);
        setRootTag(_root);
        // Replaces the initial -1 with 0x2 and requests the first pass, which binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 requests a full rebind. executeBindings() tests against 0x3, so this repaints every view even
            // when the view model has not changed.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, such as 0x2 from construction or an unprocessed 0x1 from setViewModel(),
        // means a pass is still owed.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Listeners
    public ShopItemLinkClickListener mViewModelAndroidDatingDineDineBindingAdaptersShopItemLinkClickListener;
    /**
     * Created on the first pass that has a model and reused afterwards; it always points at the
     * most recently bound model.
     */
    public ShopItemClickListener mViewModelAndroidDatingDineDineBindingAdaptersShopItemClickListener;
    /**
     * -1 includes bits 0x1 and 0x2, so the first executeBindings() binds every view.
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final LinearLayout container;
    /**
     * Receives the item click listener; it is a different view from card, whose visibility follows
     * the ribbon flag.
     */
    public final CardView cardView;
    public final TextView title;
    public final TextView priceText2;
    public final TextView description;
    public final TextView popularText;
    /**
     * Shows the item's link_string, takes the link click listener, and is visible only while
     * hasLink is true.
     */
    public final TextView linkText;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged, so callers can tell whether this layout has that variable.
        if (BR.viewModel == variableId) {
            setViewModel((ShopItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
