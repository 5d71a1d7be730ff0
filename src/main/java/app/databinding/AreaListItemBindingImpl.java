/*
 * Binds a list row to one AreaItemViewModel: the title shows the model's area name, and a tap on
 * the root layout calls the model's onItemSelected. setViewModel, also reached through setVariable
 * with BR.viewModel, registers the model as observed field 0, sets dirty bit 1 and requests a
 * rebind; invalidateAll sets bit 2. executeBindings snapshots and clears the bits, and if either
 * bit is set it writes the name and the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.tutorial.AreaItemViewModel;

public class AreaListItemBindingImpl extends AreaListItemBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public AreaItemClickListener clickListener;
    public long dirtyFlags = -1;
    public final ConstraintLayout rootLayout;

    /**
     * One instance is kept in clickListener and reused; bindModel swaps in the current model and
     * returns null for a null model, so the row then gets no listener.
     */
    public static class AreaItemClickListener implements View.OnClickListener {
        public AreaItemViewModel model;

        public AreaItemClickListener bindModel(AreaItemViewModel areaItemViewModel) {
            this.model = areaItemViewModel;
            if (this.model == null) {
                return null;
            }
            return this;
        }

        @Override
        public void onClick(View view) {
            this.model.onItemSelected(view);
        }
    }

    static {
        // Only slot 2 (the divider) is listed here; mapBindings is sized 3 for the root in slot 0,
        // the title in slot 1 and this divider.
        viewsWithIds.put(R.id.view3, 2);
    }

    public AreaListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onViewModelChanged((AreaItemViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(AreaItemViewModel mViewModel) {
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onViewModelChanged(AreaItemViewModel mViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the row dirty; a change to a single property
        // returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        AreaItemClickListener areaItemClickListener;
        String areaName;
        synchronized (this) {
            // The bits are copied and reset inside the lock, so a change that arrives while views
            // are being written marks the binding dirty again for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AreaItemViewModel mViewModel = this.mViewModel;
        // Example: after construction the flags are 2, and setViewModel makes them 3, so this pass
        // takes the else branch, names the row and wires the listener. With a null model both
        // values stay null, and the setters below clear the text and listener.
        if ((dirtyFlags & 3) == 0 || mViewModel == null) {
            areaItemClickListener = null;
            areaName = null;
        } else {
            if (this.clickListener == null) {
                this.clickListener = new AreaItemClickListener();
            }
            areaItemClickListener = this.clickListener.bindModel(mViewModel);
            areaName = mViewModel.getAreaName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.titleView, areaName);
            this.rootLayout.setOnClickListener(areaItemClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public AreaListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (TextView) bindings[1], (View) bindings[2]);
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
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
