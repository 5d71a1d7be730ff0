/*
 * Connects the report-user screen to a ReportUserViewModel. It observes the model, records what
 * changed in a bit set, and on each rebind copies the model's title, description, loading and
 * selection state into the views and wires the back and submit clicks to the model. Text typed
 * into descriptionInput flows back through mTextAttrChanged to setDescription. setViewModel and
 * onReportChanged only set flags and request a rebind; executeBindings later takes those flags and
 * does all the view work in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.user.report.ReportUserViewModel;

public class FragmentReportUserBindingImpl extends FragmentReportUserBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have ids but no bindings to slots 7 to 10 of the array
     * that mapBindings fills. Slots 0 to 6 belong to the bound views, which are found by their
     * binding tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.notice_text_view, 8);
        sViewsWithIds.put(R.id.reason_selection_view, 9);
        sViewsWithIds.put(R.id.footer_view, 10);
    }
    // views
    public final android.widget.RelativeLayout root;
    public final android.widget.TextView submitHint;
    public final android.widget.EditText descriptionInput;
    public final android.widget.TextView submitButton;
    /**
     * Both listeners are created on the first rebind that has a model and reused afterwards;
     * setReport retargets them at the current model each time.
     */
    public SubmitClickListener submitListener;
    public BackClickListener backListener;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener mTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of ViewModel.description
            //         is ViewModel.setDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionInput);
            // mViewModel is read at call time, so this callback follows whichever model is current
            // without being rebuilt.
            dating.dine.dine.user.report.ReportUserViewModel ViewModel = mViewModel;
            // ViewModel != null
            boolean ViewModelJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {




                ViewModel.setDescription(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x2. Bit 0x1
     * means the model or its data changed, and bit 0x2 means a full refresh.
     */
    public long mDirtyFlags = -1L;

    public FragmentReportUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns 11 view slots, filled by binding tag for
        // bound views and through sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentReportUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the model, held in observer slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (dating.dine.dine.common.views.MultipleSelectionView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Clearing the tags removes the binding markers that mapBindings relied on, leaving the
        // views' tags free for other use.
        this.rootLayout.setTag(null);
        this.progressContainer.setTag(null);
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.submitHint = (android.widget.TextView) bindings[3];
        this.submitHint.setTag(null);
        this.descriptionInput = (android.widget.EditText) bindings[4];
        this.descriptionInput.setTag(null);
        this.submitButton = (android.widget.TextView) bindings[5];
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Makes the first executeBindings push values to every view, even before a model is set.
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setViewModel; no other id is watched.
        switch (localFieldId) {
            case 0 :
                return onReportChanged(((ReportUserViewModel) object), fieldId);
        }
        return false;
    }
    public final boolean onReportChanged(ReportUserViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the model dirty. A notification for any
        // single property id returns false and causes no rebind, so the model must signal a change
        // to all properties for the views to update.
        switch (fieldId) {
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
    public void setViewModel(ReportUserViewModel ViewModel) {
        // Moves observer slot 0 from the previous model to this one, so a replaced model no longer
        // triggers rebinds; null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A change that arrives while the views are
        // being updated therefore sets fresh flags and schedules another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelHasSelectionCommonViewButtonButtonFillCommonViewButtonButtonFillDisable = null;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        int viewModelHasSelectionViewVISIBLEViewGONE = 0;
        dating.dine.dine.user.report.ReportUserViewModel viewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelOnBackAndroidViewViewOnClickListener = null;
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelDescription = null;
        boolean viewModelLoading = false;
        boolean viewModelHasSelection = false;

        // Either a model change (0x1) or a full refresh (0x2) recomputes every model-derived
        // value; there is no per-property update.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no model every value keeps its default. For example, loading and
                // hasSelection stay false, so progressContainer, submitHint and descriptionInput
                // end up GONE, and the submit button gets the disabled background with clicks
                // turned off.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.hasSelection()
                    viewModelHasSelection = viewModel.hasSelection();
                    // read (viewModel::onSubmit)
                    viewModelOnSubmitAndroidViewViewOnClickListener = ((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).setReport(viewModel);
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                    // read (viewModel::onBack)
                    viewModelOnBackAndroidViewViewOnClickListener = ((backListener == null) ? (backListener = new BackClickListener()) : backListener).setReport(viewModel);
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Example: hasSelection true makes submitHint and descriptionInput VISIBLE and
                    // gives the button bg_button_fill; false makes them GONE and gives it
                    // bg_button_fill_disable.
                    if(viewModelHasSelection) {
                            dirtyFlags |= 0x8L;
                            // read viewModel.hasSelection() ? View.VISIBLE : View.GONE
                        viewModelHasSelectionViewVISIBLEViewGONE = ((viewModelHasSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            dirtyFlags |= 0x20L;
                            // read viewModel.hasSelection() ? bg_button_fill : bg_button_fill_disable
                        viewModelHasSelectionCommonViewButtonButtonFillCommonViewButtonButtonFillDisable = ((viewModelHasSelection) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.bg_button_fill) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.bg_button_fill_disable));
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            // read viewModel.hasSelection() ? View.VISIBLE : View.GONE
                        viewModelHasSelectionViewVISIBLEViewGONE = ((viewModelHasSelection) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            dirtyFlags |= 0x10L;
                            // read viewModel.hasSelection() ? bg_button_fill : bg_button_fill_disable
                        viewModelHasSelectionCommonViewButtonButtonFillCommonViewButtonButtonFillDisable = ((viewModelHasSelection) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.bg_button_fill) : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.bg_button_fill_disable));
                    }
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies all values in one pass. The click listener set on rootLayout is the model's back
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnBackAndroidViewViewOnClickListener);
            this.progressContainer.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.submitHint.setVisibility(viewModelHasSelectionViewVISIBLEViewGONE);
            // setText compares the new value with the current text and skips equal values. As a
            // result, writing back what mTextAttrChanged just stored does not reset the field on
            // each keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionInput, viewModelDescription);
            this.descriptionInput.setVisibility(viewModelHasSelectionViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitButton, viewModelHasSelectionCommonViewButtonButtonFillCommonViewButtonButtonFillDisable);
            // Sets the submit listener and makes the button clickable only while hasSelection is
            // true, so with no selection, taps are not delivered to onSubmit.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.submitButton, viewModelOnSubmitAndroidViewViewOnClickListener, viewModelHasSelection);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // The watcher is installed only on a full refresh, not on each model change. It does not
        // need rebinding, because mTextAttrChanged reads mViewModel when it runs.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionInput, null, null, null, mTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.user.report.ReportUserViewModel report;
        public SubmitClickListener setReport(dating.dine.dine.user.report.ReportUserViewModel report) {
            this.report = report;
            // Returns null for a null model, so the result can be handed straight to a view as its
            // listener.
            return (report == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Requires that setReport was last called with a non-null model; executeBindings only
            // attaches this listener in that case.
            this.report.onSubmit(view);
        }
    }
    public static class BackClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.user.report.ReportUserViewModel report;
        public BackClickListener setReport(dating.dine.dine.user.report.ReportUserViewModel report) {
            this.report = report;
            return (report == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Same rule as the submit listener: the binding attaches it only when a model is set.
            this.report.onBack(view);
        }
    }
    // dirty flag
    /* flag mapping

        flag 0 (0x1L): report
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.viewModel is accepted, and false tells the caller that the id is not a variable
        // of this layout. A value of another type throws ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ReportUserViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
