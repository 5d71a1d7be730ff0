/*
 * Connects a TutorialViewModel to the tutorial screen's back and skip buttons through two reusable
 * listener objects that forward clicks to the model. setViewModel, or a whole-object change notice
 * from the model, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the instance lock and sets both buttons' listeners, pointing them at the current
 * model or removing them when it is null. The other views are only looked up once and passed to
 * the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.BR;
import dating.dine.dine.tutorial.TutorialViewModel;

/**
 * Binds TutorialViewModel click handlers to backButton and skipButton. Every other view is
 * reached only by id.
 */
public class TutorialViewBindingImpl extends TutorialViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 3 to 14 of the 15 binding slots; the root and the two buttons in slots 0 to 2
     * are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.relativeLayout2, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.textView20, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.textView21, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.title_request_text_view, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.description_request_text_view, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.title_match_text_view, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.description_match_text_view, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.title_schedule_text_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.description_schedule_text_view, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.title_date_text_view, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.description_date_text_view, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.textView2000, 14);
    }
    // views
    public final LinearLayout mRoot;
    /**
     * Both listeners are created on the first bind with a non-null model and reused afterwards,
     * with only the model they point to replaced.
     */
    public TutorialViewBindingImpl.MatchClickListener mMatchClickListener;
    public TutorialViewBindingImpl.RequestClickListener mRequestClickListener;

    public long mDirtyFlags = -1L;

    public TutorialViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public TutorialViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base fields by position, not in name order: titleView gets slot 13, the
        // view with id description_date_text_view, and contentLayout gets slot 3, relativeLayout2.
        // Changing which view a field holds means changing the index here.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        this.backButton.setTag(null);
        this.skipButton.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Forces a first pass so the buttons' listeners are set, to null while no model is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(TutorialViewModel mViewModel) {
        // Registers for the model's change notices under local field 0, the one slot reserved by
        // the 1 passed to the base constructor.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((TutorialViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(TutorialViewModel Model, int fieldId) {
        // Only a whole-object notice (BR._all) marks the binding dirty; notices for single
        // property ids return false.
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
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TutorialViewModel mViewModel = this.mViewModel;
        TutorialViewBindingImpl.RequestClickListener androidxDatabindingViewDataBindingSafeUnboxViewModelOnRequestClickX4DelegateNullNull = null;
        TutorialViewBindingImpl.MatchClickListener androidxDatabindingViewDataBindingSafeUnboxViewModelOnMatchClickX4DelegateNullNull = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model both locals stay null, so the calls below remove the buttons'
                // listeners; the cached listener objects keep their last model but are no longer
                // attached.
                if (mViewModel != null) {
                    if (mRequestClickListener == null) {
                        mRequestClickListener = new TutorialViewBindingImpl.RequestClickListener();
                    }
                    // setValue returns the listener itself for a non-null model, so each button
                    // gets its shared instance pointing at the current model.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnRequestClickX4DelegateNullNull = mRequestClickListener.setValue(mViewModel);
                    if (mMatchClickListener == null) {
                        mMatchClickListener = new TutorialViewBindingImpl.MatchClickListener();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelOnMatchClickX4DelegateNullNull = mMatchClickListener.setValue(mViewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // backButton calls onBackClick and skipButton calls onSkipClick on the bound
            // view model.
            this.backButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewModelOnRequestClickX4DelegateNullNull);
            this.skipButton.setOnClickListener(androidxDatabindingViewDataBindingSafeUnboxViewModelOnMatchClickX4DelegateNullNull);
        }
    }
    // Listener Stub Implementations
    public static class MatchClickListener implements android.view.View.OnClickListener{
        public TutorialViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener; otherwise returns
         * this instance.
         */
        public MatchClickListener setValue(TutorialViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onSkipClick; executeBindings attaches this
            // listener only after setValue with a non-null model.
            this.value.onSkipClick(arg0); 
        }
    }
    public static class RequestClickListener implements android.view.View.OnClickListener{
        public TutorialViewModel value;
        public RequestClickListener setValue(TutorialViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the model's onBackClick, under the same attach rule as
            // MatchClickListener.
            this.value.onBackClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (BR.viewModel == variableId) {
            setViewModel((TutorialViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
