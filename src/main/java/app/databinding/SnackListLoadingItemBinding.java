/*
 * Abstract data-binding base for a loading row that stores the layout's one ProgressBar; the
 * subclass looks it up by id and hands it in.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class SnackListLoadingItemBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    /**
     * The single ProgressBar, named iconCoverType here, becomes progressBar.
     */
    public SnackListLoadingItemBinding(Object bindingComponent, View review2, int readMessage, ProgressBar iconCoverType) {
        // review2 goes in as the root view and readMessage as the observed-field count.
        super(bindingComponent, review2, readMessage);
        this.progressBar = iconCoverType;
    }

}
