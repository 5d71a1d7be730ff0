/*
 * Binds an input form to a PreregistrationViewModel. An EditText sends its text changes to the
 * model, a TextView shows the model's prefecture text, a continue button is enabled by
 * isFormValid, and three views get click listeners for submit, skip and back. setViewModel, or
 * setVariable with BR.viewModel, stores the model, observes it in slot 0, sets bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2. If either bit was set, executeBindings reads
 * everything from the model once and writes all six view properties together. Four small listener
 * classes are created once and rebound to the current model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class PreRegistrationViewBindingImpl extends PreRegistrationViewBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        // toolbar goes to index 6 and progress_view to index 7; indices 0 to 5 are views located
        // by their layout tags.
        sViewsWithIds.put(R.id.progress_view, 7);
    }

    @NonNull
    public final android.widget.FrameLayout rootLayout13;
    @NonNull
    public final android.widget.EditText inputEdit;
    @NonNull
    public final android.widget.RelativeLayout actionLayout;
    @NonNull
    public final android.widget.TextView infoText;
    @NonNull
    public final android.widget.TextView continueButton;

    /**
     * These listener holders start null, are created on the first pass that has a model, and are
     * then kept for later passes.
     */
    public NextClickListener nextClickListener;
    public ActionClickListener actionClickListener;
    public BackClickListener backClickListener;
    public TextChangeListener textChangeListener;

    // flag 0 (0x1L): ViewModel, flag 1 (0x2L): invalidate all
    public long mDirtyFlags = -1;
    public PreRegistrationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "UnusedDeclaration"})
    public PreRegistrationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent fields get bottomLayout from index 1, container from index 7 (progress_view)
        // and rootLayout from index 6 (toolbar).
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
        );
        // Each view's mapping tag is cleared once its reference is stored.
        this.rootLayout.setTag(null);
        this.rootLayout13 = (android.widget.FrameLayout) bindings[0];
        this.rootLayout13.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[2];
        this.inputEdit.setTag(null);
        this.actionLayout = (android.widget.RelativeLayout) bindings[3];
        this.actionLayout.setTag(null);
        this.infoText = (android.widget.TextView) bindings[4];
        this.infoText.setTag(null);
        this.continueButton = (android.widget.TextView) bindings[5];
        this.continueButton.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 2, so the first pass writes the views even before a model is set,
        // using the null-model values.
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
                // Assigns rather than ORs, so a pending 0x1 is replaced; both bits lead to the
                // same full write in executeBindings.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((dating.dine.dine.tutorial.PreregistrationViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(dating.dine.dine.tutorial.PreregistrationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the binding dirty; a single-property notification returns false,
            // so the library schedules no rebind for it.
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
    public void setViewModel(@Nullable dating.dine.dine.tutorial.PreregistrationViewModel ViewModel) {
        // Moves observation of slot 0 to the new model (null stops it), so later whole-object
        // changes reach onViewModelChanged.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's viewModel property, then schedules the pass that ends
        // in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock; a bit set after this block waits for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String prefecturetext = null;
        NextClickListener nextclicklistener = null;
        ActionClickListener actionclicklistener = null;
        TextChangeListener textchangelistener = null;
        boolean formValid = false;
        dating.dine.dine.tutorial.PreregistrationViewModel ViewModel = this.mViewModel;
        BackClickListener backclicklistener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model every local keeps its default: no text, no listeners and
                // formValid false, so continueButton ends up disabled.
                if (ViewModel != null) {
                    // read ViewModel.prefectureText
                    prefecturetext = ViewModel.getPrefectureText();
                    // read ViewModel.isFormValid()
                    formValid = ViewModel.isFormValid();
                    // read ViewModel::onSubmitClicked
                    if (nextClickListener == null) {
                        nextClickListener = new NextClickListener();
                    }
                    // Each listener object is reused. withModel points it at the current model
                    // and, because the model is non-null in this branch, returns the listener
                    // itself.
                    nextclicklistener = nextClickListener.withModel(ViewModel);
                    // read ViewModel::onSkipClicked
                    if (actionClickListener == null) {
                        actionClickListener = new ActionClickListener();
                    }
                    actionclicklistener = actionClickListener.withModel(ViewModel);
                    // read ViewModel::onBack
                    if (backClickListener == null) {
                        backClickListener = new BackClickListener();
                    }
                    backclicklistener = backClickListener.withModel(ViewModel);
                    // read ViewModel::onEmailTextChanged
                    if (textChangeListener == null) {
                        textChangeListener = new TextChangeListener();
                    }
                    textchangelistener = textChangeListener.withModel(ViewModel);
                }
            }
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionLayout.setOnClickListener(actionclicklistener);
            // Only the during-change callback is supplied. The adapter replaces any watcher it
            // installed on inputEdit earlier, and with a null callback it installs none.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, textchangelistener, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, prefecturetext);
            // Example: if isFormValid returns false, the button is disabled; a disabled view does
            // not respond to taps even though it still holds nextclicklistener.
            this.continueButton.setEnabled(formValid);
            this.continueButton.setOnClickListener(nextclicklistener);
            // The back action is attached to rootLayout, which is the view at index 6 (id
            // toolbar).
            this.rootLayout.setOnClickListener(backclicklistener);
        }
    }

    public static class TextChangeListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
        public dating.dine.dine.tutorial.PreregistrationViewModel ViewModel;

        public TextChangeListener withModel(dating.dine.dine.tutorial.PreregistrationViewModel ViewModel) {
            this.ViewModel = ViewModel;
            // A null model yields null, so nothing is attached for it.
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onTextChanged(java.lang.CharSequence arg0, int arg1, int arg2, int arg3) {
            // Forwards the text, start, before and count values from the text-change callback
            // unchanged.
            this.ViewModel.onEmailTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    public static class ActionClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.tutorial.PreregistrationViewModel ViewModel;

        public ActionClickListener (){
        }public ActionClickListener withModel(dating.dine.dine.tutorial.PreregistrationViewModel ViewModel) {
            this.ViewModel = ViewModel;
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onSkipClicked on the model last given to withModel.
            this.ViewModel.onSkipClicked(arg0);
        }
    }

    public static class NextClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.tutorial.PreregistrationViewModel ViewModel;

        public NextClickListener (){
        }public NextClickListener withModel(dating.dine.dine.tutorial.PreregistrationViewModel ViewModel) {
            this.ViewModel = ViewModel;
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onSubmitClicked on the model last given to withModel.
            this.ViewModel.onSubmitClicked(arg0);
        }
    }

    public static class BackClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.tutorial.PreregistrationViewModel ViewModel;

        public BackClickListener withModel(dating.dine.dine.tutorial.PreregistrationViewModel ViewModel) {
            this.ViewModel = ViewModel;
            return this.ViewModel == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the tapped view to onBack on the model last given to withModel.
            this.ViewModel.onBack(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.tutorial.PreregistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
