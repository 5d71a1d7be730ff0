/*
 * Binds the install-sources screen to an InstallSourcesViewModel. The back and submit buttons get
 * click listeners that forward to the model's onBack and onSubmit, and submit is enabled only
 * while the model reports a selection. setViewModel, onFieldChange and invalidateAll only set bits
 * in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * rewires both buttons in one pass, using two lazily created listener objects that are reused.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;

public class FragmentInstallSourcesBindingImpl extends FragmentInstallSourcesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps three ids to slots 3 to 5; slot 0 is the root and slots 1 and 2 are the back and submit
     * buttons.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.header_area, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.textView20, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.list_view, 5);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public app.databinding.FragmentInstallSourcesBindingImpl.BackClickListener backListener;
    public app.databinding.FragmentInstallSourcesBindingImpl.ActionClickListener actionListener;

    public FragmentInstallSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots cover the root, the two buttons and the three ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentInstallSourcesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 leaves room for the single observed view model in local field
        // 0; container takes slot 3, the list slot 5 and the title slot 4.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[4]
        );
        this.backButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Field initializers ran before this body, so the all-ones mDirtyFlags is narrowed here to
        // bit 2 and the first pass wires both buttons even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 means invalidate-all; mask 3 in executeBindings covers it together with
                // the view-model bit 1.
                mDirtyFlags = 0x2L;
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
    public void setViewModel(dating.dine.dine.installRoute.InstallSourcesViewModel viewModel) {
        // Registers the model under local field 0 so its change notifications arrive in
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 1 matches mask 3, so the next pass rereads hasSelection and retargets both
            // listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoute((dating.dine.dine.installRoute.InstallSourcesViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only an all-properties change marks the binding dirty; any single-property notification
     * returns false and causes no rebind, so hasSelection is reread only on a full change.
     */
    public final boolean onChangeRoute(dating.dine.dine.installRoute.InstallSourcesViewModel Route, int fieldId) {
        // 0 stands for a change of any property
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelHasSelection = false;
        dating.dine.dine.installRoute.InstallSourcesViewModel viewModel = this.mViewModel;
        app.databinding.FragmentInstallSourcesBindingImpl.ActionClickListener actionListenerRouteOnSubmitAndroidViewViewM = null;
        app.databinding.FragmentInstallSourcesBindingImpl.BackClickListener backListenerRouteOnBackAndroidViewViewMod = null;
        // With no view model, both listeners stay null and hasSelection stays false, so the
        // buttons lose their click handlers and submit is disabled.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                        // read viewModel.hasSelection
                        viewModelHasSelection = viewModel.hasSelection();
            // Listener objects are created once and retargeted on later passes instead of being
            // reallocated.
            app.databinding.FragmentInstallSourcesBindingImpl.BackClickListener backListenerTemp = backListener;
            if (backListenerTemp == null) {
                backListenerTemp = new BackClickListener();
                backListener = backListenerTemp;
            }
            backListenerRouteOnBackAndroidViewViewMod = backListenerTemp.setRoute(viewModel);
            app.databinding.FragmentInstallSourcesBindingImpl.ActionClickListener actionListenerTemp = actionListener;
            if (actionListenerTemp == null) {
                actionListenerTemp = new ActionClickListener();
                actionListener = actionListenerTemp;
            }
            actionListenerRouteOnSubmitAndroidViewViewM = actionListenerTemp.setRoute(viewModel);
        }
        // Example: after setViewModel the flags are 1, and 1 & 3 is nonzero, so both listeners and
        // the enabled state are written; with flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
                this.backButton.setOnClickListener(backListenerRouteOnBackAndroidViewViewMod);
                this.submitButton.setOnClickListener(actionListenerRouteOnSubmitAndroidViewViewM);
                this.submitButton.setEnabled(viewModelHasSelection);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
public static class ActionClickListener implements android.view.View.OnClickListener{
    public dating.dine.dine.installRoute.InstallSourcesViewModel route;

    /**
     * Stores the model and returns this listener only for a non-null model, so the result can go
     * straight to setOnClickListener.
     */
    public ActionClickListener setRoute(dating.dine.dine.installRoute.InstallSourcesViewModel route) {
        this.route = route;
        return (route == null) ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // Forwards the clicked view to the model's onSubmit.
        route.onSubmit(arg0);
    }
}

    public static class BackClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.installRoute.InstallSourcesViewModel route;

        /**
         * Same contract as ActionClickListener.setRoute: a null model gives a null listener.
         */
        public BackClickListener setRoute(dating.dine.dine.installRoute.InstallSourcesViewModel route) {
            this.route = route;
            return (route == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            route.onBack(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only the viewModel variable; other ids return false and leave state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.installRoute.InstallSourcesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
