/*
 * Pushes a DineGoldAddViewModel into its views: the button text and its click, a number label, the
 * add-button layout's visibility, a cancel click, and a progress overlay shown while loading.
 * Pending work lives as bits in dirtyFlags under a lock on this object. setViewModel,
 * invalidateAll and a whole-object change notice mark work and request a rebind, and
 * executeBindings takes the bits and applies every model value in one pass. Two reusable listener
 * stubs forward clicks to whichever model they were last given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.dinegold.DineGoldAddViewModel;

public class HomeDineGoldAddViewBindingImpl extends HomeDineGoldAddViewBinding {

    /**
     * The Include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps untagged view ids to slots 5 through 8; slots 0 through 4 come from tagged views,
     * giving the nine slots passed to mapBindings.
     */
    public static final SparseIntArray viewsWithIds;
    public final TextView dineGoldNumberView;
    public final FrameLayout progressView;
    /**
     * Bit 0x1 marks a model change and bit 0x2 a full refresh; the constructor's invalidateAll
     * replaces the initial all-ones value with 0x2.
     */
    public long dirtyFlags = -1;
    /**
     * Both stubs are created on the first pass that has a model, and are reused afterwards with
     * only their model swapped.
     */
    public CancelClickListener cancelListener;
    public DineGoldClickListener dineGoldListener;
    public final FrameLayout cancelView;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.card_view, 5);
        viewsWithIds.put(R.id.dine_gold_header_view, 6);
        viewsWithIds.put(R.id.dine_gold_image_view, 7);
        viewsWithIds.put(R.id.dine_gold_desc_view, 8);
    }

    public HomeDineGoldAddViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public HomeDineGoldAddViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 becomes cardView, 3 description, 6 priceText, 8 tvDesc, 7 image and 1
        // addButtonLayout; these indexes must match the slots mapBindings fills.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
        );
        this.description.setTag(null);
        this.addButtonLayout.setTag(null);
        this.cancelView = (android.widget.FrameLayout) bindings[0];
        this.cancelView.setTag(null);
        this.dineGoldNumberView = (android.widget.TextView) bindings[2];
        this.dineGoldNumberView.setTag(null);
        this.progressView = (android.widget.FrameLayout) bindings[4];
        this.progressView.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the views reflect the no-model state before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops other pending bits, but 0x2 alone still passes the 0x3 check,
            // so everything is redone.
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
    public void setViewModel(DineGoldAddViewModel ViewModel) {
        // Moves the change observer to the new model, so its whole-object notices reach
        // onChangeModel.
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
                // Only local field 0, the registered model, is watched; other ids return false.
                return onChangeModel((DineGoldAddViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(DineGoldAddViewModel Model, int fieldId) {
        // Only BR._all marks work; a single-property notice returns false and changes nothing on
        // screen.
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
            // Taking and clearing the flags under the lock lets a change that arrives mid-pass set
            // fresh bits and cause another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String modelButtonText = null;
        java.lang.String modelDineGoldNumber = null;
        int modelCoinCaptionViewVisibility = 0;
        boolean modelIsLoading = false;
        int progressViewVisibility = 0;
        CancelClickListener modelOnCancelVandroidViewView = null;
        dating.dine.dine.dinegold.DineGoldAddViewModel model = mViewModel;
        DineGoldClickListener modelOnDienGoldVandroidViewView1 = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the texts stay null and progressView gets GONE. addButtonLayout
            // gets visibility 0, which is View.VISIBLE, because the int default is applied as is.
            if (model != null) {
                // read model.buttonText
                modelButtonText = model.getButtonText();
                // read model.coinCaptionVisibility
                modelCoinCaptionViewVisibility = model.coinCaptionVisibility();
                // read model.isLoading
                modelIsLoading = model.isLoading();
                // read model.dineGoldNumber
                modelDineGoldNumber = model.getDineGoldNumber();
            }
            // Bits 0x4 and 0x8 go only into the local copy and record which loading branch ran.
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsLoading) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // Example: isLoading true gives View.VISIBLE (0), and false gives View.GONE (8).
            progressViewVisibility = ((modelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // For a null model both listeners stay null, so clicks on description and
                // cancelView are removed.
                if (model != null) {
                    // read (model::onCancel)::onClick
                    modelOnCancelVandroidViewView = (((cancelListener == null) ? (cancelListener = new CancelClickListener()) : cancelListener).setModel(model));
                }
                if (model != null) {
                    // read (model::onDienGold)::onClick
                    modelOnDienGoldVandroidViewView1 = (((dineGoldListener == null) ? (dineGoldListener = new DineGoldClickListener()) : dineGoldListener).setModel(model));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // description both shows the button text and carries the onDienGold click;
            // dineGoldNumberView shows the number string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, modelButtonText);
            this.description.setOnClickListener(modelOnDienGoldVandroidViewView1);
            // coinCaptionVisibility is used directly as a View visibility value, with no mapping
            // here.
            this.addButtonLayout.setVisibility(modelCoinCaptionViewVisibility);
            this.cancelView.setOnClickListener(modelOnCancelVandroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dineGoldNumberView, modelDineGoldNumber);
            this.progressView.setVisibility(progressViewVisibility);
        }
    }

    public static class DineGoldClickListener implements android.view.View.OnClickListener {
        public DineGoldAddViewModel model;

        public DineGoldClickListener setModel(DineGoldAddViewModel model) {
            this.model = model;
            // Returning null for a null model lets the result go straight to setOnClickListener to
            // clear it.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // model is non-null here, because the stub is attached only after setModel returned it
            // for a non-null model.
            this.model.onDienGold(arg0);
        }
    }

    public static class CancelClickListener implements android.view.View.OnClickListener {
        public DineGoldAddViewModel model;

        public CancelClickListener setModel(DineGoldAddViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onCancel in the same way, under the same setModel rule.
            this.model.onCancel(arg0);
        }
    }

    /**
     * Accepts only BR.viewModel and applies it through setViewModel; any other id returns false
     * with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DineGoldAddViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
