/*
 * Binds a special-request view model to its card layout. setViewModel, or a whole-object change
 * notification from the model, sets dirty bit 0x1, and invalidateAll sets 0x2. requestRebind then
 * schedules executeBindings, which reads the loading state, gold number, button text and enable
 * state from the model and pushes them, with two click forwarders, onto the views. mDirtyFlags is
 * the state shared by those setters and the binding pass, and the methods touch it only inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class SpecialRequestViewBindingImpl extends SpecialRequestViewBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id and land in bindings slots 4 to 9; slots 0 to 3 hold
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.unlock_icon_view, 6);
        sViewsWithIds.put(R.id.border_view, 7);
        sViewsWithIds.put(R.id.item_group, 8);
        sViewsWithIds.put(R.id.having_gold_layout, 9);
    }

    /**
     * Created on the first binding pass that has a model, then reused; each pass re-points it at
     * the current model.
     */
    public CloseClickListener closeClickListener;
    public RequestClickListener requestClickListener;
    @NonNull
    public final android.widget.TextView dineGoldText;

    // flag 0 (0x1L): ViewModel, flag 1 (0x2L): invalidate all,
    // flags 2 and 3 (0x4L, 0x8L): not loading / loading
    public long mDirtyFlags = -1;
    public SpecialRequestViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 10-slot array, one slot per view this
        // binding keeps, before the three-argument constructor casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public SpecialRequestViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
        );
        // The tags used to find these views are cleared once they are mapped, which leaves the tag
        // free for other code.
        this.headerLayout.setTag(null);
        this.dineGoldText = (android.widget.TextView) bindings[1];
        this.dineGoldText.setTag(null);
        this.container.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass binds every view even before a model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 from the field initializer, so a new binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((dating.dine.dine.message.spreq.SpecialRequestViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(dating.dine.dine.message.spreq.SpecialRequestViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only a BR._all notification marks the binding dirty; a change to a single property
            // returns false and triggers no rebind until a whole-object change or setViewModel.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable dating.dine.dine.message.spreq.SpecialRequestViewModel ViewModel) {
        // Replaces the object watched in local field 0, so change notifications from the previous
        // model no longer reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock; a change that arrives while views are
            // being written sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int loadingVisibility = 0;
        boolean buttonEnable = false;
        java.lang.String dineGoldNumber = null;
        boolean loading = false;
        RequestClickListener requestclicklistener = null;
        java.lang.String buttonText = null;
        CloseClickListener closeclicklistener = null;
        dating.dine.dine.message.spreq.SpecialRequestViewModel ViewModel = this.mViewModel;

        // Mask 0x3 covers bit 0x1 (model set or changed) and bit 0x2 (invalidateAll); either one
        // means every value is re-read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default: loading false, texts null,
                // listeners null and the button disabled. The pass then hides the container,
                // clears the texts and removes the click listeners.
                if (ViewModel != null) {
                    // read ViewModel.loading
                    loading = ViewModel.isLoading();
                    // read ViewModel::onCloseClicked
                    if (closeClickListener == null) {
                        closeClickListener = new CloseClickListener();
                    }
                    closeclicklistener = closeClickListener.withModel(ViewModel);
                    // read ViewModel.dineGoldNumber
                    dineGoldNumber = ViewModel.getDineGoldNumber();
                    // read ViewModel::onReqButtonClicked
                    if (requestClickListener == null) {
                        requestClickListener = new RequestClickListener();
                    }
                    requestclicklistener = requestClickListener.withModel(ViewModel);
                    // read ViewModel.buttonText
                    buttonText = ViewModel.getButtonText();
                    // read ViewModel.buttonEnable
                    buttonEnable = ViewModel.isButtonEnable();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(loading) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                // read loading ? View.VISIBLE : View.GONE
                loadingVisibility = ((loading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, loading true gives VISIBLE (0) and loading false gives GONE (8) for the
            // container.
            this.container.setVisibility(loadingVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dineGoldText, dineGoldNumber);
            // The loading frame covers the card while a request is sent; a tap around the card closes it.
            this.headerLayout.setOnClickListener(closeclicklistener);
            this.descriptionText.setEnabled(buttonEnable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, buttonText);
            // Besides attaching the listener, this sets the view's clickable state to
            // buttonEnable, so with buttonEnable false the view neither takes clicks nor shows as
            // enabled.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.descriptionText, requestclicklistener, buttonEnable);
        }
    }

    /**
     * Forwards a click on the description view to the model's onReqButtonClicked, using whichever
     * model the last withModel call stored.
     */
    public static class RequestClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.spreq.SpecialRequestViewModel ViewModel;

        public RequestClickListener withModel(dating.dine.dine.message.spreq.SpecialRequestViewModel ViewModel) {
            this.ViewModel = ViewModel;
            // Returns null for a null model, so the view is given no listener at all.
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.ViewModel.onReqButtonClicked(arg0);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.spreq.SpecialRequestViewModel ViewModel;

        public CloseClickListener withModel(dating.dine.dine.message.spreq.SpecialRequestViewModel ViewModel) {
            this.ViewModel = ViewModel;
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.ViewModel.onCloseClicked(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.message.spreq.SpecialRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
