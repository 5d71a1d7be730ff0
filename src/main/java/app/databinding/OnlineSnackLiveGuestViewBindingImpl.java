/*
 * Binds the guest view's two toggle buttons to a SnackLiveViewModel. Setting the model or a
 * model-wide notification marks bit 0 of dirtyFlags, and invalidateAll marks bit 1.
 * executeBindings snapshots and clears the flags, reads the ranking and visit-tab states from the
 * model, and sets each toggle's checked state from one of them. Both toggles share one cached
 * listener that forwards clicks to the model's onTabClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class OnlineSnackLiveGuestViewBindingImpl extends OnlineSnackLiveGuestViewBinding {

    /**
     * The Include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 3 to 7 are found by id; the root at 0 and the two toggles at 1 and 2 are read without
     * an entry here.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * The Root layout.
     */
    public final LinearLayout viewContainer;
    /**
     * Bit 0 marks a model change and bit 1 a full invalidation; -1 leaves all bits set until the
     * first bind.
     */
    public long dirtyFlags = -1;
    /**
     * Created on the first bind that has a model, then reused with each new model swapped in.
     */
    public ToggleClickListener toggleListener;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.relativeLayout, 3);
        viewsWithIds.put(R.id.snack_title, 4);
        viewsWithIds.put(R.id.guest_visit_list_tab, 5);
        viewsWithIds.put(R.id.mode_change_button_area, 6);
        viewsWithIds.put(R.id.guest_visit_view, 7);
    }

    public OnlineSnackLiveGuestViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root at 0, the two toggles at 1 and 2, and the five mapped views at 3 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public OnlineSnackLiveGuestViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for the view model registered at index 0.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ToggleButton) bindings[2]
                , (android.widget.ToggleButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The toggles and the root have their tags cleared, since this binding writes to or holds
        // exactly these views.
        this.cameraToggle.setTag(null);
        this.viewContainer = (android.widget.LinearLayout) bindings[0];
        this.viewContainer.setTag(null);
        this.micToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with bit 1 alone; the mask of 3 in executeBindings still catches
            // it.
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
    public void setViewModel(dating.dine.dine.onlineSnack.live.SnackLiveViewModel ViewModel) {
        // Registering at index 0 routes the model's notifications to onChangeModel through
        // onFieldChange.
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
                return onChangeModel((dating.dine.dine.onlineSnack.live.SnackLiveViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(dating.dine.dine.onlineSnack.live.SnackLiveViewModel Model, int fieldId) {
        // Only model-wide notifications mark the binding dirty; a per-property id returns false.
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
        // Snapshot and clear under the lock, so a change during binding sets fresh bits for the
        // next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean modelIsGuestRanking = false;
        dating.dine.dine.onlineSnack.live.SnackLiveViewModel model = mViewModel;
        ToggleClickListener modelOnModeTabClickVandroidViewView1 = null;
        boolean modelIsVisitTab = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, both toggles end unchecked and their click listeners are cleared.
            if (model != null) {
                // read model.isGuestRanking
                modelIsGuestRanking = model.isRankingMode();
                // read model.isVisitTab
                modelIsVisitTab = model.isVisitTab();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                if (model != null) {
                    // read (model::onModeTabClick)::onClick
                    modelOnModeTabClickVandroidViewView1 = (((toggleListener == null) ? (toggleListener = new ToggleClickListener()) : toggleListener).setModel(model));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // cameraToggle follows isRankingMode and micToggle follows isVisitTab, and both get
            // the same click listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cameraToggle, modelIsGuestRanking);
            this.cameraToggle.setOnClickListener(modelOnModeTabClickVandroidViewView1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.micToggle, modelIsVisitTab);
            this.micToggle.setOnClickListener(modelOnModeTabClickVandroidViewView1);
        }
    }

    public static class ToggleClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.onlineSnack.live.SnackLiveViewModel model;

        public ToggleClickListener setModel(dating.dine.dine.onlineSnack.live.SnackLiveViewModel model) {
            this.model = model;
            // Returns null for a null model, so the caller's setOnClickListener clears the
            // handler.
            return model == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.model.onTabClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.viewModel is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.onlineSnack.live.SnackLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
