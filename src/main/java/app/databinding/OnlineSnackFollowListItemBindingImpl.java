/*
 * Binding for a follow-list row that only finds its views; no data is bound. An eight-slot array
 * from mapBindings supplies the seven views handed to the base class by index, and slot 0 becomes
 * this class's own root field. The constructor ends by marking the binding dirty and scheduling a
 * rebind, whose executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;

public class OnlineSnackFollowListItemBindingImpl extends OnlineSnackFollowListItemBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Indices 1 to 7 are the array slots the constructor reads. For example,
        // progress_loading_area at 1 becomes progressLoadingArea, and main_item_content_area at 3
        // becomes the inherited mainItemContentArea.
        viewsWithIds.put(R.id.progress_loading_area, 1);
        viewsWithIds.put(R.id.progressBar2, 2);
        viewsWithIds.put(R.id.main_item_content_area, 3);
        viewsWithIds.put(R.id.user_icon_view, 4);
        viewsWithIds.put(R.id.user_name_label, 5);
        viewsWithIds.put(R.id.snack_name_label, 6);
        viewsWithIds.put(R.id.snack_follow_button, 7);
    }

    /**
     * All bits are set until invalidateAll() resets them at the end of construction.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout mainItemContentArea;

    public OnlineSnackFollowListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: index 0 for the root plus the seven ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    public OnlineSnackFollowListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[3]
                , (ProgressBar) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (Button) bindings[7]
                , (TextView) bindings[6]
                , (RoundedImageView) bindings[4]
                , (TextView) bindings[5]
        );
        // This field hides the inherited mainItemContentArea. Code typed as this class sees the
        // root at bindings[0], while code typed as the base class sees bindings[3].
        this.mainItemContentArea = (ConstraintLayout) bindings[0];
        this.mainItemContentArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same monitor that invalidateAll and executeBindings write through.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is used here. executeBindings() clears it without writing to any view.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
