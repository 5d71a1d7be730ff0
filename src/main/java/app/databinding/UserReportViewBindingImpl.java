/*
 * Binds a ReportViewModel to the report screen: two card visibilities, a counter text, click
 * handlers on many views and a text watcher on the input field. Four small listener classes each
 * hold the view model and forward one event to it; one instance of each is created on first need
 * and pointed at the current model on every rebind. executeBindings copies and clears dirtyFlags,
 * then, when 0x1 (model changed) or 0x2 (invalidateAll) is set, reads the model and pushes every
 * value to the views in one pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class UserReportViewBindingImpl extends UserReportViewBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Only space_view is found by id, at slot 13; mapBindings fills the other slots of the 14 from
     * the layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.space_view, 13);
    }
    // views
    public final androidx.cardview.widget.CardView cardTop;
    public final android.widget.TextView titleView;
    public final android.widget.TextView subtitleView;
    public final androidx.cardview.widget.CardView cardBottom;
    public final android.widget.EditText inputEdit;
    // listeners
    public UserReportViewBindingImpl.ItemClickListener itemClickListener;
    public UserReportViewBindingImpl.ActionClickListener actionListener;
    public UserReportViewBindingImpl.SubmitClickListener submitListener;
    public UserReportViewBindingImpl.TextChangeListener textChangeListener;

    public UserReportViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, viewIdMap));
    }
    public UserReportViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed by slot: 7 name, 5 age, 3 height, 2 job, 6 education, 11 location, 0
        // the FrameLayout root as photoLayout, 13 the Space and 4 bio. The 1 before them declares
        // one observed local field.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.legacy.widget.Space) bindings[13]
            , (android.widget.TextView) bindings[4]
        );
        // Tags are cleared on each bound view once the slots are filled; spacer keeps its tag.
        this.nameText.setTag(null);
        this.ageText.setTag(null);
        this.heightText.setTag(null);
        this.jobText.setTag(null);
        this.cardTop = (androidx.cardview.widget.CardView) bindings[1];
        this.cardTop.setTag(null);
        this.titleView = (android.widget.TextView) bindings[10];
        this.titleView.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[12];
        this.subtitleView.setTag(null);
        this.cardBottom = (androidx.cardview.widget.CardView) bindings[8];
        this.cardBottom.setTag(null);
        this.inputEdit = (android.widget.EditText) bindings[9];
        this.inputEdit.setTag(null);
        this.educationText.setTag(null);
        this.locationText.setTag(null);
        this.photoLayout.setTag(null);
        this.bioText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; on its own it is enough for executeBindings to
                // run its update block.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit, from invalidation or from a model change, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onUserChanged((dating.dine.dine.user.detail.ReportViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onUserChanged(dating.dine.dine.user.detail.ReportViewModel User, int fieldId) {
        // Only a whole-object notification sets 0x1; a change reported for one property returns
        // false and does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset under the lock, so a model change during the update below sets a new bit
        // rather than being wiped out.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stay for a null model: both visibilities are 0, which is View.VISIBLE,
        // the counter text is null and the listeners are null, so both cards show and every click
        // handler and the text watcher are removed.
        int userOtherVisibility = 0;
        UserReportViewBindingImpl.ItemClickListener userMOnItemSelectedAndroidViewViewAndroidViewView = null;
        java.lang.String userCounterText = null;
        UserReportViewBindingImpl.ActionClickListener userDismissKeyboardAndroidViewViewAndroidViewView = null;
        UserReportViewBindingImpl.SubmitClickListener userMOnSubmitAndroidViewViewAndroidViewView = null;
        int userHintVisibility = 0;
        UserReportViewBindingImpl.TextChangeListener userMDescriptionTextChangedAndroidXDatabindingAdapterTextBindingAdapterTextChangeListener = null;
        dating.dine.dine.user.detail.ReportViewModel user = this.userDetailViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.otherVisibility
                    userOtherVisibility = user.getOtherVisibility();

                    // Listeners are created only on first need and then reused; setUser swaps the
                    // model they forward to.
                    if (this.itemClickListener == null) {
                        this.itemClickListener = new UserReportViewBindingImpl.ItemClickListener();
                    }
                    userMOnItemSelectedAndroidViewViewAndroidViewView = this.itemClickListener.setUser(user);

                    // read user.counterText
                    userCounterText = user.getCounterText();

                    if (this.actionListener == null) {
                        this.actionListener = new UserReportViewBindingImpl.ActionClickListener();
                    }
                    userDismissKeyboardAndroidViewViewAndroidViewView = this.actionListener.setUser(user);

                    if (this.submitListener == null) {
                        this.submitListener = new UserReportViewBindingImpl.SubmitClickListener();
                    }
                    userMOnSubmitAndroidViewViewAndroidViewView = this.submitListener.setUser(user);

                    // read user.hintVisibility
                    userHintVisibility = user.getHintVisibility();

                    if (this.textChangeListener == null) {
                        this.textChangeListener = new UserReportViewBindingImpl.TextChangeListener();
                    }
                    userMDescriptionTextChangedAndroidXDatabindingAdapterTextBindingAdapterTextChangeListener = this.textChangeListener.setUser(user);

                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Clicks go three ways: nameText, locationText and photoLayout call dismissKeyboard;
            // ageText, heightText, jobText, educationText and bioText call onItemSelected;
            // subtitleView calls onSubmit.
            this.nameText.setOnClickListener(userDismissKeyboardAndroidViewViewAndroidViewView);
            this.ageText.setOnClickListener(userMOnItemSelectedAndroidViewViewAndroidViewView);
            this.heightText.setOnClickListener(userMOnItemSelectedAndroidViewViewAndroidViewView);
            this.jobText.setOnClickListener(userMOnItemSelectedAndroidViewViewAndroidViewView);
            // Each card follows its own value from the model: hintVisibility for the top card,
            // otherVisibility for the bottom one.
            this.cardTop.setVisibility(userHintVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, userCounterText);
            this.subtitleView.setOnClickListener(userMOnSubmitAndroidViewViewAndroidViewView);
            this.cardBottom.setVisibility(userOtherVisibility);
            // Only onTextChanged is hooked up; the before and after callbacks and the
            // attribute-changed listener are passed as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, userMDescriptionTextChangedAndroidXDatabindingAdapterTextBindingAdapterTextChangeListener, null, null);
            this.educationText.setOnClickListener(userMOnItemSelectedAndroidViewViewAndroidViewView);
            this.locationText.setOnClickListener(userDismissKeyboardAndroidViewViewAndroidViewView);
            this.photoLayout.setOnClickListener(userDismissKeyboardAndroidViewViewAndroidViewView);
            this.bioText.setOnClickListener(userMOnItemSelectedAndroidViewViewAndroidViewView);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
public static class ItemClickListener implements android.view.View.OnClickListener{
    public dating.dine.dine.user.detail.ReportViewModel user;
    /**
     * Returns null for a null model, so the views it is set on get no click listener; otherwise it
     * returns itself for setOnClickListener.
     */
    public ItemClickListener setUser(dating.dine.dine.user.detail.ReportViewModel user) {
        this.user = user;
        return user == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.user.onItemSelected(view);
    }
}

