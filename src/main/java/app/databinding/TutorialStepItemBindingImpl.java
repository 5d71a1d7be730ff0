/*
 * Binds a TutorialStepItemViewModel to one step row: the step text goes into titleText, and the
 * model's highlighted and first-step flags choose titleText's background, stepIndicator's color
 * and whether stepIndicator shows. setViewModel, or a whole-object change on the model, sets a
 * dirty bit and requests a rebind. executeBindings then takes and clears the bits under the
 * instance lock and, when either low bit was set, reapplies all four view properties together.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.tutorial.TutorialStepItemViewModel;

public class TutorialStepItemBindingImpl extends TutorialStepItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // 0x1: bound variable changed, 0x2: invalidateAll()
    public long mDirtyFlags = -1L;
    // views
    public final RelativeLayout rootLayout;

    public TutorialStepItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the stepIndicator view and 2 the titleText
        // TextView, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TutorialStepItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, under which setViewModel registers the model and on
        // which onFieldChange dispatches.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.stepIndicator.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Forces a first pass so the views get the null-model defaults before any model is set.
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
    public void setViewModel(TutorialStepItemViewModel mViewModel) {
        // Listens for change notices on the new model under local field 0; they arrive in
        // onFieldChange.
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
                return onChangeViewModel((dating.dine.dine.tutorial.TutorialStepItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.tutorial.TutorialStepItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notice (BR._all) marks the binding dirty; a notice for a single
        // property id returns false and leaves the views unchanged.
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
        int viewModelStepIndicatorVisibility = View.VISIBLE;
        java.lang.String viewModelStepText = null;
        int viewModelStepIndicatorColor;
        Drawable viewModelTitleTextBackground = null;
        TutorialStepItemViewModel mViewModel = this.mViewModel;
        // Taking and clearing the flags under the lock means a change made while the views update
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            boolean viewModelHighlighted = false;
            boolean viewModelFirstStep = false;
            // With a null model the defaults stand: text null, not highlighted and not first step,
            // giving the grey background, the placeholder color and a visible indicator.
            if (mViewModel != null) {
                viewModelStepText = mViewModel.getStepText();
                viewModelHighlighted = mViewModel.isHighlighted();
                viewModelFirstStep = mViewModel.isFirstStep();
            }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelHighlighted) {
                            dirtyFlags |= 0x8L | 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L | 0x10L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModelFirstStep) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            // Example: highlighted true picks bg_tutorial_step_item and dine_tint; false picks
            // bg_tutorial_step_item_grey and dine_label_placeholder.
            viewModelTitleTextBackground = AppCompatResources.getDrawable(this.titleText.getContext(),
                    viewModelHighlighted ? R.drawable.bg_tutorial_step_item : R.drawable.bg_tutorial_step_item_grey);
            viewModelStepIndicatorColor = getColorFromResource(this.stepIndicator,
                    viewModelHighlighted ? R.color.dine_tint : R.color.dine_label_placeholder);
            // GONE hides the indicator and frees its space, for the first step only; other steps
            // keep VISIBLE.
            if (viewModelFirstStep) {
                viewModelStepIndicatorVisibility = View.GONE;
            }
        } else {
            // Only reached when no bit is set; the block below is skipped then, so this 0 is never
            // applied.
            viewModelStepIndicatorColor = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.stepIndicator.setVisibility(viewModelStepIndicatorVisibility);
            ViewBindingAdapter.setBackground(this.stepIndicator, Converters.convertColorToDrawable(viewModelStepIndicatorColor));
            ViewBindingAdapter.setBackground(this.titleText, viewModelTitleTextBackground);
            TextViewBindingAdapter.setText(this.titleText, viewModelStepText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable; a value
        // of the wrong type for viewModel fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((TutorialStepItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
