/*
 * Base binding that stores a TextView and a RecyclerView found in a layout. A subclass passes both
 * views through the constructor, together with its count of observed local fields, and the final
 * fields keep them from then on.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AreaListFollowSnackUserBinding extends ViewDataBinding {

    public final TextView followSnackLabel;
    public final RecyclerView followSnackUserRecyclerView;

    public AreaListFollowSnackUserBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView followSnackLabel, RecyclerView followSnackUserRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followSnackLabel = followSnackLabel;
        this.followSnackUserRecyclerView = followSnackUserRecyclerView;
    }

}
