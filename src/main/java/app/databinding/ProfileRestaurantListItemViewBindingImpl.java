/*
 * Binds one ProfileRestaurantItemViewModel to a card and a text view: the model's etcRestCount
 * becomes the text, and a click on the card calls the model's onItemClicked. setViewModel, a
 * BR._all change reported by the registered model, and invalidateAll each set a dirty bit under
 * the object lock and ask for a rebind. executeBindings later takes and clears those bits in one
 * step and pushes values to both views. A single click handler is created on first use and pointed
 * at the current model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.restaurants.ProfileRestaurantItemViewModel;

/**
 * Binding for a profile restaurant item, with one observed variable, mViewModel, in local field
 * slot 0.
 */
public class ProfileRestaurantListItemViewBindingImpl extends ProfileRestaurantListItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public ProfileRestaurantItemClickHandler clickHandler;
    /**
     * Bits: 0x1 means mViewModel was set or changed, and 0x2 means a full invalidate. Starting at
     * -1 keeps every bit dirty until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ProfileRestaurantListItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects the inflated layout to hold two tagged views, which land in bindings[0] and
        // bindings[1] because no includes or id-only views are listed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ProfileRestaurantListItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: a single observable slot, index 0, which
        // updateRegistration uses for the view model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views once each view has been
        // captured.
        this.cardView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2, overwriting the -1 initializer, and queues the first bind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProfileRestaurantItemViewModel mViewModel) {
        // Moves the property-change listener in slot 0 from the previous model to this one, so
        // later notifies from the model arrive in onFieldChange with localFieldId 0.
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
                return onChangeViewModel((ProfileRestaurantItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ProfileRestaurantItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change dirties the binding; a notify for a single property id
        // returns false and leaves the views as they are, so it does not refresh etcRestCount.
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
            // Read and clear in one locked step, so a setViewModel arriving while the views are
            // being written sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEtcRestCount = null;
        dating.dine.dine.restaurants.ProfileRestaurantItemViewModel mViewModel = this.mViewModel;
        ProfileRestaurantItemClickHandler viewModelOnItemClickedAndroidViewViewKotlinUnit = null;

        // Either bit triggers a full rebind; the first pass after construction carries 0x2, so it
        // runs even when no model has been set.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both locals stay null, so the text is cleared and the card's
                // click listener is removed.
                if (mViewModel != null) {
                    // read mViewModel.etcRestCount
                    viewModelEtcRestCount = mViewModel.getEtcRestCount();
                    // read (mViewModel::onItemClicked)

                    viewModelOnItemClickedAndroidViewViewKotlinUnit = (((clickHandler == null) ? (clickHandler = new ProfileRestaurantItemClickHandler()) : clickHandler).setModel(mViewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setOnClickListener(viewModelOnItemClickedAndroidViewViewKotlinUnit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelEtcRestCount);
        }
    }
    // Listener Stub Implementations
    public static class ProfileRestaurantItemClickHandler implements android.view.View.OnClickListener{
        public ProfileRestaurantItemViewModel value;
        /**
         * Returns null for a null model, so setOnClickListener then removes the listener;
         * executeBindings only calls this with a non-null model, so value is set whenever
         * executeBindings attaches this handler.
         */
        public ProfileRestaurantItemClickHandler setModel( ProfileRestaurantItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onItemClicked(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ProfileRestaurantItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
