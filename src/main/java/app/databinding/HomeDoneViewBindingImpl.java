/*
 * Binds a RequestDoneViewModel into its layout in two ways. Model-dependent values are rebuilt
 * whenever the model changes: texts, an image, two visibilities and two click listeners. Three
 * fixed click delegates on the cards look up the current model only when clicked. Pending work is
 * kept in mDirtyFlags under a lock: setViewModel and a whole-object notice set 0x1, invalidateAll
 * sets 0x2, and executeBindings takes and clears the bits. Delegate clicks arrive in
 * _internalCallbackOnClick with a source id that selects the model method to call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.callback.OnClickDelegate;
import dating.dine.dine.BR;
import dating.dine.dine.R;

public class HomeDoneViewBindingImpl extends HomeDoneViewBinding implements OnClickDelegate.OnClickHandler  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These four untagged views fill slots 10 through 13; slots 0 through 9 come from tagged
        // views, giving the 14 slots passed to mapBindings.
        sViewsWithIds.put(R.id.next_picks_layout, 10);
        sViewsWithIds.put(R.id.textView17, 11);
        sViewsWithIds.put(R.id.no_listing_layout, 12);
        sViewsWithIds.put(R.id.imageView5, 13);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final androidx.cardview.widget.CardView primaryCard;
    @NonNull
    public final androidx.cardview.widget.CardView secondaryCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout emptyLayout2;
    @NonNull
    public final androidx.cardview.widget.CardView closeCard;
    // variables
    public HomeDoneViewBindingImpl.PrimaryActionClickListener primaryListener;
    /**
     * Both stubs are created on the first pass that has a model, and their target is swapped on
     * each later pass.
     */
    public HomeDoneViewBindingImpl.SecondaryActionClickListener cardListener;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener cardClickListener;
    /**
     * The three delegate listeners are built once in the constructor and never replaced, so they
     * are attached only on a full-refresh pass.
     */
    @Nullable
    public final android.view.View.OnClickListener listPickClickListener;
    @Nullable
    public final android.view.View.OnClickListener emptyClickListener;

    public HomeDoneViewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public HomeDoneViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 13 becomes iconImage, 2 emptyLayout, 3 illustrationImage, 10 buttonLayoutOne, 12
        // buttonLayoutTwo, 9 buttonLayoutThree and 11 messageText; these indexes must match the
        // slots mapBindings fills.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.primaryCard = (androidx.cardview.widget.CardView) bindings[5];
        this.primaryCard.setTag(null);
        this.secondaryCard = (androidx.cardview.widget.CardView) bindings[6];
        this.secondaryCard.setTag(null);
        this.emptyLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.emptyLayout2.setTag(null);
        this.closeCard = (androidx.cardview.widget.CardView) bindings[8];
        this.closeCard.setTag(null);
        this.emptyLayout.setTag(null);
        this.illustrationImage.setTag(null);
        this.buttonLayoutThree.setTag(null);
        setRootTag(root);
        // listeners
        cardClickListener = new OnClickDelegate(this, 3);
        // Each delegate carries the source id that _internalCallbackOnClick switches on: 3 for
        // closeCard, 1 for primaryCard and 2 for secondaryCard.
        listPickClickListener = new OnClickDelegate(this, 1);
        emptyClickListener = new OnClickDelegate(this, 2);
        // The mDirtyFlags initializer, declared further down, runs right after the superclass
        // constructor and sets every bit. This call then overwrites the flags with exactly 0x2, so
        // the first pass also attaches the three delegates.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops other pending bits. 0x2 still passes both the 0x3 test
                // and the 0x2-only test, so both groups of bindings are applied.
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
    public void setViewModel(@Nullable dating.dine.dine.home.nomorecard.RequestDoneViewModel mViewModel) {
        // Moves the change observer to the new model, so its whole-object notices reach
        // onChangeNoMoreCard as local field 0.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property, then schedules the rebind
        // instead of running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoMoreCard((dating.dine.dine.home.nomorecard.RequestDoneViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * A single-property notice returns false and nothing is rebound for it.
     */
    public final boolean onChangeNoMoreCard(dating.dine.dine.home.nomorecard.RequestDoneViewModel mvm, int fieldId) {
        // field id 0 stands for a change of all properties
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
            // Taking and clearing the flags in one locked step lets a change during this pass set
            // new bits and start another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFormatCountdown = null;
        int viewModelGetIconResId = 0;
        dating.dine.dine.home.nomorecard.RequestDoneViewModel mViewModel = this.mViewModel;
        android.view.View.OnClickListener viewModelOnPickMoreClickedListener = null;
        android.view.View.OnClickListener viewModelOnDismissClickedListener = null;
        int viewModelGetTitleResId = 0;
        int secondaryCardVisibleViewVISIBLEViewGONE = 0;
        int emptyLayoutVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsTonightEnabledGetRoot1 = false;
        boolean viewModelIsJapanOfficialEnabledGetRoot = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the texts stay null and the resource ids stay 0. Both checks
                // are false, so secondaryCard and emptyLayout2 are GONE, and both stub listeners
                // are null, so clicks on emptyLayout and buttonLayoutThree are removed. The two
                // enabled checks are passed the root view's context.
                if (mViewModel != null) {
                    // read mViewModel::onPickMoreClicked
                    viewModelOnPickMoreClickedListener = (((primaryListener == null) ? (primaryListener = new PrimaryActionClickListener()) : primaryListener).setValue(mViewModel));
                    // read mViewModel.isTonightEnabled(getRoot().getContext())
                    viewModelIsTonightEnabledGetRoot1 = mViewModel.isTonightEnabled(getRoot().getContext());
                    // read mViewModel::onDismissClicked
                    viewModelOnDismissClickedListener = (((cardListener == null) ? (cardListener = new SecondaryActionClickListener()) : cardListener).setValue(mViewModel));
                    // read mViewModel.iconResId
                    viewModelGetIconResId = mViewModel.getIconResId();
                    // read mViewModel.titleResId
                    viewModelGetTitleResId = mViewModel.getTitleResId();
                    // read mViewModel.isJapanOfficialEnabled(getRoot().getContext())
                    viewModelIsJapanOfficialEnabledGetRoot = mViewModel.isJapanOfficialEnabled(getRoot().getContext());
                    // read mViewModel.formatCountdown
                    viewModelFormatCountdown = mViewModel.formatCountdown();
                }

            // Bits 0x10/0x20 and 0x4/0x8 are written only to the local copy and record which
            // branch each check took.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTonightEnabledGetRoot1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsJapanOfficialEnabledGetRoot) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read viewModelIsTonightEnabledGetRoot1 ? View.VISIBLE : View.GONE
                secondaryCardVisibleViewVISIBLEViewGONE = ((viewModelIsTonightEnabledGetRoot1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModelIsJapanOfficialEnabledGetRoot ? View.VISIBLE : View.GONE
                emptyLayoutVisibleViewVISIBLEViewGONE = ((viewModelIsJapanOfficialEnabledGetRoot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // titleText shows the countdown string, while countText gets the text for the title
            // resource id through DatabindingHelperKt.bindText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelFormatCountdown);
            dating.dine.dine.common.DatabindingHelperKt.bindText(this.countText, viewModelGetTitleResId);
            // Example: isTonightEnabled true gives secondaryCard VISIBLE; false gives GONE, which
            // hides the card whose delegate calls onSkipClicked.
            this.secondaryCard.setVisibility(secondaryCardVisibleViewVISIBLEViewGONE);
            this.emptyLayout2.setVisibility(emptyLayoutVisibleViewVISIBLEViewGONE);
            this.emptyLayout.setOnClickListener(viewModelOnDismissClickedListener);
            // illustrationImage takes its picture from the icon resource id through
            // DatabindingHelperKt.bindImageRes.
            dating.dine.dine.common.DatabindingHelperKt.bindImageRes(this.illustrationImage, viewModelGetIconResId);
            this.buttonLayoutThree.setOnClickListener(viewModelOnPickMoreClickedListener);
        }
        // Only a full refresh reaches this block, because the delegates never change and a model
        // change sets only 0x1.
        if ((dirtyFlags & 0x2L) != 0) {

            this.primaryCard.setOnClickListener(listPickClickListener);
            this.secondaryCard.setOnClickListener(emptyClickListener);
            this.closeCard.setOnClickListener(cardClickListener);
        }
    }
    // Listener Stub Implementations
    public static class PrimaryActionClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.home.nomorecard.RequestDoneViewModel value;
        /**
         * Returns null for a null model so the result can clear a listener directly; otherwise it
         * returns this stub.
         */
        public PrimaryActionClickListener setValue(dating.dine.dine.home.nomorecard.RequestDoneViewModel value
        ) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because the stub is attached only after setValue returned it
            // for a non-null model.
            this.value.onPickMoreClicked(arg0); 
        }
    }
    public static class SecondaryActionClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.home.nomorecard.RequestDoneViewModel value;
        public SecondaryActionClickListener setValue(dating.dine.dine.home.nomorecard.RequestDoneViewModel value
        ) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onDismissClicked in the same way, under the same setValue rule.
            this.value.onDismissClicked(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 comes from primaryCard, 2 from secondaryCard and 3 from closeCard. If no model
        // is set the click does nothing, and an unknown id falls through with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                dating.dine.dine.home.nomorecard.RequestDoneViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onNextClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                dating.dine.dine.home.nomorecard.RequestDoneViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    mViewModel.onSkipClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                dating.dine.dine.home.nomorecard.RequestDoneViewModel mViewModel = this.mViewModel;
                if (mViewModel != null) {
                    // Only this handler passes a context to the model, taken from the root view.
                    mViewModel.onHelpClicked(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Accepts only BR.viewModel and applies it through setViewModel; any other id returns false
     * with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.home.nomorecard.RequestDoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