/**
 * Uses the same null-returning setUser as ItemClickListener and forwards the clicked view to
 * dismissKeyboard.
 */
public static class ActionClickListener implements android.view.View.OnClickListener{
    public dating.dine.dine.user.detail.ReportViewModel user;
    public ActionClickListener setUser(dating.dine.dine.user.detail.ReportViewModel user) {
        this.user = user;
        return user == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.user.dismissKeyboard(view);
    }
}

/**
 * Forwards the clicked view to onSubmit; setUser returns null for a null model, as the other
 * listeners do.
 */
public static class SubmitClickListener implements android.view.View.OnClickListener{
    public dating.dine.dine.user.detail.ReportViewModel user;
    public SubmitClickListener setUser(dating.dine.dine.user.detail.ReportViewModel user) {
        this.user = user;
        return user == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.user.onSubmit(view);
    }
}

/**
 * Text listener for inputEdit that passes the new text and the start, before and count values of
 * each edit straight to onDescriptionChanged.
 */
public static class TextChangeListener implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged{
    public dating.dine.dine.user.detail.ReportViewModel user;
    public TextChangeListener setUser(dating.dine.dine.user.detail.ReportViewModel user) {
        this.user = user;
        return user == null ? null : this;
    }
    @Override
    public void onTextChanged(java.lang.CharSequence text, int start, int before, int count) {
        this.user.onDescriptionChanged(text, start, before, count);
    }
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
