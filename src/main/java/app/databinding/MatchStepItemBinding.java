/*
 * Base binding for a tutorial step row, holding one step text view and an optional
 * TutorialStepItemViewModel; the subclass implements setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tutorial.TutorialStepItemViewModel;

public abstract class MatchStepItemBinding extends ViewDataBinding {

    @NonNull
    public final TextView stepText;
    @Nullable
    public TutorialStepItemViewModel mViewModel;

    public MatchStepItemBinding(Object bindingComponent, View root, int localFieldCount, TextView stepText) {
        super(bindingComponent, root, localFieldCount);
        this.stepText = stepText;
    }

    public abstract void setViewModel(@Nullable TutorialStepItemViewModel viewModel);

    /**
     * Returns the stored view model without rebinding; the result is null until one is set.
     */
    @Nullable
    public TutorialStepItemViewModel getViewModel() {
        return this.mViewModel;
    }
}
