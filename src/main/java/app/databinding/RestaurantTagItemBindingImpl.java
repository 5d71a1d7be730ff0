/*
 * Connects one tag item layout, a FrameLayout holding a single TextView, to a
 * RestaurantTagItemViewModel. A model set through setViewModel or setVariable is observed as local
 * field 0. A new model or a whole-object change sets dirty bit 0x1 and requests a rebind.
 * executeBindings then applies the tag text, the text color and background for the selected state,
 * and a cached click listener that sends taps to onTagSelected.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class RestaurantTagItemBindingImpl extends RestaurantTagItemBinding  {

    /**
     * Both are null: there are no included layouts, and mapBindings finds the two views through
     * their layout tags, not by id.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray viewIdMap = null;
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView tagView;
    // listeners
    public RestaurantTagItemBindingImpl.TagClickListener listener;

    public RestaurantTagItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 holds the root FrameLayout and 1 holds the tag TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, viewIdMap));
    }
    public RestaurantTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, only the model at id 0.
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tagView = (android.widget.TextView) bindings[1];
        this.tagView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 drops any other pending bits; 0x2 alone is enough for
                // executeBindings to rebind everything.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(dating.dine.dine.restaurants.RestaurantTagItemViewModel ViewModel) {
        // Registers the model so its change events reach onFieldChange as local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only id 0 is handled; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((dating.dine.dine.restaurants.RestaurantTagItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all event marks the binding dirty; events for single properties return false.
     */
    public final boolean onModelChanged(dating.dine.dine.restaurants.RestaurantTagItemViewModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The local copy shadows the field, so this.dirtyFlags is named explicitly to take the
        // pending bits and clear them under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTag = null;
        boolean viewModelSelected = false;
        int viewModelTagTextViewAndroidColorWhiteDineLabelSecondary = 0;
        android.graphics.drawable.Drawable viewModelSelectedTagTextViewAndroidDrawableBgButtonFillEnableTagTextViewAndroidDrawableBgButtonGray = null;
        dating.dine.dine.restaurants.RestaurantTagItemViewModel mViewModel = this.mViewModel;
        RestaurantTagItemBindingImpl.TagClickListener viewModelOnTagSelectedAndroidViewViewAndroidViewView = null;

        // With a null model, viewModelSelected stays false, so the tag gets dine_label_secondary
        // text on bg_button_gray, null text and no click listener.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mViewModel != null) {

                    // The listener is created once and reused on later binds; setValue only points
                    // it at the current model.
                    if (this.listener == null) {
                        this.listener = new RestaurantTagItemBindingImpl.TagClickListener();
                    }
                    viewModelOnTagSelectedAndroidViewViewAndroidViewView = this.listener.setValue(mViewModel);

                    // read mViewModel.tag
                    viewModelTag = mViewModel.getTag();
                    // read mViewModel.selected
                    viewModelSelected = mViewModel.isSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelSelected) {
                        dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                }
            }


                // read mViewModel.selected ? @color/white : @color/dine_label_secondary
                viewModelTagTextViewAndroidColorWhiteDineLabelSecondary = viewModelSelected ? getColorFromResource(tagView, R.color.white) : getColorFromResource(tagView, R.color.dine_label_secondary);
                // read mViewModel.selected ? @drawable/bg_button_fill_enable : @drawable/bg_button_gray
                viewModelSelectedTagTextViewAndroidDrawableBgButtonFillEnableTagTextViewAndroidDrawableBgButtonGray = viewModelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tagView.getContext(), R.drawable.bg_button_fill_enable) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tagView.getContext(), R.drawable.bg_button_gray);
        }
        // For example, a selected model gives white text on bg_button_fill_enable; an unselected
        // one gives dine_label_secondary on bg_button_gray.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tagView, viewModelSelectedTagTextViewAndroidDrawableBgButtonFillEnableTagTextViewAndroidDrawableBgButtonGray);
            this.tagView.setTextColor(viewModelTagTextViewAndroidColorWhiteDineLabelSecondary);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagView, viewModelTag);
            this.tagView.setOnClickListener(viewModelOnTagSelectedAndroidViewViewAndroidViewView);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
public static class TagClickListener implements android.view.View.OnClickListener{
    public dating.dine.dine.restaurants.RestaurantTagItemViewModel value;
    /**
     * Returns null for a null model, so tagView then gets no click listener.
     */
    public TagClickListener setValue(dating.dine.dine.restaurants.RestaurantTagItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        this.value.onTagSelected(view);
    }
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.restaurants.RestaurantTagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
