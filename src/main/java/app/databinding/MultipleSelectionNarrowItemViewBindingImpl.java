/*
 * Binds a narrow selectable row to a MultipleSelectionItemViewModel kept in mSelectedItem. Each
 * rebind puts the model's value in titleView and shows checkMarkView only when the model is
 * checked. It also makes the whole row clickable through a listener that forwards to
 * onItemSelected. setSelectedItem and whole-model changes set dirty bit 0x1, invalidateAll sets
 * 0x2, and executeBindings acts when either bit is set. Both announcing and accepting the model
 * use the literal variable id 13, so those two sites must stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.common.views.MultipleSelectionItemViewModel;

public class MultipleSelectionNarrowItemViewBindingImpl extends MultipleSelectionNarrowItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is used, so mapBindings fills the three slots without id lookups.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final RelativeLayout rootLayout;
    public final ImageView checkMarkView;
    // listeners
    public ItemClickListener itemClickListener;

    public MultipleSelectionNarrowItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 is titleView and 2 is checkMarkView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MultipleSelectionNarrowItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView is handed to the base class, which stores it; the other two views are kept in
        // this class.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkMarkView = (ImageView) bindings[2];
        this.checkMarkView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Runs after the dirtyFlags field initializer, so the all-ones start value becomes 0x2 and
        // the first bind happens even with no model.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still unconsumed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing, since 0x2 already forces the full bind.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, which setSelectedItem registers, is observed.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((MultipleSelectionItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(MultipleSelectionItemViewModel Model, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the row dirty; single-property notifications return
            // false.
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
    public void setSelectedItem(MultipleSelectionItemViewModel SelectedItem) {
        // Moves observation in slot 0 to the new model before storing it, so that model's later
        // BR._all changes reach onFieldChange.
        updateRegistration(0, SelectedItem);
        this.mSelectedItem = SelectedItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Announces the change with id 13, the same id that setVariable accepts.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot of the flags and clears them under the lock, so changes made during
            // binding are kept for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String SelectedItemValue = null;
        MultipleSelectionItemViewModel SelectedItem = mSelectedItem;
        MultipleSelectionNarrowItemViewBindingImpl.ItemClickListener SelectedItemOnItemSelectedAndroidViewViewStaticBindingAdapterOnClickListener = null;
        boolean SelectedItemIsChecked = false;
        int SelectedItemIsCheckedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the title, listener and checked flag keep their defaults. The
                // row then gets null text, no click listener and a GONE check mark.
                if (SelectedItem != null) {
                    // read mSelectedItem.isChecked
                    SelectedItemIsChecked = SelectedItem.isChecked();
                    // read mSelectedItem::onItemSelected
                    if (itemClickListener == null) {
                        itemClickListener = new MultipleSelectionNarrowItemViewBindingImpl.ItemClickListener();
                    }
                    // The listener is created once and rebound to the current model on each pass;
                    // setValue returns null for a null model.
                    SelectedItemOnItemSelectedAndroidViewViewStaticBindingAdapterOnClickListener = itemClickListener.setValue(SelectedItem);
                    // read mSelectedItem.value
                    SelectedItemValue = SelectedItem.getValue();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(SelectedItemIsChecked) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read mSelectedItem.isChecked ? View.VISIBLE : View.GONE
            SelectedItemIsCheckedViewVISIBLEViewGONE = ((SelectedItemIsChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied on every dirty pass, including the null case, so the previous model's
            // listener, check mark and text are always replaced.
            this.rootLayout.setOnClickListener(SelectedItemOnItemSelectedAndroidViewViewStaticBindingAdapterOnClickListener);
            this.checkMarkView.setVisibility(SelectedItemIsCheckedViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.titleView, SelectedItemValue);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        public MultipleSelectionItemViewModel value;
        /**
         * Returning null for a null model keeps a listener with no model off the row, so onClick
         * never runs against null.
         */
        public ItemClickListener setValue(MultipleSelectionItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model bound at the last rebind.
            this.value.onItemSelected(arg0);
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 13, matching setSelectedItem's notification; any other id returns false.
        if (13 == variableId) {
            setSelectedItem((MultipleSelectionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
