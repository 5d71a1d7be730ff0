/*
 * Binds the message inbox layout to a MessageInboxViewModel and keeps the root frame and progress
 * bar in fields of its own. Changes are recorded as bits in mDirtyFlags: setViewModel and a
 * whole-model change callback set 0x1, and invalidateAll sets 0x2. executeBindings copies and
 * clears those bits under the lock. When either bit is set it reads loading, isPosting and title
 * from the model, wires a reusable BackClickListener that forwards clicks to onBack, and writes
 * the progress bar, empty frame, title text and content click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.message.inbox.MessageInboxViewModel;

public class FragmentMessageInboxBindingV23Impl extends FragmentMessageInboxBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns layout ids to slots 5 to 14 of the bindings array. Slots 0 to 4 are the views
        // written by executeBindings, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.special_request_layout, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.sent_swipe_layout, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.empty_special_view, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.sent_layout_header, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.sent_recycler_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.sent_layout_footer, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.special_request_view, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.user_detail_layout, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.restaurant_detail_list_view, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * Stays null until a bind sees a non-null model. After that the same instance is reused and
     * only its model reference changes.
     */
    public BackClickListener backListener;
    /**
     * All bits set at construction means a binding is pending from the start. invalidateAll in the
     * constructor then replaces this with 2L.
     */
    public long mDirtyFlags = -1L;

    public FragmentMessageInboxBindingV23Impl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 15 binding slots, enough for index 14, the highest used in the id table and
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMessageInboxBindingV23Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, slot 2 is mcContent, slot
        // 4 is emptyFrame, and slot 13 (the user detail layout id) becomes overlayFrame.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (dating.dine.dine.restaurants.RestaurantDetailListView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[6]
            , (dating.dine.dine.message.spreq.SpecialRequestView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            );
        this.mcContent.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.emptyFrame.setTag(null);
        this.mcTitleTxt.setTag(null);
        // Uses the View parameter, not the rootFrame field.
        setRootTag(root);
        // Queues the first pass with flag 2, so a binding that never gets a model still hides the
        // progress bar and empty frame and clears the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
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
    public void setViewModel(@Nullable MessageInboxViewModel InboxViewModel) {
        // Slot 0 matches the single observable slot declared to the superclass, so this model's
        // change callbacks are routed to onFieldChange with localFieldId 0.
        updateRegistration(0, InboxViewModel);
        this.mViewModel = InboxViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules the
        // view update.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is handled. A callback for any other slot returns false and leaves
                // the flags unchanged.
                return onChangeInboxViewModel((MessageInboxViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeInboxViewModel(MessageInboxViewModel InboxViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true. A change to a single
        // property returns false and does not refresh the views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock keeps a concurrent setViewModel from having
        // its bit wiped before this pass has seen it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean inboxViewModelLoading = false;
        android.view.View.OnClickListener rootLayoutAndroidViewViewOnClickListener = null;
        java.lang.String inboxViewModelTitle = null;
        int inboxViewModelLoadingViewVISIBLEViewGONE = 0;
        int androidDatabindingViewModelPostingViewVISIBLEViewGONE = 0;
        boolean androidDatabindingViewModelIsPosting = false;
        dating.dine.dine.message.inbox.MessageInboxViewModel inboxViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // If the model is null, loading and posting stay false, the title stays null and
                // the click listener stays null, so the next block hides both views and removes
                // the click handler.
                if (inboxViewModel != null) {
                    // read inboxViewModel.loading
                    inboxViewModelLoading = inboxViewModel.getLoading();
                    // read inboxViewModel.isPosting
                    androidDatabindingViewModelIsPosting = inboxViewModel.isPosting();
                    // read inboxViewModel.title
                    inboxViewModelTitle = inboxViewModel.getTitle();
                    // read inboxViewModel::onBack
                    rootLayoutAndroidViewViewOnClickListener = (((backListener == null) ? (backListener = new BackClickListener()) : backListener).setValue(inboxViewModel));
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(inboxViewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(androidDatabindingViewModelIsPosting) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read inboxViewModel.loading ? View.VISIBLE : View.GONE
                inboxViewModelLoadingViewVISIBLEViewGONE = ((inboxViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read inboxViewModel.isPosting ? View.VISIBLE : View.GONE
                androidDatabindingViewModelPostingViewVISIBLEViewGONE = ((androidDatabindingViewModelIsPosting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for bit 0x1 or 0x2. For example, after invalidateAll alone the flags are 2, and 2 &
        // 3 is nonzero, so all four views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mcContent.setOnClickListener(rootLayoutAndroidViewViewOnClickListener);
            // Loading true gives VISIBLE and false gives GONE. The empty frame below follows the
            // posting flag the same way.
            this.progressBar.setVisibility(inboxViewModelLoadingViewVISIBLEViewGONE);
            this.emptyFrame.setVisibility(androidDatabindingViewModelPostingViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mcTitleTxt, inboxViewModelTitle);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public MessageInboxViewModel value;
        public BackClickListener setValue(MessageInboxViewModel value) {
            this.value = value;
            // A null model returns null, so the content layout loses its click listener instead of
            // holding one that would call onBack on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onBack.
            this.value.onBack(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false without touching state.
        if (BR.viewModel == variableId) {
            setViewModel((MessageInboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
