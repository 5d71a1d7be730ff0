/*
 * Binds one selectable row: a FrameLayout root holding a TextView whose text, click listener and
 * bold or normal style come from a PropertyItemViewModel. setViewModel, or setVariable with
 * BR.viewModel, stores the model, observes it in slot 0, sets dirty bit 1 and requests a rebind. A
 * whole-object change from the observed model sets the same bit, and invalidateAll sets bit 2. If
 * either bit was set, executeBindings reads the model once and writes all three properties to
 * titleView. A single ItemClickListener object is reused across passes and rebound to the current
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.common.views.TextViewExtKt;
import dating.dine.dine.optimizes.PropertyItemViewModel;
import dating.dine.dine.optimizes.SelectableProperty;

public class OptimizeItemViewBindingImpl extends OptimizeItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings places views only by their layout tags; index 0 is the root
     * FrameLayout and index 1 is the TextView.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final FrameLayout container;
    // listeners
    public ItemClickListener mItemClickListener;

    // StateFields
    public long mDirtyFlags = -1L;

    public OptimizeItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, one for the root and one for titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public OptimizeItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (TextView) bindings[1]
        );

        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        // Both views' mapping tags are cleared before setRootTag attaches this binding to root.
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChanged((PropertyItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bind ViewModel.
     *
     * @param mViewModel ViewModel.
     */
    @Override
    public void setViewModel(PropertyItemViewModel mViewModel) {
        // Moves observation of slot 0 from any previous model to this one, so a later whole-object
        // change on the new model reaches onViewModelChanged; passing null stops observing.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            // notify field ViewModel
            mDirtyFlags |= 1L;
        }
        // Tells anything observing this binding's viewModel property that it changed, then
        // schedules the pass that ends in executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onViewModelChanged(PropertyItemViewModel mViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        boolean viewModelIsSelected = false;
        ItemClickListener viewModelItemClickAndroidViewViewDefaultClickListener = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelPropertyPropertyName = null;
        PropertyItemViewModel mViewModel = this.mViewModel;

        // Mask 3 covers bit 1 (model set or changed) and bit 2 (invalidateAll); either one forces
        // all three view writes.
        if ((dirtyFlags & 3L) != 0) {
            SelectableProperty viewModelProperty = null;
            // With a null model none of these reads happen. The listener stays null, selection
            // stays false and property stays null, so the row shows no text, has no click listener
            // and uses the normal style.
            if (mViewModel != null) {
                // read (mViewModel::onItemClicked).(android.view.View)
                {
                    if (mItemClickListener == null) {
                        mItemClickListener = new ItemClickListener();
                    }
                    // Reuses the one listener object and points it at the current model, so
                    // swapping models rebinds it instead of creating a new one.
                    viewModelItemClickAndroidViewViewDefaultClickListener = mItemClickListener.bind(mViewModel);
                }
                // read mViewModel.selected
                viewModelIsSelected = mViewModel.isSelected();
                // read mViewModel.property
                viewModelProperty = mViewModel.getProperty();
            }
            if (viewModelIsSelected) {
                dirtyFlags |= 8L;
            } else {
                dirtyFlags |= 4L;
            }
            // A model whose property is null leaves the title text null.
            if (viewModelProperty != null) {
                // read mViewModel.property.propertyName
                viewModelPropertyPropertyName = viewModelProperty.getPropertyName();
            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // Example: a selected model whose property name is "Rent" gives the text "Rent", the
            // bound listener and Typeface.BOLD. After setViewModel(null), the text and listener
            // become null and the style is NORMAL.
            TextViewBindingAdapter.setText(this.titleView, viewModelPropertyPropertyName);
            this.titleView.setOnClickListener(viewModelItemClickAndroidViewViewDefaultClickListener);
            // With a null model the style is the unselected one (normal); selected text is bold.
            TextViewExtKt.setTextStyleExt(this.titleView, viewModelIsSelected ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction (first all bits, then 2) until a pass runs, and true again
            // after each setViewModel or whole-object model change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; executeBindings treats bits 1 and 2 alike through mask 3.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public static class ItemClickListener implements View.OnClickListener {
        public PropertyItemViewModel mViewModel;

        public ItemClickListener bind(PropertyItemViewModel value) {
            this.mViewModel = value;
            // A null model yields no listener at all, so setOnClickListener receives null.
            return (value == null) ? null : this;
        }

        @Override
        public void onClick(View view) {
            // Forwards the tapped view to the model most recently passed to bind.
            mViewModel.onItemClicked(view);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted and returns true; any other id returns false. A non-null
        // value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((PropertyItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
