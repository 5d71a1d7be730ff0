/*
 * Binds a suggested-area row to a restaurants AreaItemViewModel: nameText shows the model's area
 * name, and a tap on the RelativeLayout root calls onItemSelected. No views are mapped by id, so
 * mapBindings fills two slots, the root and the name text. The constructor clears their tags,
 * records the binding on the root and calls invalidateAll. setViewModel registers the model as
 * observed field 0 and sets bit 0; executeBindings copies and clears the bits, then writes the
 * name and listener when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.restaurants.AreaItemViewModel;

public class AreaSuggestedListItemBindingImpl extends AreaSuggestedListItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public AreaClickListener clickListener;
    // bit 0: view model changed, bit 1: everything invalidated
    public long dirtyFlags = -1;
    public final RelativeLayout rootLayout;

    public AreaSuggestedListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AreaClickListener areaItemViewModelClickListener = null;
        String areaItemViewModelAreaName = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AreaItemViewModel viewModel = this.mViewModel;
        // Example: the constructor leaves the flags at 2, setViewModel makes them 3, and 3 & 3 is
        // nonzero, so with a model the name and listener are built. A null model leaves both null,
        // and the writes below clear the text and listener.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                // A single listener is created on first use and reused on later passes, with only
                // its model replaced.
                AreaClickListener oldAreaItemViewModelClickListener = clickListener;
                if (oldAreaItemViewModelClickListener == null) {
                    oldAreaItemViewModelClickListener = new AreaClickListener();
                    clickListener = oldAreaItemViewModelClickListener;
                }
                areaItemViewModelClickListener = oldAreaItemViewModelClickListener
                        .setModel(viewModel);
                areaItemViewModelAreaName = viewModel.getAreaName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, areaItemViewModelAreaName);
            this.rootLayout.setOnClickListener(areaItemViewModelClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((AreaItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onViewModelChanged(AreaItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0; changes reported for a single property
        // are ignored.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(AreaItemViewModel ViewModel) {
        // Registers the model under local field 0, the single slot the constructor declares, so
        // its change callbacks reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public AreaSuggestedListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]);
        this.nameText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    public static class AreaClickListener implements View.OnClickListener {
        public AreaItemViewModel value;
        public AreaClickListener setModel(AreaItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes setOnClickListener remove the row's listener.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onItemSelected(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AreaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
