/*
 * Binds a TutorialStepItemViewModel to a step row, showing the step text and switching between the
 * text and a badge view by the model's highlight state. setViewModel and BR._all notifications set
 * dirtyFlags and request a rebind. executeBindings then snapshots and clears the flags, reads the
 * model once and writes the text and both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.tutorial.TutorialStepItemViewModel;

public class MatchStepItemBindingImpl extends MatchStepItemBinding {

    /**
     * The Include.
     */
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    /**
     * The Badge view.
     */
    public final View badgeView;
    /**
     * The Root layout.
     */
    public final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a set or changed model and 0x2 a full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    public long dirtyFlags = -1;

    static {
        // With no id map, mapBindings fills all three slots from tagged views: slot 0 is the root
        // layout, 1 is stepText and 2 is badgeView.
        viewsWithIds = null;
    }

    public MatchStepItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    public MatchStepItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (View) bindings[2];
        this.badgeView.setTag(null);
        this.stepText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write the views even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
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
    public void setViewModel(TutorialStepItemViewModel ViewModel) {
        // Registers the model as local field 0 so that its notifications reach onFieldChange case
        // 0; this happens before the new value is stored and the rebind is requested.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModel((TutorialStepItemViewModel) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeModel(TutorialStepItemViewModel Model, int fieldId) {
        // Only BR._all marks the row dirty; a single-property notification returns false and
        // causes no rebind here.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen together under the lock, so notifications arriving
        // mid-bind leave bits for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int modelHighlighted = 0;
        java.lang.String modelStepText = null;
        boolean modelIsHighlighted = false;
        int stepTextViewVisibility = 0;
        dating.dine.dine.tutorial.TutorialStepItemViewModel model = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model, the text stays null and the highlight flag stays false.
            if (model != null) {
                // read model.stepText
                modelStepText = model.getStepText();
                // read model.isHighlighted
                modelIsHighlighted = model.isHighlighted();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelIsHighlighted) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


            // read model.isHighlighted ? GONE : VISIBLE
            modelHighlighted = ((modelIsHighlighted) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read model.isHighlighted ? VISIBLE : GONE
            stepTextViewVisibility = ((modelIsHighlighted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // badgeView and stepText always get opposite visibility. A highlighted step shows
            // its text and hides the badge.
            this.badgeView.setVisibility(modelHighlighted);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stepText, modelStepText);
            this.stepText.setVisibility(stepTextViewVisibility);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((TutorialStepItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
