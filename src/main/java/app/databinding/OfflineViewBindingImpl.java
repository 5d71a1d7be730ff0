/*
 * Ties a layout made of a root LinearLayout, a RelativeLayout frame and an id-only ImageView to a
 * HomeViewModel. setViewModel and onChangeModel set bit 0x1, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits, then attaches or removes one reusable
 * ItemClickListener on mboundView1 that calls the model's onReloadClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.home.HomeViewModel;

/**
 * Binds the offline placeholder to HomeViewModel. Its only binding is a reload click handler on
 * the inner frame.
 */
public class OfflineViewBindingImpl extends OfflineViewBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives reloac_icon slot 2, the only view found by id rather than by tag; it is passed to the
     * superclass constructor.
     */
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reloac_icon, 2);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    // listeners
    @Nullable
    public ItemClickListener mItemListener;


    /**
     * All bits stay set until the constructor's invalidateAll assigns 0x2.
     */
    public long mDirtyFlags = -1L;

    public OfflineViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 is the clickable frame and 2 is the icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public OfflineViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs; 0x2 still passes the 0x3 checks, so the listener is
            // rebound.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // Observes the model as local field 0, so its notifications reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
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
                return onChangeModel((HomeViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(HomeViewModel Model, int fieldId) {
        // Only BR._all triggers a rebind; any single-property notification returns false.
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
        // Copies and clears the flags under the lock, so a change during binding schedules another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel ViewModel = mViewModel;
        ItemClickListener ModelReloadViewJavaLangObjectNull = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewModel != null) {
                // With a null model the listener stays null, so the next step removes the frame's
                // click handler.
                ModelReloadViewJavaLangObjectNull = ((mItemListener == null) ? (mItemListener = new ItemClickListener()) : mItemListener).setValue(ViewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(ModelReloadViewJavaLangObjectNull);
        }
    }

    public static class ItemClickListener implements View.OnClickListener {
        public HomeViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener.
         */
        public ItemClickListener setValue(HomeViewModel viewModel) {
            value = viewModel;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Dereferences value without a check; the stub is attached only after setValue
            // returned it for a non-null model.
            this.value.onReloadClick(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
