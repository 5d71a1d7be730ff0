/*
 * Abstract data-binding base for a tutorial step row, holding two view references and a nullable
 * view model that a concrete subclass sets.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.tutorial.TutorialStepItemViewModel;

public abstract class TutorialStepItemBinding extends ViewDataBinding {

    public final View stepIndicator;

    public final TextView titleText;

    @Nullable
    public TutorialStepItemViewModel mViewModel;

    /**
     * bindingComponent, review2 and readMessage go to ViewDataBinding as component, root view and
     * local field count; iconAvatarImage becomes stepIndicator, vipLabel becomes titleText.
     */
    public TutorialStepItemBinding(Object bindingComponent, View review2, int readMessage, View iconAvatarImage,
                                  TextView vipLabel) {
        super(bindingComponent, review2, readMessage);
        this.stepIndicator = iconAvatarImage;
        this.titleText = vipLabel;
    }

    @Nullable
    public TutorialStepItemViewModel getViewModel() {
        // Returns the field as is, so callers must handle null.
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TutorialStepItemViewModel tutorial);

}
