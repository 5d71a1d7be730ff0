/*
 * Binds a TonightSummaryItemViewModel to a row: a click on the container goes to the model's
 * onSendClick, and the model's title, image URL and booked text fill the title, avatar and
 * subtitle views. setViewModel and observable change notices set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock and pushes the
 * model's values into the views. The click handler object is created once and reused, with its
 * model swapped on each bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.tonight.TonightSummaryItemViewModel;

public class TonightSummaryListItemBindingImpl extends TonightSummaryListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This entry places the id-only layout at index 4 of the array mapBindings fills; the
     * constructor passes it on as the list view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_icon_layout, 4);
    }
    // listeners
    @Nullable
    public TonightItemClickHandler clickHandler;
    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial all-ones value with 0x2.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout container;

    public TonightSummaryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root container, 1 the avatar, 2 the
        // subtitle, 3 the title and 4 the id-only list layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public TonightSummaryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields; slot 0 is the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Clears the tags the layout used so that mapBindings could find these views.
        this.container.setTag(null);
        this.title.setTag(null);
        this.avatar.setTag(null);
        this.subtitle.setTag(null);
        setRootTag(root);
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
    public void setViewModel(@Nullable TonightSummaryItemViewModel viewModel) {
        // Registers the model in observed slot 0, so its change notices reach onFieldChange with
        // localFieldId 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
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
                return onChangeViewModel((TonightSummaryItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notice for BR._all marks the row dirty; a notice naming a single property returns
     * false and schedules no rebind.
     */
    public final boolean onChangeViewModel(TonightSummaryItemViewModel ViewModel, int fieldId) {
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
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being set raises fresh bits and a new pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.tonight.TonightSummaryItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelImageUrl = null;
        java.lang.String viewModelBookedText = null;
        TonightItemClickHandler viewModelOnSendClickAndroidViewViewKotlinUnit = null;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model every value stays null, so the texts are cleared, the
                // avatar gets a null URL and the container's click listener is removed.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.bookedText
                    viewModelBookedText = viewModel.getBookedText();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read (viewModel::onSendClick)

                    viewModelOnSendClickAndroidViewViewKotlinUnit = (((clickHandler == null) ? (clickHandler = new TonightItemClickHandler()) : clickHandler).setModel(viewModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.container.setOnClickListener(viewModelOnSendClickAndroidViewViewKotlinUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.avatar, viewModelImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelBookedText);
        }
    }
    // Listener Stub Implementations
    public static class TonightItemClickHandler implements android.view.View.OnClickListener{
        public TonightSummaryItemViewModel value;
        /**
         * Returns this for a non-null model and null otherwise, and executeBindings hands that
         * result straight to setOnClickListener.
         */
        public TonightItemClickHandler setModel( TonightSummaryItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSendClick(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Reports true only for BR.viewModel; any other id is left unset and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TonightSummaryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
