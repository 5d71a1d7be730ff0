/*
 * Drives a subscription list screen's views from a SubscriptionListViewModel. setViewModel
 * registers the model as observed local field 0, sets dirty bit 0x1 and requests a rebind, and
 * onFieldChange sets the same bit when the model reports a BR._all change. executeBindings takes
 * and clears the flags under the object lock, reads loading and noItem from the model, then sets a
 * back click listener and three visibilities. invalidateAll uses bit 0x2 to force a full pass, and
 * the constructor calls it once at the end.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.abouts.subscriptions.SubscriptionListViewModel;

/**
 * Binds a SubscriptionListViewModel to the mViewModel list layout: a back click handler plus the
 * loading, empty-list and content visibilities.
 */
public class FragmentSubscriptionListBindingImpl extends FragmentSubscriptionListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives fixed slots in the bindings array to views found by id: toolbar 5, title view 6 and
     * recycler view 7; slots 0 to 4 are filled from the views the layout marks for binding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.title_view, 6);
        sViewsWithIds.put(R.id.subscription_recycler_view, 7);
    }

    public final RelativeLayout root;
    public final TextView noItemView;
    public BackListener backListener;
    public long dirtyFlags = -1L;

    public FragmentSubscriptionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Collects 8 views into one array; the other constructor relies on these slot numbers when
        // it casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentSubscriptionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 1, 4, 2, 7, 6 and 5 in the superclass's parameter order, with 1 as the
        // number of observable local fields, which is the view model slot used by setViewModel.
        super(bindingComponent, root, 1,
                (android.widget.RelativeLayout) bindings[1], (android.widget.FrameLayout) bindings[4],
                (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[7],
                (android.widget.TextView) bindings[6], (android.widget.RelativeLayout) bindings[5]);
        // Clears the binding tags on the bound views; setRootTag then tags the root view with this
        // binding.
        this.backButton.setTag(null);
        this.appBar.setTag(null);
        this.root  = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.noItemView = (android.widget.TextView) bindings[3];
        this.noItemView.setTag(null);
        this.profileButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even with no model: the listener is null, appBar and
        // noItemView are GONE and profileButton is VISIBLE.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldChange, Object modifiedObject, int fieldId) {
        switch (fieldChange) {
            case 0 :
                return onChangeViewModel((SubscriptionListViewModel) modifiedObject, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification sets bit 0x1 and returns true; a change to one named property
     * returns false, so it causes no rebind.
     */
    public final boolean onChangeViewModel(SubscriptionListViewModel viewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(SubscriptionListViewModel mViewModel) {
        // Points local field 0's observer at the new model so that its later BR._all notifications
        // reach onFieldChange.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change that arrives during the pass
        // sets new bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SubscriptionListViewModel viewModel = this.mViewModel;

        int noItemVisibility = 0;
        int contentVisibility = 0;
        boolean loading = false;
        int loadingVisibility = 0;
        boolean noItem = false;
        BackListener viewModelOnBack = null;

        // Either bit 0x1 (model set or changed) or bit 0x2 (invalidateAll) forces the model to be
        // read again; with a null model, loading and noItem stay false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                loading = viewModel.getLoading();
                noItem = viewModel.getNoItem();
                // One BackListener is created lazily and reused; each pass only changes the model
                // it forwards clicks to.
                if (this.backListener == null) {

                    this.backListener = new BackListener();

                }
                viewModelOnBack = this.backListener.withViewModel(viewModel);
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x80L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if (noItem) {
                    dirtyFlags = dirtyFlags | 0x8L;
                    dirtyFlags = dirtyFlags | 0x20L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x4L;
                    dirtyFlags = dirtyFlags | 0x10L;
                }
            }


            // Example: loading true and noItem false give appBar VISIBLE, noItemView GONE and
            // profileButton VISIBLE. noItemView and profileButton always get opposite
            // visibilities.
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
            noItemVisibility = noItem ? View.VISIBLE : View.GONE;
            contentVisibility = noItem ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // viewModelOnBack is null when the model is null, and passing null removes the back
            // button's click listener.
            this.backButton.setOnClickListener(viewModelOnBack);
            this.appBar.setVisibility(loadingVisibility);
            this.noItemView.setVisibility(noItemVisibility);
            this.profileButton.setVisibility(contentVisibility);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of ORing them, so a pending 0x1 is dropped; 0x2 alone
            // already triggers every binding in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // Listener Stub Implementations

    public static class BackListener implements android.view.View.OnClickListener{
        public SubscriptionListViewModel viewModel;
        /**
         * Returns this for a non-null model and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public BackListener withViewModel(SubscriptionListViewModel value) {
            this.viewModel = value;
            return (viewModel == null ? null : this);
        }
        @Override
        public void onClick(android.view.View view) {
            // Reached only while this listener is attached, and executeBindings attaches it only
            // when the model is non-null.
            this.viewModel.onBack(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel id; a value of another type throws ClassCastException at the
        // cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SubscriptionListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
