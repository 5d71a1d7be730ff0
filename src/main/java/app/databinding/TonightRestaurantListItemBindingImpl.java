/*
 * Binds a TonightRestaurantItemViewModel to a restaurant card row: it fills name and address
 * texts, loads an image by URL, sets three visibility toggles and wires two click listeners.
 * setTonightViewModel or a whole-object change notification marks the binding dirty and requests a
 * rebind; executeBindings then takes and clears the flags under a lock, reads the model once and
 * writes all views. The same two listener objects are reused across rebinds and repointed at the
 * current model. Variable id 13 is both the id setVariable accepts and the property
 * setTonightViewModel announces.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.tonight.TonightRestaurantItemViewModel;

/**
 * Binds a TonightRestaurantItemViewModel to a card with a name, address, image, two action texts and
 * visibility toggles. Bit 0x1 marks a view model change and 0x2 a full refresh from invalidateAll(); bits 0x4
 * to 0x80 are set only on the local copy inside executeBindings().
 */
public class TonightRestaurantListItemBindingImpl extends TonightRestaurantListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings places every view by its binding tag alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * These views have no field in the base class; they come from slots 0, 1, 3, 7 and 8 of the
     * bindings array.
     */
    public final FrameLayout mboundView0;
    public final CardView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView4;
    /**
     * Created on the first bind with a non-null model and reused after that; the action listener
     * serves both mboundView2 and mboundView4.
     */
    public TonightFirstClickListener mTonightViewModelOnItemSelect
            = null;
    public TonightSecondClickListener mTonightViewModelOnActionClick
            = null;
    public long mDirtyFlags = -1L;
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, registered in setTonightViewModel, is observed; any other id returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TonightRestaurantItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setTonightViewModel(TonightRestaurantItemViewModel TonightViewModel) {
        // Moves change observation from the old model to the new one under local field 0.
        updateRegistration(0, TonightViewModel);
        super.tonightViewModel = TonightViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces property id 13, the same id setVariable accepts, then only schedules a rebind.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(TonightRestaurantItemViewModel viewModel, int fieldId) {
        // Only a whole-object notification sets 0x1; a change to one named property returns false
        // and leaves the views as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public TonightRestaurantListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 slots hold the bound views at indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so bits set while the views update trigger
        // another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TonightRestaurantItemViewModel viewModel = super.tonightViewModel;
        java.lang.String viewModelAddress = null;
        String viewModelRestaurantRestaurantName = null;
        TonightFirstClickListener viewModelOnItemSelect = null;
        boolean viewModelSelectedGet = false;
        String viewModelImage = null;
        int integerViewModelSelected4 = 0;
        int restaurantIdLengthInt0 = 0;
        int integerViewModelSelected3 = 0;
        TonightSecondClickListener viewModelOnActionClick = null;
        boolean viewModelHasRestaurant = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every value keeps its default: null texts, image URL and
            // listeners, and false for selected and hasRestaurant.
            if (viewModel != null) {
                // read viewModel.imageUrl
                viewModelImage = viewModel.getImageUrl();
                // read viewModel::onActionClick
                viewModelOnActionClick
                        = (mTonightViewModelOnActionClick == null) ? (mTonightViewModelOnActionClick = new TonightSecondClickListener()) : mTonightViewModelOnActionClick;
                // setModel returns null only for a null model; here the model is non-null, so the
                // reused listener itself comes back, now pointing at this model.
                viewModelOnActionClick = viewModelOnActionClick.setModel(viewModel);
                // read viewModel::onItemSelect
                viewModelOnItemSelect
                        = (mTonightViewModelOnItemSelect == null) ? (mTonightViewModelOnItemSelect = new TonightFirstClickListener()) : mTonightViewModelOnItemSelect;
                viewModelOnItemSelect = viewModelOnItemSelect.setModel(viewModel);
                // read viewModel.selected
                viewModelSelectedGet = viewModel.getSelected();
                // read viewModel.address
                viewModelAddress = viewModel.getAddress();
                // read viewModel.name
                viewModelRestaurantRestaurantName = viewModel.getName();
                // read viewModel.hasRestaurant
                viewModelHasRestaurant = viewModel.hasRestaurant();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHasRestaurant) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelSelectedGet) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read viewModel.hasRestaurant ? View.INVISIBLE : View.VISIBLE
            integerViewModelSelected4 = ((viewModelHasRestaurant) ? (View.INVISIBLE) : (View.VISIBLE));
            // read viewModel.hasRestaurant ? View.VISIBLE : View.INVISIBLE
            restaurantIdLengthInt0 = ((viewModelHasRestaurant) ? (View.VISIBLE) : (View.INVISIBLE));
            // read viewModel.selected ? View.VISIBLE : View.INVISIBLE
            integerViewModelSelected3 = ((viewModelSelectedGet) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card gets the item-select listener, and both mboundView2 and mboundView4 get the
            // same action listener, so either text calls onActionClick.
            this.mboundView1.setOnClickListener(viewModelOnItemSelect);
            this.mboundView2.setOnClickListener(viewModelOnActionClick);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelAddress);
            this.mboundView4.setOnClickListener(viewModelOnActionClick);
            this.rootLayout.setVisibility(integerViewModelSelected4);
            this.contentFrame.setVisibility(integerViewModelSelected3);
            this.bottomLayout.setVisibility(restaurantIdLengthInt0);
            // The URL passed to the project helper is null when the model is null.
            DatabindingHelperKt.bindImageUrl(this.iconImage, viewModelImage);
            TextViewBindingAdapter.setText(this.titleText, viewModelRestaurantRestaurantName);
        }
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
            // Replaces the initial -1; 0x2 alone is enough for executeBindings() to rebind every view.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public TonightRestaurantListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes one observed local field and the five views the base class keeps, taken from
        // slots 2, 9, 4, 5 and 6.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[2]
                , (FrameLayout) bindings[9]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[5]
                , (TextView) bindings[6]
        );
        // The remaining slots become fields here, and every bound view, including those the base
        // stores, has its binding tag cleared.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[7];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[8];
        this.mboundView4.setTag(null);
        this.rootLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.bottomLayout.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        // Ties the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Forwards a click to onItemSelect of the model set at the last rebind; it is attached to the
     * card mboundView1.
     */
    public static class TonightFirstClickListener implements View.OnClickListener {
        public TonightRestaurantItemViewModel value;
        /**
         * Stores even a null model but returns null then, so executeBindings attaches no listener;
         * onClick needs value to be non-null.
         */
        public TonightFirstClickListener setModel(TonightRestaurantItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onItemSelect(arg0);
        }
    }
    /**
     * Same pattern, forwarding to onActionClick; it is attached to mboundView2 and mboundView4.
     */
    public static class TonightSecondClickListener implements View.OnClickListener {
        public TonightRestaurantItemViewModel value;
        public TonightSecondClickListener setModel(TonightRestaurantItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            value.onActionClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is rejected with false and nothing changes.
        if (13 == variableId) {
            setTonightViewModel((TonightRestaurantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
