/*
 * Binds the dine pass layout to a DinePassViewModel and to an included pager item layout.
 * setViewModel registers the model as local field 1, ORs 0x2 into dirtyFlags and requests a
 * rebind; executeBindings() then snapshots and clears the flags, reads isLoading() and the back
 * handler, applies them to the loading views and a click listener, and finally runs the included
 * binding's pass. Every read and write of dirtyFlags is under a lock on this object, and the
 * included binding is invalidated and checked alongside it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.dinepass.DinePassViewModel;
import me.relex.circleindicator.CircleIndicator;

public class ActivityDinepassBindingImpl extends ActivityDinepassBinding  {

    /**
     * 14 is the number of slots mapBindings fills: 0 to 4 are tagged views, 5 is the included
     * binding and 6 to 13 are the views named in viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(14);
    public static final SparseIntArray viewIds;
    static {
        // The include sits inside slot 1 (footerLayout). Its binding goes to slot 5, which the
        // constructor casts to DinePassPagerItemViewBinding.
        includes.setIncludes(1, new String[]{"dine_pass_pager_item_view"}, new int[]{5}, new int[]{R.layout.dine_pass_pager_item_view});
        viewIds = new SparseIntArray();
        // Each id is paired with the slot the constructor casts it from, e.g. header_text_view in
        // slot 6 becomes emptyText and toolbar in slot 8 becomes contentLayout.
        viewIds.put(R.id.header_text_view, 6);
        viewIds.put(R.id.dinpass_recycler_view, 7);
        viewIds.put(R.id.toolbar, 8);
        viewIds.put(R.id.title_view, 9);
        viewIds.put(R.id.pager_layout, 10);
        viewIds.put(R.id.dinepass_pager, 11);
        viewIds.put(R.id.pager_indicator, 12);
        viewIds.put(R.id.transition_layout, 13);
    }
    // views
    public final RelativeLayout rootLayout8;
    public final FrameLayout loadingContainer;
    public final ProgressBar progressBar;
    // listeners
    public PagerBackClickListener backListener;

    // Control Flags: 0x1 included item binding changed, 0x2 view model changed, 0x4 full rebind
    public long dirtyFlags = -1;

    public ActivityDinepassBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewIds));
    }
    public ActivityDinepassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (RelativeLayout) bindings[2]
            , (ViewPager) bindings[11]
            , (RecyclerView) bindings[7]
            , (TextView) bindings[6]
            , (CircleIndicator) bindings[12]
            , (FrameLayout) bindings[10]
            , (DinePassPagerItemViewBinding) bindings[5]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (FrameLayout) bindings[13]
            );
        this.rootLayout.setTag(null);
        this.rootLayout8 = (RelativeLayout) bindings[0];
        this.rootLayout8.setTag(null);
        this.loadingContainer = (FrameLayout) bindings[3];
        this.loadingContainer.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.progressBar.setTag(null);
        setContainedBinding(itemBinding);
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included layout counts as pending here, since this binding's pass is
        // what runs it.
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any bits already set are replaced by the full-rebind
                // bit 0x4, which executeBindings() treats like a view model change.
                dirtyFlags = 4;
        }
        itemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBinding((DinePassPagerItemViewBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((DinePassViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLayoutBinding(DinePassPagerItemViewBinding layoutBinding, int fieldId) {
        // Only BR._all sets bit 0x1; a single-property notice returns false and leaves the flags
        // alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(DinePassViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(DinePassViewModel ViewModel) {
        // Moves the registration of local field 1 to the new model, dropping the listener on any
        // previous one; passing null stops observation.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under the lock means a change that arrives during the pass sets
            // bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelIsLoading = false;
        int viewModelIsLoadingVISIBLEGONE = 0;
        int viewModelIsLoadingVISIBLEGONE1 = 0;
        DinePassViewModel viewModel = this.mViewModel;
        PagerBackClickListener viewModelOnBackAndroidViewViewOnClickListener = null;

        // Bits 0x2 and 0x4 both lead here, so a model change and invalidateAll() run the same
        // reads; a change reported only by the included binding (0x1) skips straight to its own
        // pass.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null model, isLoading stays false and the listener stays null, so both
                // loading views become GONE and the click listener is removed.
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                    // read viewModel::onBack


                    viewModelOnBackAndroidViewViewOnClickListener = (backListener == null) ? (backListener = new PagerBackClickListener()) : backListener;

                    viewModelOnBackAndroidViewViewOnClickListener = viewModelOnBackAndroidViewViewOnClickListener.bind(viewModel);
                }
            if((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= viewModelIsLoading ? 0x10L : 0x8L;
            }
            // read viewModel.isLoading() ? VISIBLE : GONE
            viewModelIsLoadingVISIBLEGONE = viewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
            // read viewModel.isLoading() ? VISIBLE : GONE
            viewModelIsLoadingVISIBLEGONE1 = viewModelIsLoading ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The back handler goes on rootLayout, slot 2, not on the outer root in slot 0.
            this.rootLayout.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            this.loadingContainer.setVisibility(viewModelIsLoadingVISIBLEGONE);
            this.progressBar.setVisibility(viewModelIsLoadingVISIBLEGONE1);
        }
        // The included layout rebinds last, in the same pass, whatever bits were set here.
        ViewDataBinding.executeBindingsOn(itemBinding);
    }
    // Listener Stub Implementations
    public static class PagerBackClickListener implements android.view.View.OnClickListener{
        public DinePassViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        value.onBack(arg0); 
        }

        public PagerBackClickListener bind(DinePassViewModel value) {
            this.value = value;
            // Returning null for a null model means setOnClickListener receives null and the view
            // has no click handler.
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false; a value of another
        // type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DinePassViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
