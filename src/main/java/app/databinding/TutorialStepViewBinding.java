/*
 * Holds the RecyclerView of a tutorial step layout for a generated binding, passing the binding
 * component, root and local field count on to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TutorialStepViewBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public TutorialStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
