/*
 * Base binding for a match step list that exposes its RecyclerView and declares no data variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MatchStepViewBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public MatchStepViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
