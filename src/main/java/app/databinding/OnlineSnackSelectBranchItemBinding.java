/*
 * Holds the two text views of a branch list item for the binding subclass, which finds them by id
 * as bindings[1] and bindings[2]. The constructor hands the component, root and local field count
 * to ViewDataBinding, then fixes the views in final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Two TextViews and no variables. onlineSnackSelectBranchItemName and onlineSnackSelectBranchItemNameKana are told apart only by parameter order.
 */
public abstract class OnlineSnackSelectBranchItemBinding extends ViewDataBinding {
    public final TextView onlineSnackSelectBranchItemName;

    public final TextView onlineSnackSelectBranchItemNameKana;

    /**
     * The subclass passes 0 as the local field count, since it observes nothing.
     */
    public OnlineSnackSelectBranchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView onlineSnackSelectBranchItemName, TextView onlineSnackSelectBranchItemNameKana) {
        super(_bindingComponent, _root, _localFieldCount);
        this.onlineSnackSelectBranchItemName = onlineSnackSelectBranchItemName;
        this.onlineSnackSelectBranchItemNameKana = onlineSnackSelectBranchItemNameKana;
    }
}
