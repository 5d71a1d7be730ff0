/*
 * Connects the follow-list layout to a FollowListViewModel. The constructor resolves six views and
 * marks everything dirty. setPresenter registers the presenter for change callbacks, stores it,
 * sets bit 0x1 and requests a rebind. executeBindings later consumes the bits, writes the
 * presenter's title into nameView and puts a back-click listener on backButton. mDirtyFlags is the
 * state these steps share, and every read or write of it happens while holding the binding's own
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.follower.FollowListViewModel;

/**
 * Binds the follower list layout to a FollowListViewModel. Bit 0x1 of mDirtyFlags marks a
 * presenter change and bit 0x2 marks a full rebind.
 */
public class FragmentOnlineSnackFollowListBindingImpl extends FragmentOnlineSnackFollowListBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 are views found by id. Slots 0 to 2 are found through their binding tags, which
     * the constructor then clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.header_area, 3);
        sViewsWithIds.put(R.id.follow_list_area, 4);
        sViewsWithIds.put(R.id.follow_list_recycler_view, 5);
    }
    public FollowerClickListener mFollowerClickListener;
    /**
     * All bits are set at creation, so the binding counts as pending at once. invalidateAll in the
     * constructor then narrows this to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    public final android.widget.TextView nameView;

    public FragmentOnlineSnackFollowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root, 1 the back button, 2 the title TextView, and 3 to 5 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentOnlineSnackFollowListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is a single observable slot, the presenter registered at slot 0 by setPresenter.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each expression-bound view.
        this.backButton.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // The first executeBindings therefore runs even with no presenter set. It gives nameView
        // null text and backButton no listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, so a pending 0x1 bit is dropped. That changes nothing,
            // because executeBindings tests both bits together through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the presenter registered in setPresenter, and any other slot is
                // ignored.
                return onViewModelChanged(((FollowListViewModel) object), fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(FollowListViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the binding dirty. A change to a single
            // property returns false and sets no bit, so the title refreshes only on BR._all or a
            // new setPresenter call.
            case dating.dine.dine.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPresenter(FollowListViewModel ViewModel) {
        // Moves change registration from any earlier presenter to this one. With null, the old
        // registration is simply removed.
        updateRegistration(0, ViewModel);
        this.mPresenter = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A change that arrives mid-pass
            // sets fresh bits and needs another pass, instead of being wiped by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        dating.dine.dine.onlineSnack.follower.FollowListViewModel viewModel = this.mPresenter;
        FollowerClickListener viewModelOnBackClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();


                    // The listener is created on first use and then reused. setFollower only swaps
                    // its presenter, and it returns the listener itself here because viewModel is
                    // non-null.
                    viewModelOnBackClickedAndroidViewViewOnClickListener = ((mFollowerClickListener == null) ? (mFollowerClickListener = new FollowerClickListener()) : mFollowerClickListener).setFollower(viewModel);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With no presenter both locals are still null, so the back button loses its listener
            // and nameView is cleared.
            this.backButton.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, viewModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class FollowerClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.follower.FollowListViewModel follower;
        public FollowerClickListener setFollower(dating.dine.dine.onlineSnack.follower.FollowListViewModel follower) {
            this.follower = follower;
            return (follower == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // follower is non-null whenever this listener is attached. executeBindings attaches it
            // only after setFollower was given a non-null presenter.
            this.follower.onBackClicked(view);
        }
    }
    // dirty flag
    /* flag mapping

        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 13 is the same id that setPresenter passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that this layout has no such variable.
        if (13 == variableId) {
            setPresenter((FollowListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
