/*
 * Binds a TonightRequestViewModel to a request card: it sets a coin count text, two button
 * backgrounds and click handlers, a close handler on the root and a badge's visibility. Setting
 * the view model, or a whole-object change notification from it, sets bit 0x1 in dirtyFlags and
 * requests a rebind, while invalidateAll sets 0x2. executeBindings later takes and clears those
 * flags under a lock, reads the view model's values once and writes them into the views only when
 * bit 0x1 or 0x2 was set. Three reusable nested listener objects forward clicks to the view model
 * that was current at the last rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.tonight.TonightRequestViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class TonightRequestViewBindingImpl extends TonightRequestViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to fixed slots 5 to 16 of the bindings array built by mapBindings;
        // slots 0 to 4 hold the tagged views that executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
        sViewsWithIds.put(R.id.tonight_request_header_view, 6);
        sViewsWithIds.put(R.id.tonight_request_description_view, 7);
        sViewsWithIds.put(R.id.tonight_image_view_1, 8);
        sViewsWithIds.put(R.id.tonight_animation_1, 9);
        sViewsWithIds.put(R.id.tonight_animation_check_bg_1, 10);
        sViewsWithIds.put(R.id.tonight_animation_check_1, 11);
        sViewsWithIds.put(R.id.border_view, 12);
        sViewsWithIds.put(R.id.tonight_image_view_5, 13);
        sViewsWithIds.put(R.id.tonight_animation_5, 14);
        sViewsWithIds.put(R.id.tonight_animation_check_bg_5, 15);
        sViewsWithIds.put(R.id.tonight_animation_check_5, 16);
    }


    /**
     * Bit 0x1 means the view model changed and 0x2 means a full refresh; the constructor replaces
     * the initial -1 with 0x2 through invalidateAll, and any nonzero value counts as pending.
     */
    public long dirtyFlags = -1;

    @NonNull
    public final FrameLayout offerRootLayout;
    @NonNull
    public final TextView coinNumText;
    @NonNull
    public final TextView primaryButton;
    @NonNull
    public final TextView secondaryButton;
    @NonNull
    public final FrameLayout badgeLayout;


    @Nullable
    public OnRequestClickListener requestClickListener;

    @Nullable
    public OnSkipClickListener skipClickListener;

    public TonightRequestViewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size because the highest slot used, 16 in sViewsWithIds, needs 17
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public TonightRequestViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, and only field 0, the view model, is ever
        // registered; the rest hands the id-mapped views in slots 5 to 16 to the superclass.
        super(bindingComponent, root, 1
                , (View) bindings[12]
                , (CardView) bindings[5]
                , (FrameLayout) bindings[9]
                , (FrameLayout) bindings[14]
                , (ImageView) bindings[11]
                , (ImageView) bindings[16]
                , (ImageView) bindings[10]
                , (ImageView) bindings[15]
                , (ImageView) bindings[8]
                , (ImageView) bindings[13]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
        );
        // Slots 0 to 4 become this class's own view fields, and clearing each tag removes the
        // binding marker mapBindings used to locate the view.
        this.offerRootLayout = (FrameLayout) bindings[0];
        this.offerRootLayout.setTag(null);
        this.coinNumText = (TextView) bindings[1];
        this.coinNumText.setTag(null);
        this.primaryButton = (TextView) bindings[2];
        this.primaryButton.setTag(null);
        this.secondaryButton = (TextView) bindings[3];
        this.secondaryButton.setTag(null);
        this.badgeLayout = (FrameLayout) bindings[4];
        this.badgeLayout.setTag(null);
        // setRootTag links the root view back to this binding; invalidateAll then schedules the
        // first full bind.
        this.setRootTag(root);
        this.invalidateAll();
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
            // Plain assignment, not OR, drops an earlier 0x1, which is harmless because
            // executeBindings tests 0x1 and 0x2 together through the mask 0x3.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, by updateRegistration in setViewModel; any other id
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TonightRequestViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onViewModelChanged(@Nullable TonightRequestViewModel viewModel, int fieldId) {
        // Only a whole-object notification marks the binding dirty; a notification for one named
        // property returns false and leaves the views unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable TonightRequestViewModel viewModel) {
        // Registering under local field 0 moves change observation off the previous view model, so
        // its later notifications no longer reach onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the new value to observers of this binding, then only schedules
        // executeBindings rather than running it now.
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags inside one lock means a change arriving while the views
        // are updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelCoinNum = null;
        dating.dine.dine.tonight.TonightRequestViewModel viewModel = this.mViewModel;
        boolean viewModelIsSubmitting = false;
        android.view.View.OnClickListener viewModelOnClickApplyOneClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnClickApplyFiveClickAndroidViewViewOnClickListener = null;
        boolean viewModelIsLoading = false;
        android.view.View.OnClickListener viewModeleCloseViewOnClickListener = null;

        // With a null view model every value keeps its default: null text and listeners, and false
        // for both isSubmitting and isLoading.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.coinNum
                    viewModelCoinNum = viewModel.getCoinNum();
                    // read viewModel.isSubmitting
                    viewModelIsSubmitting = viewModel.isSubmitting();
                    // read viewModel.isLoading
                    viewModelIsLoading = viewModel.isLoading();
                }


                if (viewModel != null) {
                    // read viewModel::onApplyOneClick and viewModel::onApplyFiveClick
                    viewModelOnClickApplyOneClickAndroidViewViewOnClickListener = (((skipClickListener == null) ? (skipClickListener = new OnSkipClickListener()) : skipClickListener).withViewModel(viewModel));
                    viewModelOnClickApplyFiveClickAndroidViewViewOnClickListener = (((requestClickListener == null) ? (requestClickListener = new OnRequestClickListener()) : requestClickListener).withViewModel(viewModel));
                }




                if (viewModel != null) {
                    // read viewModel::onClose
                    viewModeleCloseViewOnClickListener = (((closeClickListener == null) ? (closeClickListener = new OnCloseClickListener()) : closeClickListener).withViewModel(viewModel));
                }

            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSubmitting) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }



        android.graphics.drawable.Drawable primaryButtonAndroidDrawableDrawableLoaderBTonightOfferButton = null;
        android.graphics.drawable.Drawable secondaryButtonAndroidDrawableDrawableLoaderBButtonFillDisableSecondaryButtonAndroidContentContextGetContextAndroidDrawableDrawableLoaderBTonightOfferButton = null;
        int secondaryButtonViewVISIBLESecondaryButtonViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: isLoading true shows badgeLayout; false, including a null view model,
                // gives GONE, so the badge takes no space in the layout.
                secondaryButtonViewVISIBLESecondaryButtonViewGONE = viewModelIsLoading ? View.VISIBLE : View.GONE;

            // Both buttons follow isSubmitting: bg_button_fill_disable while submitting, otherwise
            // bg_tonight_offer_button, each loaded with its own button's context.
            primaryButtonAndroidDrawableDrawableLoaderBTonightOfferButton = viewModelIsSubmitting ? AppCompatResources.getDrawable(primaryButton.getContext(), R.drawable.bg_button_fill_disable) : AppCompatResources.getDrawable(primaryButton.getContext(), R.drawable.bg_tonight_offer_button);
            secondaryButtonAndroidDrawableDrawableLoaderBButtonFillDisableSecondaryButtonAndroidContentContextGetContextAndroidDrawableDrawableLoaderBTonightOfferButton = viewModelIsSubmitting ? AppCompatResources.getDrawable(secondaryButton.getContext(), R.drawable.bg_button_fill_disable) : AppCompatResources.getDrawable(secondaryButton.getContext(), R.drawable.bg_tonight_offer_button);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only on a pass with bit 0x1 or 0x2 set; a null listener from a
            // null view model removes any listener set before.
            this.offerRootLayout.setOnClickListener(viewModeleCloseViewOnClickListener);
            TextViewBindingAdapter.setText(this.coinNumText, viewModelCoinNum);
            ViewBindingAdapter.setBackground(this.primaryButton, primaryButtonAndroidDrawableDrawableLoaderBTonightOfferButton);
            this.primaryButton.setOnClickListener(viewModelOnClickApplyOneClickAndroidViewViewOnClickListener);
            ViewBindingAdapter.setBackground(this.secondaryButton, secondaryButtonAndroidDrawableDrawableLoaderBButtonFillDisableSecondaryButtonAndroidContentContextGetContextAndroidDrawableDrawableLoaderBTonightOfferButton);
            this.secondaryButton.setOnClickListener(viewModelOnClickApplyFiveClickAndroidViewViewOnClickListener);
            this.badgeLayout.setVisibility(secondaryButtonViewVISIBLESecondaryButtonViewGONE);
        }
    }

    /**
     * Forwards a click to onApplyOneClick of the view model stored at the last rebind; it is
     * attached to primaryButton.
     */
    public static class OnSkipClickListener implements View.OnClickListener{
        public dating.dine.dine.tonight.TonightRequestViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplyOneClick(arg0); 
        }
        /**
         * Stores the model even when null but returns null then, so executeBindings attaches no
         * listener; onClick reads value and so needs a non-null model.
         */
        public OnSkipClickListener withViewModel(dating.dine.dine.tonight.TonightRequestViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern as OnSkipClickListener, forwarding to onApplyFiveClick; it is attached to
     * secondaryButton.
     */
    public static class OnRequestClickListener implements View.OnClickListener{
        public dating.dine.dine.tonight.TonightRequestViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onApplyFiveClick(arg0); 
        }
        public OnRequestClickListener withViewModel(dating.dine.dine.tonight.TonightRequestViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern again, forwarding to onClose; it is attached to offerRootLayout.
     */
    public static class OnCloseClickListener implements View.OnClickListener{
        public dating.dine.dine.tonight.TonightRequestViewModel value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClose(arg0); 
        }
        public OnCloseClickListener withViewModel(dating.dine.dine.tonight.TonightRequestViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }


    /**
     * Created on the first bind with a non-null view model and reused on every later pass.
     */
    public OnCloseClickListener closeClickListener;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((TonightRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
