/*
 * Implements the coin history binding. It maps the inflated view tree into a ten-slot array and
 * registers the view model as an observed field, so any-property changes mark it dirty. On each
 * rebind it reads three flags from the model to set the visibility of five views, and attaches a
 * back listener to the view in the root field. Pending work moves through mDirtyFlags:
 * invalidateAll, setViewModel and onChangeModel set bits, and executeBindings takes and clears
 * them under the object lock before writing to views. setVariable routes the generic viewModel id
 * to setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;

public class FragmentCoinHistoryBindingImpl extends FragmentCoinHistoryBinding {

    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots for views found by id. The views carrying binding tags fill
     * slots 0 to 6, so these ids start at 7 and the array needs 10 entries.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.title_view, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.history_recycler_view, 9);
    }
    // views
    public final android.widget.RelativeLayout rootLayout;
    /**
     * Shown only when the model reports no items; it is held here because the base class has no
     * field for it.
     */
    public final android.widget.TextView title2View;
    // listeners
    public app.databinding.FragmentCoinHistoryBindingImpl.CoinBackListener backListener;

    public FragmentCoinHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a ten-entry array, placing each view by
        // tag or id; the next constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public FragmentCoinHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields: slot 0 holds the view model registration used by
        // updateRegistration and onFieldChange. Each cast follows the base constructor's parameter
        // order, so slot numbers decide which view lands in which field; for example slot 8,
        // mapped from title_view, becomes balanceView.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
        );
        // Clearing the binding tags left by the layout frees these views' tags for ordinary use.
        this.root.setTag(null);
        this.titleView.setTag(null);
        this.emptyView.setTag(null);
        this.expiringRecyclerView.setTag(null);
        // rootLayout and title2View exist only in this class, so they are read straight from slots
        // 0 and 5.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title2View = (android.widget.TextView) bindings[5];
        this.title2View.setTag(null);
        this.progressContainer.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from it;
        // invalidateAll then schedules the first full rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, replacing any pending bits; executeBindings tests 0x3, so
                // every view is still rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the
            // constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(dating.dine.dine.dinegold.coins.CoinHistoryViewModel viewModel) {
        // Registers the new model in observed slot 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its viewModel variable changed, then
        // requests a rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((dating.dine.dine.dinegold.coins.CoinHistoryViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(dating.dine.dine.dinegold.coins.CoinHistoryViewModel Model, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind; a change reported for one
            // named property returns false and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.dinegold.coins.CoinHistoryViewModel viewModel = this.mViewModel;
        // Starts at 0, which is VISIBLE; it becomes GONE only when there are no expiring items,
        // and both titleView and emptyView take this value.
        int expiringViewTotalBarVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibility = 0;
        // Stays null when the model is null, which removes the click listener from the root
        // field's view.
        app.databinding.FragmentCoinHistoryBindingImpl.CoinBackListener backListenerModelOnBackAndroidViewView = null;
        int progressViewVisibility;
        int loadingViewVisibility;
        int title2ViewVisibility;
        // Either bit, model change or full rebind, recomputes every value; there is no
        // per-property update.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelLoading;
            boolean viewModelNoItem;
            boolean viewModelNoExpiringItem;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
                viewModelNoItem = viewModel.getNoItem();
                viewModelNoExpiringItem = viewModel.getNoExpiringItem();
                // One CoinBackListener is created lazily and reused across rebinds; setModel only
                // swaps the model it holds.
                app.databinding.FragmentCoinHistoryBindingImpl.CoinBackListener backListenerTemp = backListener;
                if (backListenerTemp == null) {
                    backListenerTemp = new CoinBackListener();
                    backListener = backListenerTemp;
                }
                backListenerModelOnBackAndroidViewView = backListenerTemp.setModel(viewModel);
            }
            else {
                // With no model every flag reads false, so expiringRecyclerView is GONE,
                // progressContainer VISIBLE and title2View GONE, while titleView and emptyView
                // stay VISIBLE.
                backListenerModelOnBackAndroidViewView = null;
                viewModelLoading = false;
                viewModelNoItem = false;
                viewModelNoExpiringItem = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLoading) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelNoItem) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelNoExpiringItem) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Worked example: loading true, noItem false, noExpiringItem true gives progress
            // VISIBLE, progressContainer VISIBLE, title2View GONE, and both empty views GONE.
            progressViewVisibility = viewModelLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            // progressContainer and title2View always take opposite visibilities, both driven by noItem.
            loadingViewVisibility = viewModelNoItem ? android.view.View.GONE : android.view.View.VISIBLE;
            title2ViewVisibility = viewModelNoItem ? android.view.View.VISIBLE : android.view.View.GONE;
            if (viewModelNoExpiringItem) {
                expiringViewTotalBarVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibility = android.view.View.GONE;
            }
        }
        else {
            // These defaults never reach the views, because the writes below run under the same
            // 0x3 test.
            progressViewVisibility = 0;
            title2ViewVisibility = 0;
            loadingViewVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A tap on the root field's view calls onBack on the model; a null listener clears
                // any earlier one.
                this.root.setOnClickListener(backListenerModelOnBackAndroidViewView);
            this.titleView.setVisibility(expiringViewTotalBarVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibility);
            this.emptyView.setVisibility(expiringViewTotalBarVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibilityViewVisibility);
            // expiringRecyclerView follows the loading flag rather than noExpiringItem: VISIBLE
            // while loading, GONE otherwise.
            this.expiringRecyclerView.setVisibility(progressViewVisibility);
            this.title2View.setVisibility(title2ViewVisibility);
            this.progressContainer.setVisibility(loadingViewVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the model that clicks are forwarded to. setModel returns null for a null model, so the
     * view ends up with no listener rather than one whose onClick would call onBack on null.
     */
    public static class CoinBackListener implements android.view.View.OnClickListener{
        public dating.dine.dine.dinegold.coins.CoinHistoryViewModel model;

        public CoinBackListener setModel(dating.dine.dine.dinegold.coins.CoinHistoryViewModel model) {
            this.model = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            model.onBack(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel, letting generic callers tell whether this
        // layout declares that variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.dinegold.coins.CoinHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
