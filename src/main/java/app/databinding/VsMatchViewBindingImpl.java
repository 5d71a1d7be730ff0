/*
 * Binds a view model to two frame layouts: each frame's visibility follows one boolean of the
 * model, and both frames share one click listener that forwards to the model. Dirty-flag bits
 * record what needs rebinding: 0x1 for a whole-model change reported through onFieldChange, 0x2
 * for invalidateAll. executeBindings takes and clears them under the lock before applying values.
 * The constructor calls invalidateAll, so the first pass always applies every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import prefs.PagerViewModel;

public class VsMatchViewBindingImpl extends VsMatchViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id, not by binding tag; vs_pager goes into slot 3 of the array that
     * mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout mboundView0;
    /**
     * Created on the first bind and reused afterwards, so a rebind only repoints it at the current
     * model.
     */
    public PagerClickListener mPagerViewModelOnClick
            = null;
    /**
     * With every bit set, hasPendingBindings reports true.
     */
    public long mDirtyFlags = -1L;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vs_pager, 3);
    }

    public VsMatchViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the root frame, 1 and 2 are the two frames, and 3 is the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4
                , sIncludes, sViewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only one, matching the field count of 1 passed to the super
                // constructor.
                return onChangeViewModel((PagerViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModel(PagerViewModel viewModel, int fieldId) {
        // Only a whole-object change (id 0) marks the binding dirty; any other property id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step means a change that arrives during
            // this pass sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsRootFrameVisible = false;
        int isSkipButtonViewModelInt2 = 0;
        PagerViewModel viewModel = super.baseViewModel;
        PagerClickListener viewModelOnClick = null;
        boolean isSkipButtonViewModel = false;
        int isSkipButtonViewModelInt4 = 0;

        // Either bit makes the pass read the model; with a null model both frames get
        // View.INVISIBLE and a null listener.
        if ((dirtyFlags & 0x3L) != 0) {


            if (viewModel != null) {
                // read viewModel.isSkipButton
                isSkipButtonViewModel = viewModel.isSkipButton();
                // read viewModel::onClick
                viewModelOnClick
                        = (mPagerViewModelOnClick == null) ? (mPagerViewModelOnClick = new PagerClickListener()) : mPagerViewModelOnClick;
                viewModelOnClick = viewModelOnClick.setModel(viewModel);
                // read viewModel.isRootFrameVisible
                viewModelIsRootFrameVisible = viewModel.isRootFrameVisible();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isSkipButtonViewModel) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelIsRootFrameVisible) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read viewModel.isSkipButton ? View.VISIBLE : View.INVISIBLE
            isSkipButtonViewModelInt2 = ((isSkipButtonViewModel) ? (View.VISIBLE) : (View.INVISIBLE));
            // read viewModel.isRootFrameVisible ? View.VISIBLE : View.INVISIBLE
            isSkipButtonViewModelInt4 = ((viewModelIsRootFrameVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // frameLayout follows isRootFrameVisible and contentFrame follows isSkipButton. Both
            // share one listener, so a tap on either calls onClick.
            this.frameLayout.setVisibility(isSkipButtonViewModelInt4);
            this.frameLayout.setOnClickListener(viewModelOnClick);
            this.contentFrame.setVisibility(isSkipButtonViewModelInt2);
            this.contentFrame.setOnClickListener(viewModelOnClick);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the initial -1 with 0x2, so the first executeBindings() applies every visibility and
            // listener.
            mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it here.
        requestRebind();
    }

    public VsMatchViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes frameLayout, bindings[1] becomes contentFrame and bindings[3]
        // becomes the pager.
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (FrameLayout) bindings[1]
                , (ViewPager) bindings[3]
        );
        // Clears the tags that mapBindings used to find these views.
        this.frameLayout.setTag(null);
        this.contentFrame.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class PagerClickListener implements View.OnClickListener {
        public PagerViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener clears the listener; otherwise
         * returns itself.
         */
        public PagerClickListener setModel(PagerViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is the model from the latest setModel.
            value.onClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
