/*
 * Binds a debug screen layout to a DebugActions object. The constructor maps 21 views from the
 * inflated tree, and setViewModel records the object and marks the binding dirty. executeBindings
 * then installs one reusable listener per button, switch or text field, each forwarding its event
 * to the matching DebugActions method. The dirty flags are shared between callers and the binding
 * pass and are only touched under the instance lock. With a null model every listener stays null,
 * so the same pass detaches the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.DebugActivity.DebugActions;
import dating.dine.dine.R;

public class ActivityDebugBindingImpl extends ActivityDebugBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Views found by resource id rather than by binding tag, mapped to slots 18 to 20 after slots
     * 0 to 17, which the constructor reads directly.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.label_home_debug, 18);
        viewsWithIds.put(R.id.label, 19);
        viewsWithIds.put(R.id.label_fb, 20);
    }
    // views
    public final ScrollView scrollView;
    /**
     * Views held only by this class; button and editText live in the base class.
     */
    public final Button clearTokensButton;
    public final Switch usSwitch;
    public final Button resetReviewedVersionButton;
    public final Button resetSkipProfileEditButton;
    public final Button clearDatabasesButton;
    public final Button openTutorialButton;
    public final Button openAllAtOnceButton;
    public final Button clearMatchesButton;
    public final Button logoutButton;
    public final Button clearSessionKeyButton;
    public final Button deleteSkipUsersButton;
    public final Button deleteAllRequestUsersButton;
    public final Button resetTutorialFlagsButton;
    public final Button clearInitSkipWarningButton;
    public final Switch debugButtonSwitch;
    // listeners
    public LogoutListener logoutListener;
    /**
     * Each listener field is created on first use in executeBindings and then rebound, not
     * recreated, on later passes; it stays null until a pass sees a non-null model.
     */
    public SetDebugButtonEnabledListener setDebugButtonEnabledListener;
    public SaveFbAccessTokenListener saveFbAccessTokenListener;
    public ClearDatabasesListener clearDatabasesListener;
    public SwitchCountryListener switchCountryListener;
    public ClearSessionKeyListener clearSessionKeyListener;
    public DeleteAllRequestUsersListener deleteAllRequestUsersListener;
    public ResetTutorialFlagsListener resetTutorialFlagsListener;
    public ResetSkipProfileEditListener resetSkipProfileEditListener;
    public DebugTextWatcher textWatcher;
    public OpenTutorialListener openTutorialListener;
    public ClearInitSkipWarningListener clearInitSkipWarningListener;
    public DeleteSkipUsersListener deleteSkipUsersListener;
    public ResetReviewedVersionListener resetReviewedVersionListener;
    public OpenAllAtOnceListener openAllAtOnceListener;
    public ClearTokensListener clearTokensListener;
    public ClearMatchesAsyncListener clearMatchesAsyncListener;
    // state: bit 0 marks a view model change, bit 1 a full invalidation
    public long dirtyFlags = -1L;

    /**
     * Fills 21 slots, finding tagged views by tag and the three id-only views through
     * viewsWithIds, then hands the array to the three-argument constructor.
     */
    public ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, ActivityDebugBindingImpl.includedLayouts, ActivityDebugBindingImpl.viewsWithIds));
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observed field, registered by setViewModel; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return this.onDebugModelChanged((DebugActions) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(final DebugActions mViewModel) {
        // Moves observation in slot 0 from the previous model to the new one, so the new model's
        // change events reach onFieldChange.
        this.updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            // OR keeps a full-invalidation bit that may already be pending.
            dirtyFlags |= 0x1L;
        }
        // Announces that the viewModel property changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onDebugModelChanged(final DebugActions debugModel, final int propertyId) {
        boolean change = true;
        // Only an all-properties notice counts: BR._all sets bit 0 and returns true so a rebind
        // follows, while any other property id returns false and leaves the flags untouched.
        if (propertyId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return change;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a change arriving while views are
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults survive when the model is null: both switches end up unchecked and every
        // listener slot stays null.
        boolean isUS0 = false;
        android.widget.CompoundButton.OnCheckedChangeListener chatandroidWidgetCompoundButtonOnCheckedChangeListener2 = null;
        boolean isDebugButtonEnabled0 = false;
        android.widget.CompoundButton.OnCheckedChangeListener chatandroidWidgetCompoundButtonOnCheckedChangeListener3 = null;
        android.widget.CompoundButton.OnCheckedChangeListener chatandroidWidgetCompoundButtonOnCheckedChangeListener4 = null;
        OpenAllAtOnceListener chatandroidViewViewOnClickListener = null;
        LogoutListener chatandroidViewViewOnClickListener2 = null;
        SaveFbAccessTokenListener chatandroidViewViewOnClickListener3 = null;
        DeleteAllRequestUsersListener chatandroidViewViewOnClickListener4 = null;
        ClearSessionKeyListener chatandroidViewViewOnClickListener5 = null;
        ClearTokensListener chatandroidViewViewOnClickListener6 = null;
        ClearInitSkipWarningListener chatandroidViewViewOnClickListener7 = null;
        ClearMatchesAsyncListener chatandroidViewViewOnClickListener8 = null;
        ClearDatabasesListener chatandroidViewViewOnClickListener9 = null;
        DeleteSkipUsersListener chatandroidViewViewOnClickListener10 = null;
        OpenTutorialListener chatandroidViewViewOnClickListener11 = null;
        ResetTutorialFlagsListener chatandroidViewViewOnClickListener12 = null;
        ResetSkipProfileEditListener chatandroidViewViewOnClickListener13 = null;
        ResetReviewedVersionListener chatandroidViewViewOnClickListener14 = null;
        DebugTextWatcher viewBindingAdapterTextChangeListener = null;
        final DebugActions debugModel = mViewModel;
        // Mask 0x3 covers both bits, so a new model (bit 0), invalidateAll (bit 1) or the initial
        // -1 all reach this block.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model nothing here runs, and the nulls installed below remove the
            // handlers of an earlier pass.
            if (debugModel != null) {
                // bind stores the model and returns the listener itself because the model is
                // non-null here; the same object is reused on every pass.
                chatandroidWidgetCompoundButtonOnCheckedChangeListener2 = ((setDebugButtonEnabledListener == null) ? (setDebugButtonEnabledListener = new SetDebugButtonEnabledListener()) : setDebugButtonEnabledListener).bind(debugModel);
                chatandroidViewViewOnClickListener = ((openAllAtOnceListener == null) ? (openAllAtOnceListener = new OpenAllAtOnceListener()) : openAllAtOnceListener).bind(debugModel);
                chatandroidViewViewOnClickListener2 = ((logoutListener == null) ? (logoutListener = new LogoutListener()) : logoutListener).bind(debugModel);
                chatandroidViewViewOnClickListener3 = ((saveFbAccessTokenListener == null) ? (saveFbAccessTokenListener = new SaveFbAccessTokenListener()) : saveFbAccessTokenListener).bind(debugModel);
                chatandroidViewViewOnClickListener4 = ((deleteAllRequestUsersListener == null) ? (deleteAllRequestUsersListener = new DeleteAllRequestUsersListener()) : deleteAllRequestUsersListener).bind(debugModel);
                chatandroidViewViewOnClickListener5 = ((clearSessionKeyListener == null) ? (clearSessionKeyListener = new ClearSessionKeyListener()) : clearSessionKeyListener).bind(debugModel);
                chatandroidViewViewOnClickListener6 = ((clearTokensListener == null) ? (clearTokensListener = new ClearTokensListener()) : clearTokensListener).bind(debugModel);
                chatandroidViewViewOnClickListener7 = ((clearInitSkipWarningListener == null) ? (clearInitSkipWarningListener = new ClearInitSkipWarningListener()) : clearInitSkipWarningListener).bind(debugModel);
                chatandroidViewViewOnClickListener8 = ((clearMatchesAsyncListener == null) ? (clearMatchesAsyncListener = new ClearMatchesAsyncListener()) : clearMatchesAsyncListener).bind(debugModel);
                chatandroidViewViewOnClickListener9 = ((clearDatabasesListener == null) ? (clearDatabasesListener = new ClearDatabasesListener()) : clearDatabasesListener).bind(debugModel);
                // Switch states are read from the model only during a pass, so they change on
                // screen only when the flags are set again.
                isUS0 = debugModel.isUS();
                chatandroidViewViewOnClickListener10 = ((deleteSkipUsersListener == null) ? (deleteSkipUsersListener = new DeleteSkipUsersListener()) : deleteSkipUsersListener).bind(debugModel);
                chatandroidViewViewOnClickListener11 = ((openTutorialListener == null) ? (openTutorialListener = new OpenTutorialListener()) : openTutorialListener).bind(debugModel);
                chatandroidViewViewOnClickListener12 = ((resetTutorialFlagsListener == null) ? (resetTutorialFlagsListener = new ResetTutorialFlagsListener()) : resetTutorialFlagsListener).bind(debugModel);
                chatandroidViewViewOnClickListener13 = ((resetSkipProfileEditListener == null) ? (resetSkipProfileEditListener = new ResetSkipProfileEditListener()) : resetSkipProfileEditListener).bind(debugModel);
                viewBindingAdapterTextChangeListener = ((textWatcher == null) ? (textWatcher = new DebugTextWatcher()) : textWatcher).bind(debugModel);
                chatandroidWidgetCompoundButtonOnCheckedChangeListener4 = ((switchCountryListener == null) ? (switchCountryListener = new SwitchCountryListener()) : switchCountryListener).bind(debugModel);
                chatandroidViewViewOnClickListener14 = ((resetReviewedVersionListener == null) ? (resetReviewedVersionListener = new ResetReviewedVersionListener()) : resetReviewedVersionListener).bind(debugModel);
                isDebugButtonEnabled0 = debugModel.isDebugButtonEnabled();
                // The country switch gets SwitchCountryListener through this second local; the
                // debug switch gets SetDebugButtonEnabledListener from the first.
                chatandroidWidgetCompoundButtonOnCheckedChangeListener3 = chatandroidWidgetCompoundButtonOnCheckedChangeListener4;
            }
        }
        // Same mask, now applying the computed values; with a null model it installs nulls and
        // unchecks both switches.
        if ((dirtyFlags & 0x3L) != 0) {
            this.button.setOnClickListener(chatandroidViewViewOnClickListener3);
            // Only the on-change callback is supplied, with the before, after and attribute-change
            // slots null; the adapter replaces the watcher that an earlier pass put on editText.
            TextViewBindingAdapter.setTextWatcher(this.editText, null, viewBindingAdapterTextChangeListener, null, null);
            this.clearTokensButton.setOnClickListener(chatandroidViewViewOnClickListener6);
            // setChecked runs before setListeners, so the listener installed by this pass is not
            // called for the state set here; a listener from an earlier pass is still attached at
            // that moment.
            CompoundButtonBindingAdapter.setChecked(this.usSwitch, isUS0);
            CompoundButtonBindingAdapter.setListeners(this.usSwitch, chatandroidWidgetCompoundButtonOnCheckedChangeListener3, null);
            this.resetReviewedVersionButton.setOnClickListener(chatandroidViewViewOnClickListener14);
            this.resetSkipProfileEditButton.setOnClickListener(chatandroidViewViewOnClickListener13);
            this.clearDatabasesButton.setOnClickListener(chatandroidViewViewOnClickListener9);
            this.openTutorialButton.setOnClickListener(chatandroidViewViewOnClickListener11);
            this.openAllAtOnceButton.setOnClickListener(chatandroidViewViewOnClickListener);
            this.clearMatchesButton.setOnClickListener(chatandroidViewViewOnClickListener8);
            this.logoutButton.setOnClickListener(chatandroidViewViewOnClickListener2);
            this.clearSessionKeyButton.setOnClickListener(chatandroidViewViewOnClickListener5);
            this.deleteSkipUsersButton.setOnClickListener(chatandroidViewViewOnClickListener10);
            this.deleteAllRequestUsersButton.setOnClickListener(chatandroidViewViewOnClickListener4);
            this.resetTutorialFlagsButton.setOnClickListener(chatandroidViewViewOnClickListener12);
            this.clearInitSkipWarningButton.setOnClickListener(chatandroidViewViewOnClickListener7);
            // Same order as the country switch: state first, then listener.
            CompoundButtonBindingAdapter.setChecked(this.debugButtonSwitch, isDebugButtonEnabled0);
            CompoundButtonBindingAdapter.setListeners(this.debugButtonSwitch, chatandroidWidgetCompoundButtonOnCheckedChangeListener2, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because the flags begin at -1, and stays true until executeBindings
            // clears them.
            return (dirtyFlags != 0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Plain assignment replaces any pending bits with bit 1 alone, which still matches the
            // 0x3 mask, so every view is rebound.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }



    /**
     * Installed on clearMatchesButton and forwards clicks to clearMatchesAsync. Like every
     * listener here, bind returns null for a null model, so the view gets no listener rather than
     * one with nothing to call.
     */
    public static class ClearMatchesAsyncListener implements View.OnClickListener {
        public DebugActions actions;
        public ClearMatchesAsyncListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ClearMatchesAsyncListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            // actions is set whenever this listener is installed, because executeBindings calls
            // bind only with a non-null model.
            actions.clearMatchesAsync(arg0);
        }
    }

    /**
     * Installed on resetSkipProfileEditButton; passes the clicked view to resetSkipProfileEdit.
     */
    public static class ResetSkipProfileEditListener implements View.OnClickListener {
        public DebugActions actions;
        public ResetSkipProfileEditListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ResetSkipProfileEditListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.resetSkipProfileEdit(arg0);
        }
    }

    /**
     * Installed on clearInitSkipWarningButton; passes the clicked view to clearInitSkipWarning.
     */
    public static class ClearInitSkipWarningListener implements View.OnClickListener {
        public DebugActions actions;
        public ClearInitSkipWarningListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ClearInitSkipWarningListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.clearInitSkipWarning(arg0);
        }
    }

    /**
     * Installed on clearSessionKeyButton; passes the clicked view to clearSessionKey.
     */
    public static class ClearSessionKeyListener implements View.OnClickListener {
        public DebugActions actions;
        public ClearSessionKeyListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ClearSessionKeyListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.clearSessionKey(arg0);
        }
    }

    /**
     * Installed on deleteSkipUsersButton; passes the clicked view to deleteSkipUsers.
     */
    public static class DeleteSkipUsersListener implements View.OnClickListener {
        public DebugActions actions;
        public DeleteSkipUsersListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : DeleteSkipUsersListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.deleteSkipUsers(arg0);
        }
    }

    /**
     * Installed on resetReviewedVersionButton; passes the clicked view to resetReviewedVersion.
     */
    public static class ResetReviewedVersionListener implements View.OnClickListener {
        public DebugActions actions;
        public ResetReviewedVersionListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ResetReviewedVersionListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.resetReviewedVersion(arg0);
        }
    }

    /**
     * Attached to editText through TextViewBindingAdapter; each text change passes its four
     * arguments unchanged to onTokenTextChanged.
     */
    public static class DebugTextWatcher implements TextViewBindingAdapter.OnTextChanged {
        public DebugActions actions;
        public DebugTextWatcher bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : DebugTextWatcher.this;
        }
        @Override
        public void onTextChanged(final CharSequence arg0, final int arg1, final int arg2, final int arg3) {
            actions.onTokenTextChanged(arg0, arg1, arg2, arg3);
        }
    }

    /**
     * Installed on openTutorialButton; passes the clicked view to openTutorial.
     */
    public static class OpenTutorialListener implements View.OnClickListener {
        public DebugActions actions;
        public OpenTutorialListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : OpenTutorialListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.openTutorial(arg0);
        }
    }

    /**
     * Installed on button, a view held by the base class.
     */
    public static class SaveFbAccessTokenListener implements View.OnClickListener {
        public DebugActions actions;
        public SaveFbAccessTokenListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : SaveFbAccessTokenListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            // Receives the base-class button view as its argument.
            actions.saveFbAccessToken(arg0);
        }
    }

    /**
     * Installed on deleteAllRequestUsersButton; the model method it calls is
     * deleteAllRequestUsersAction.
     */
    public static class DeleteAllRequestUsersListener implements View.OnClickListener {
        public DebugActions actions;
        public DeleteAllRequestUsersListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : DeleteAllRequestUsersListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.deleteAllRequestUsersAction(arg0);
        }
    }

    /**
     * Checked-change listener for debugButtonSwitch; forwards the switch and its new checked state
     * to setDebugButtonEnabled.
     */
    public static class SetDebugButtonEnabledListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        public DebugActions actions;
        public SetDebugButtonEnabledListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : SetDebugButtonEnabledListener.this;
        }
        @Override
        public void onCheckedChanged(final CompoundButton arg1, final boolean arg2) {
            actions.setDebugButtonEnabled(arg1, arg2);
        }
    }

    /**
     * Installed on clearTokensButton; passes the clicked view to clearTokens.
     */
    public static class ClearTokensListener implements View.OnClickListener {
        public DebugActions actions;
        public ClearTokensListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ClearTokensListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.clearTokens(arg0);
        }
    }

    /**
     * Installed on clearDatabasesButton; passes the clicked view to clearDatabases.
     */
    public static class ClearDatabasesListener implements View.OnClickListener {
        public DebugActions actions;
        public ClearDatabasesListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ClearDatabasesListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.clearDatabases(arg0);
        }
    }

    /**
     * Installed on resetTutorialFlagsButton; passes the clicked view to resetTutorialFlags.
     */
    public static class ResetTutorialFlagsListener implements View.OnClickListener {
        public DebugActions actions;
        public ResetTutorialFlagsListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : ResetTutorialFlagsListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.resetTutorialFlags(arg0);
        }
    }

    /**
     * Installed on openAllAtOnceButton; passes the clicked view to openAllAtOnce.
     */
    public static class OpenAllAtOnceListener implements View.OnClickListener {
        public DebugActions actions;
        public OpenAllAtOnceListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : OpenAllAtOnceListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.openAllAtOnce(arg0);
        }
    }

    /**
     * Checked-change listener for usSwitch; forwards the switch and its new state to
     * switchCountry.
     */
    public static class SwitchCountryListener implements android.widget.CompoundButton.OnCheckedChangeListener {
        public DebugActions actions;
        public SwitchCountryListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : SwitchCountryListener.this;
        }
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            actions.switchCountry(compoundButton, b);
        }
    }

    /**
     * Installed on logoutButton; passes the clicked view to logout.
     */
    public static class LogoutListener implements View.OnClickListener {
        public DebugActions actions;
        public LogoutListener bind(final DebugActions actions) {
            this.actions = actions;
            return (actions == null) ? null : LogoutListener.this;
        }
        @Override
        public void onClick(final View arg0) {
            actions.logout(arg0);
        }
    }

    /**
     * Slot layout: 0 is the scroll view, 1 to 10 and 12 to 17 are the buttons and switches, 11 is
     * the text field, and 18 to 20 are the id-only text views. The count of 1 reserves
     * observed-field slot 0 for the model.
     */
    public ActivityDebugBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base-class views: slot 12 becomes button and 11 editText, while id-mapped slots 19, 20
        // and 18 become titleText, subtitleText and footerText, in that order.
        super(bindingComponent, root, 1
                , (Button) bindings[12]
                , (EditText) bindings[11]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
        );

        // Clears the tag that mapBindings used to find each view.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.scrollView = (ScrollView)bindings[0];
        this.scrollView.setTag(null);
        this.clearTokensButton = (Button)bindings[1];
        this.clearTokensButton.setTag(null);
        this.usSwitch = (Switch)bindings[10];
        this.usSwitch.setTag(null);
        this.resetReviewedVersionButton = (Button)bindings[13];
        this.resetReviewedVersionButton.setTag(null);
        this.resetSkipProfileEditButton = (Button)bindings[14];
        this.resetSkipProfileEditButton.setTag(null);
        this.clearDatabasesButton = (Button)bindings[15];
        this.clearDatabasesButton.setTag(null);
        this.openTutorialButton = (Button)bindings[16];
        this.openTutorialButton.setTag(null);
        this.openAllAtOnceButton = (Button)bindings[17];
        this.openAllAtOnceButton.setTag(null);
        this.clearMatchesButton = (Button)bindings[2];
        this.clearMatchesButton.setTag(null);
        this.logoutButton = (Button)bindings[3];
        this.logoutButton.setTag(null);
        this.clearSessionKeyButton = (Button)bindings[4];
        this.clearSessionKeyButton.setTag(null);
        this.deleteSkipUsersButton = (Button)bindings[5];
        this.deleteSkipUsersButton.setTag(null);
        this.deleteAllRequestUsersButton = (Button)bindings[6];
        this.deleteAllRequestUsersButton.setTag(null);
        this.resetTutorialFlagsButton = (Button)bindings[7];
        this.resetTutorialFlagsButton.setTag(null);
        this.clearInitSkipWarningButton = (Button)bindings[8];
        this.clearInitSkipWarningButton.setTag(null);
        this.debugButtonSwitch = (Switch)bindings[9];
        this.debugButtonSwitch.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Schedules the first pass; if setViewModel has not run by then, that pass installs no
        // listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, so the caller can tell it
        // was ignored.
        if (BR.viewModel == variableId) {
            setViewModel((DebugActions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
