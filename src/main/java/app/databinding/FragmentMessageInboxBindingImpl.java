/*
 * Concrete binding for the message inbox layout that copies four pieces of view-model state onto
 * views. The loading flag drives the progress bar, the posting flag drives the empty frame, the
 * title fills the title text, and the model's onBack handles clicks on the content layout. Setters
 * and change callbacks only set bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes and clears those bits, then writes the views. Bit 0x1 marks a model
 * change and 0x2 a full invalidation, and either bit triggers all four view updates.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.BR;
import dating.dine.dine.message.inbox.MessageInboxViewModel;
import dating.dine.dine.message.spreq.SpecialRequestView;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public class FragmentMessageInboxBindingImpl extends FragmentMessageInboxBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 5 to 14 of the 15-entry bindings array. Slots 0 to 4 are not listed
     * here: they hold the views this class writes to, and their tags are cleared after lookup.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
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
    
    /**
     * Created on the first bind with a non-null model and reused after that. A rebind only changes
     * which model it points to.
     */
    public FunctionClickHandler mBackClickHandler;
    /**
     * Starts with every bit set, so hasPendingBindings already reports true before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final FrameLayout root;
    public final ProgressBar progressBar;
    
    public FragmentMessageInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 15 passed to mapBindings is the array size, one more than the highest slot, 14, used
        // by sViewsWithIds and the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentMessageInboxBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in slot order. For example, slot
        // 5 (the toolbar id) becomes bottomLayout, and slot 1 becomes mcTitleTxt.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[8]
            , (FrameLayout) bindings[4]
            , (RestaurantDetailListView) bindings[14]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (RecyclerView) bindings[10]
            , (SwipeRefreshLayout) bindings[7]
            , (FrameLayout) bindings[6]
            , (SpecialRequestView) bindings[12]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[13]
            );
        this.mcContent.setTag(null);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
        this.progressBar.setTag(null);
        this.emptyFrame.setTag(null);
        this.mcTitleTxt.setTag(null);
        // Here root is the View parameter, which hides the root field assigned above.
        setRootTag(root);
        
        // Sets the flags to 0x2 and schedules the first pass, so the views get their null-model
        // defaults even if no view model is ever set.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        MessageInboxViewModel viewModel = mViewModel;
        int viewModelIsPostingViewVISIBLEViewGONE = 0;
        FunctionClickHandler functionClickHandlerOnBackAndroidViewViewFunction = null;
        boolean viewModelLoading = false;
        boolean viewModelIsPosting = false;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every value keeps its default. Both flags are false, so the
            // progress bar and empty frame become GONE, the title becomes null, and the click
            // listener is null, which removes it.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
                // read viewModel.isPosting
                viewModelIsPosting = viewModel.isPosting();
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                if (mBackClickHandler == null) {
                    mBackClickHandler = new FunctionClickHandler();
                }
                // For a non-null model setValue returns the handler itself, so the content layout
                // gets the shared handler, now pointing at this model.
                functionClickHandlerOnBackAndroidViewViewFunction = mBackClickHandler.setValue(viewModel);
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelLoading) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsPosting) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            viewModelIsPostingViewVISIBLEViewGONE = ((viewModelIsPosting) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: isPosting true and getLoading false shows the empty frame (VISIBLE) and
            // hides the progress bar (GONE).
            this.emptyFrame.setVisibility(viewModelIsPostingViewVISIBLEViewGONE);
            this.progressBar.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.mcContent.setOnClickListener(functionClickHandlerOnBackAndroidViewViewFunction);
            TextViewBindingAdapter.setText(this.mcTitleTxt, viewModelTitle);
        }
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot setViewModel registers the model under. Notifications for any
                // other slot return false.
                return onChangeViewModel((MessageInboxViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(MessageInboxViewModel ViewModel, int fieldId) {
        // Only a change reported as BR._all marks the model dirty. A single-property change
        // returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(MessageInboxViewModel ViewModel) {
        // Registers the model in slot 0 so that its change callbacks reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

        public static class FunctionClickHandler implements android.view.View.OnClickListener {


            public MessageInboxViewModel value;
            public FunctionClickHandler setValue(MessageInboxViewModel value) {
                this.value = value;
                // Returning null for a null model lets the caller remove the click listener
                // instead of installing one that would call onBack on null.
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                value.onBack(arg0);
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((MessageInboxViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
