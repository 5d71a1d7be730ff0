/*
 * Binds the online snack tutorial layout to a SnackTutorialPresenter. The presenter's loading flag
 * shows or hides the progress container, hasStep shows or hides the next button, and getButtonText
 * fills the skip button. Three click handlers are routed to presenter methods. setViewModel,
 * onModelChanged and invalidateAll only set bits in dirtyFlags and ask for a rebind.
 * executeBindings takes those bits under the lock, clears them and rewrites every bound view in
 * one pass, reusing three listener objects that it re-points at the current presenter each time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter;

public class FragmentOnlineSnackTutorialBindingImpl extends FragmentOnlineSnackTutorialBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 5 to 10 of the eleven-slot array to views found by id. Slots 1 to 4 come from
     * binding tags in the layout, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.snack_tutorial_header_layout, 5);
        sViewsWithIds.put(R.id.snack_tutorial_header_title, 6);
        sViewsWithIds.put(R.id.snack_tutorial_qa_area, 7);
        sViewsWithIds.put(R.id.view_pager, 8);
        sViewsWithIds.put(R.id.snack_tutorial_footer_layout, 9);
        sViewsWithIds.put(R.id.progressBar3, 10);
    }
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Slot 4. Its visibility follows isLoading.
     */
    public final FrameLayout progressContainer;
    // OnClickListener
    public NextClickListener nextClickListener;
    /**
     * Forwards to onNextClick and is installed on nextButton.
     */
    public SkipClickListener skipClickListener;
    /**
     * Forwards to onSkipClick and is installed on skipButton.
     */
    public BackClickListener backClickListener;

    public FragmentOnlineSnackTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root, four tagged views and the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public FragmentOnlineSnackTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the presenter, at index 0. The nine casts fill the base
        // class's view fields in its parameter order.
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[10]
            , (AppCompatButton) bindings[2]
            , (LinearLayout) bindings[9]
            , (AppCompatButton) bindings[3]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[7]
            , (ViewPager2) bindings[8]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressContainer = (FrameLayout) bindings[4];
        this.progressContainer.setTag(null);
        // Clears the tags that mapBindings used to locate these views.
        this.nextButton.setTag(null);
        this.skipButton.setTag(null);
        this.pageTitleView.setTag(null);
        setRootTag(root);
        // Sets bit 1 so the first pass runs without a presenter. Both flags then read false, so
        // the progress container and next button start as GONE.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the presenter registered in setViewModel. Other ids report no
                // change.
                return onModelChanged((SnackTutorialPresenter) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(SnackTutorialPresenter Model, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the binding dirty. A change reported only for
            // isLoading or hasStep returns false, and the views keep their old state.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(SnackTutorialPresenter ViewModel) {
        // Swaps the observed object at local field 0, so notifications from the new presenter
        // reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // This local shadows the field. Reading and clearing it under the lock means a change
        // arriving during the pass sets bits again and gets its own pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ModelText = null;
        android.view.View.OnClickListener ModelOnFinishClickAndroidViewViewOnClickListener = null;
        boolean ModelHasStep = false;
        boolean ModelIsLoading = false;
        int ModelIsLoadingViewVISIBLEViewGONE = 0;
        int ModelHasStepViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener ModelOnNextClickAndroidViewViewOnClickListener = null;
        SnackTutorialPresenter Model = mViewModel;
        android.view.View.OnClickListener ModelOnSkipClickAndroidViewViewOnClickListener = null;

        // Both bits lead here, so a new presenter and invalidateAll do the same full rewrite.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter, every local keeps its default: null text, no listeners
                // and both flags false.
                if (Model != null) {
                    // read model.hasStep
                    ModelHasStep = Model.getHasStep();
                    // read model.isLoading
                    ModelIsLoading = Model.isLoading();


                    // read model::onFinishClick
                    if (nextClickListener == null) {
                        nextClickListener = new FragmentOnlineSnackTutorialBindingImpl.NextClickListener();
                    }
                    // setValue stores the presenter in the reused listener and returns it, or
                    // returns null if the presenter is null. The view's old listener is therefore
                    // either replaced or removed.
                    ModelOnFinishClickAndroidViewViewOnClickListener = nextClickListener.setValue(Model);
                    // read model.ButtonText
                    ModelText = Model.getButtonText();
                    // read model::onNextClick
                    if (skipClickListener == null) {
                        skipClickListener = new FragmentOnlineSnackTutorialBindingImpl.SkipClickListener();
                    }
                    ModelOnNextClickAndroidViewViewOnClickListener = skipClickListener.setValue(Model);
                    // read model::onSkipClick
                    if (backClickListener == null) {
                        backClickListener = new FragmentOnlineSnackTutorialBindingImpl.BackClickListener();
                    }
                    ModelOnSkipClickAndroidViewViewOnClickListener = backClickListener.setValue(Model);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(ModelHasStep) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ModelIsLoading) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read Model.hasStep ? View.VISIBLE : View.GONE
            ModelHasStepViewVISIBLEViewGONE = ((ModelHasStep) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read Model.isLoading ? View.VISIBLE : View.GONE
            ModelIsLoadingViewVISIBLEViewGONE = ((ModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written together because both dirty bits share one mask; no single
            // view is updated on its own.
            this.progressContainer.setVisibility(ModelIsLoadingViewVISIBLEViewGONE);
            this.nextButton.setVisibility(ModelHasStepViewVISIBLEViewGONE);
            this.nextButton.setOnClickListener(ModelOnNextClickAndroidViewViewOnClickListener);
            // skipButton shows getButtonText. Without a presenter, null is passed as the text.
            TextViewBindingAdapter.setText(this.skipButton, ModelText);
            this.skipButton.setOnClickListener(ModelOnSkipClickAndroidViewViewOnClickListener);
            // pageTitleView, a TextView, receives the handler that calls onFinishClick.
            this.pageTitleView.setOnClickListener(ModelOnFinishClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListener implements android.view.View.OnClickListener{
        public SnackTutorialPresenter value;
        /**
         * Returns this listener only when the presenter is non-null. onClick dereferences value
         * with no check, which relies on a null presenter producing a null listener on the view.
         */
        public NextClickListener setValue(SnackTutorialPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFinishClick(arg0);
        }
    }
    /**
     * Calls onSkipClick, with the same null contract as NextClickListener.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public SnackTutorialPresenter value;
        public BackClickListener setValue(SnackTutorialPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSkipClick(arg0);
        }
    }
    /**
     * Calls onNextClick, with the same null contract as NextClickListener.
     */
    public static class SkipClickListener implements android.view.View.OnClickListener{
        public SnackTutorialPresenter value;
        public SkipClickListener setValue(SnackTutorialPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNextClick(arg0);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled. A value of the wrong type throws ClassCastException
        // from the cast, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SnackTutorialPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
