/*
 * Connects an InvitationViewModel to the views of an invitation screen through a small dirty-bit
 * mask. Setting a new model, a whole-model change notice or a full invalidation each sets a bit
 * and asks the framework for a rebind. executeBindings then reads the model's title, subtitle,
 * loading, footer, submit-enabled and action-visibility values and pushes them into the views. It
 * also wires six reusable listener stubs that forward clicks and text edits back to the model. The
 * mask is only read or written while holding this object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.BR;
import dating.dine.dine.invitations.InvitationViewModel;

public class FragmentInvitationBindingImpl extends FragmentInvitationBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each entry maps a view id to the bindings-array slot where mapBindings stores that view; the
     * constructor reads slots 11 to 16 from these, while slots 0 to 10 are filled without an entry
     * here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.input_layout, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.invitation_history_layout, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.swipe_layout, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.invitation_history_recycler_view, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.no_history, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 16);
    }
    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final MaterialButton submitButton;
    @NonNull
    public final MaterialButton backButton;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ProgressBar footerProgress;
    @NonNull
    public final ProgressBar loadingProgress;
    // listeners
    public InputTextWatcher inputWatcher;
    /**
     * Each stub stays null until the first pass with a non-null model creates it; later passes
     * reuse the same instance and only swap the model it points to.
     */
    public SubmitClickListener submitListener;
    public ActionClickListener actionListener;
    public BackClickListener backListener;
    public SecondaryClickListener secondaryListener;
    public RetryClickListener retryListener;
    // bit 0: view model changed, bit 1: full rebind requested
    public long dirtyFlags = 0xffffffffffffffffL;
    /**
     * Asks mapBindings for 17 slots, indices 0 to 16, which the three-argument constructor then
     * casts into typed view fields.
     */
    public FragmentInvitationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public FragmentInvitationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the view model, is used by
        // updateRegistration and onFieldChange. Each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[12]
            , (RecyclerView) bindings[14]
            , (TextView) bindings[15]
            , (SwipeRefreshLayout) bindings[13]
            , (TextView) bindings[9]
            , (ConstraintLayout) bindings[16]
            );
        this.root.setTag(null);
        this.emptyView.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.subtitleView = (TextView) bindings[1];
        this.subtitleView.setTag(null);
        this.backButton = (MaterialButton) bindings[2];
        this.backButton.setTag(null);
        this.secondaryButton = (MaterialButton) bindings[3];
        this.secondaryButton.setTag(null);
        this.searchInput = (EditText) bindings[4];
        this.searchInput.setTag(null);
        this.footerProgress = (ProgressBar) bindings[5];
        this.footerProgress.setTag(null);
        this.submitButton = (MaterialButton) bindings[6];
        this.submitButton.setTag(null);
        this.loadingProgress = (ProgressBar) bindings[7];
        this.loadingProgress.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones starting mask with 0x2 and schedules the first pass;
        // it comes after every view field is assigned because that pass writes to all of them.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, whether from a model change or a full invalidation; this
        // turns false only after executeBindings has cleared the mask.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 0x2 instead of OR-ing it drops a pending bit 0, which changes nothing
            // because the 0x3 test in executeBindings rebinds everything for either bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeInvitation((InvitationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true makes the framework request a rebind. A notice for one specific property id
     * returns false and sets no bit, so only whole-object change notices refresh the views.
     */
    public final boolean onChangeInvitation(InvitationViewModel invitation, int fieldId) {
        // field id 0 stands for a change of any property
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable InvitationViewModel ViewModel) {
        // Moves observation to the new model on slot 0, replacing any earlier registration there,
        // before storing it and flagging bit 0. A null model is accepted; the next pass then
        // applies the defaults described in executeBindings.
        updateRegistration(0, ViewModel);
        this.mInvitationViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the viewModel property change to observers of this binding before the views are
        // refreshed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock, so a change arriving while views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into a local so the whole pass works against one model, even if setViewModel
        // replaces the field meanwhile.
        InvitationViewModel invitationViewModel = mInvitationViewModel;
        boolean invitationIsLoading = false;
        boolean invitationIsSubmitEnabled = false;
        InputTextWatcher invitationInputWatcher = null;
        SubmitClickListener invitationSubmitClickAndroidViewViewOnClickListener = null;
        ActionClickListener invitationActionClickAndroidViewViewOnClickListener = null;
        String invitationTitle = null;
        String invitationSubtitle = null;
        boolean invitationHasFooter = false;
        int invitationActionVisibility = 0;
        BackClickListener invitationBackClickAndroidViewViewOnClickListener = null;
        SecondaryClickListener invitationSecondaryClickAndroidViewViewOnClickListener = null;
        RetryClickListener invitationRetryClickAndroidViewViewOnClickListener = null;
        int invitationIsLoadingViewVISIBLEViewGONE = 0;
        int invitationHasFooterViewVISIBLEViewGONE = 0;

        // With a null view model every value keeps its default: null texts and listeners, submit
        // disabled, and both progress bars GONE. emptyView gets visibility 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
                if (invitationViewModel != null) {
                    invitationIsLoading = invitationViewModel.isLoading();
                    invitationIsSubmitEnabled = invitationViewModel.isSubmitEnabled();
                    // listener stubs are created once and rebound to the current view model
                    if (inputWatcher == null) {
                        inputWatcher = new InputTextWatcher();
                    }
                    // init returns the stub itself here because the model is non-null, so the
                    // local holds the shared stub.
                    invitationInputWatcher = inputWatcher.init(invitationViewModel);
                    if (submitListener == null) {
                        submitListener = new SubmitClickListener();
                    }
                    invitationSubmitClickAndroidViewViewOnClickListener = submitListener.init(invitationViewModel);
                    if (actionListener == null) {
                        actionListener = new ActionClickListener();
                    }
                    invitationActionClickAndroidViewViewOnClickListener = actionListener.init(invitationViewModel);
                    invitationTitle = invitationViewModel.getTitle();
                    invitationSubtitle = invitationViewModel.getSubtitle();
                    invitationActionVisibility = invitationViewModel.getActionVisibility();
                    if (backListener == null) {
                        backListener = new BackClickListener();
                    }
                    invitationBackClickAndroidViewViewOnClickListener = backListener.init(invitationViewModel);
                    if (secondaryListener == null) {
                        secondaryListener = new SecondaryClickListener();
                    }
                    invitationSecondaryClickAndroidViewViewOnClickListener = secondaryListener.init(invitationViewModel);
                    invitationHasFooter = invitationViewModel.hasFooter();
                    if (retryListener == null) {
                        retryListener = new RetryClickListener();
                    }
                    invitationRetryClickAndroidViewViewOnClickListener = retryListener.init(invitationViewModel);
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(invitationIsLoading) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(invitationHasFooter) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read invitation.isLoading ? View.VISIBLE : View.GONE
                invitationIsLoadingViewVISIBLEViewGONE = ((invitationIsLoading) ? (View.VISIBLE) : (View.GONE));
                // read invitation.hasFooter ? View.VISIBLE : View.GONE
                invitationHasFooterViewVISIBLEViewGONE = ((invitationHasFooter) ? (View.VISIBLE) : (View.GONE));
        }
        // Both triggers lead to the same full update, and every view is written each pass. For
        // example, isLoading true and hasFooter false give loadingProgress VISIBLE and
        // footerProgress GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // A tap on the root view calls onBack through the back stub, while backButton below is
            // given the retry stub and so calls onRetryClick.
            this.root.setOnClickListener(invitationBackClickAndroidViewViewOnClickListener);
            // The int from getActionVisibility is applied as is, so it is expected to be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.emptyView.setVisibility(invitationActionVisibility);
            this.emptyView.setOnClickListener(invitationActionClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.subtitleView, invitationSubtitle);
            this.backButton.setOnClickListener(invitationRetryClickAndroidViewViewOnClickListener);
            this.secondaryButton.setOnClickListener(invitationSecondaryClickAndroidViewViewOnClickListener);
            // Only the on-change callback is set; the before, after and attribute-change slots are
            // null. Each edit therefore reaches onSearchTextChanged with the text and the start,
            // before and count values.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, invitationInputWatcher, null, null);
            this.footerProgress.setVisibility(invitationHasFooterViewVISIBLEViewGONE);
            // Enabled state and click listener are set separately, so a disabled submit button
            // keeps its listener but a standard view delivers no clicks while disabled.
            this.submitButton.setEnabled(invitationIsSubmitEnabled);
            this.submitButton.setOnClickListener(invitationSubmitClickAndroidViewViewOnClickListener);
            this.loadingProgress.setVisibility(invitationIsLoadingViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleText, invitationTitle);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements View.OnClickListener{
        /**
         * Set by init on each pass and read on each click.
         */
        public InvitationViewModel value;
        /**
         * Returns null for a null model so the view gets no listener; otherwise returns this.
         */
        public SubmitClickListener init(InvitationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(View arg0) {
            // Expects value to be set, as executeBindings installs this stub only after init with
            // a non-null model.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class ActionClickListener implements View.OnClickListener{
        public InvitationViewModel value;
        public ActionClickListener init(InvitationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(View arg0) {
            // emptyView is the only view given this stub, so its taps call onActionClick.
            this.value.onActionClick(arg0); 
        }
    }
    public static class RetryClickListener implements View.OnClickListener{
        public InvitationViewModel value;
        public RetryClickListener init(InvitationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(View arg0) {
            // Installed on backButton, so pressing that button calls onRetryClick.
            this.value.onRetryClick(arg0); 
        }
    }
    public static class BackClickListener implements View.OnClickListener{
        public InvitationViewModel value;
        public BackClickListener init(InvitationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(View arg0) {
            // Installed on the root view, so a tap on the root calls onBack.
            this.value.onBack(arg0); 
        }
    }
    public static class InputTextWatcher implements TextViewBindingAdapter.OnTextChanged{
        public InvitationViewModel value;
        public InputTextWatcher init(InvitationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Passes the four onTextChanged arguments to the model unchanged.
            this.value.onSearchTextChanged(arg0, arg1, arg2, arg3); 
        }
    }
    public static class SecondaryClickListener implements View.OnClickListener{
        public InvitationViewModel value;
        public SecondaryClickListener init(InvitationViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public void onClick(View arg0) {
            // Installed on secondaryButton.
            this.value.onSecondaryClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true only for BR.viewModel; any other id returns false and leaves the binding
        // untouched. This lets callers test whether this layout declares a variable. Passing an
        // object that is neither null nor an InvitationViewModel throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((InvitationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
