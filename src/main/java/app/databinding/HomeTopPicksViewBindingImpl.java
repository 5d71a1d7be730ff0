/*
 * Supplies the concrete top-picks binding: it maps the inflated layout's views into the base class
 * fields, keeps a dirty-flag word and answers the data-binding callbacks. Construction calls
 * mapBindings with the id table below, hands the found views to the superclass, then calls
 * invalidateAll so a rebind is scheduled. executeBindings only clears the flags; no view property
 * is written from the view model here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.home.toppicks.TopPicksViewModel;
import dating.dine.dine.message.spreq.SpecialRequestView;

public class HomeTopPicksViewBindingImpl extends HomeTopPicksViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout id to its slot in the bindings array passed to the second constructor; slot
     * 0 is the root, so the ids start at 1.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.siwpe_layout, 1);
        viewsWithIds.put(R.id.grid_layout, 2);
        viewsWithIds.put(R.id.user_detail_layout, 3);
        viewsWithIds.put(R.id.unlock_view, 4);
        viewsWithIds.put(R.id.special_request_view, 5);
        viewsWithIds.put(R.id.sp_req_animation_view, 6);
        viewsWithIds.put(R.id.notification_view, 7);
    }

    public long dirtyFlags = -1L;
    // views
    public final FrameLayout root;

    public HomeTopPicksViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root plus the seven ids registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public HomeTopPicksViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable field, which onFieldChange handles as localFieldId 0. The
        // slot indices come from viewsWithIds, e.g. slot 2 (grid_layout) becomes recyclerView and
        // slot 7 (notification_view) becomes emptyText.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[2]
                , (TextView) bindings[7]
                , (SwipeRefreshLayout) bindings[1]
                , (FrameLayout) bindings[6]
                , (SpecialRequestView) bindings[5]
                , (UnlockView) bindings[4]
                , (FrameLayout) bindings[3]
        );
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((TopPicksViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(TopPicksViewModel viewModel) {
        // Only stores the reference; no updateRegistration call, flag change or rebind request
        // follows.
        this.mViewModel = viewModel;
    }

    public final boolean onViewModelChanged(TopPicksViewModel viewModel, int fieldId) {
        // Bit 0x1 is raised only for whole-object change notifications; a notification for any
        // single property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags, so a pending 0x1 becomes 0x2; either value makes
            // hasPendingBindings true.
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TopPicksViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
