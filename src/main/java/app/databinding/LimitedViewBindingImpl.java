/*
 * Binds the limited-time badge layout, which has no variables: it looks up the CardView root and
 * four child views and passes them to LimitedViewBinding. A dirty-flag word keeps the binding
 * lifecycle consistent. invalidateAll sets it and schedules a rebind, and executeBindings clears
 * it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.inbox.SectorProgressView;

public class LimitedViewBindingImpl extends LimitedViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Filled by the static block at the end of the class; static initialization finishes before
     * any constructor runs, so mapBindings always sees the populated table.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    public LimitedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        super.requestRebind();
    }

    public LimitedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange can return false. Slot 0 is the root, passed as
        // the CardView that the constructor later reads as card.
        super(bindingComponent,
                root,
                0,
                (TextView) bindings[4],
                (ImageView) bindings[2],
                (CardView) bindings[0],
                (ConstraintLayout) bindings[1],
                (SectorProgressView) bindings[3]);
        // Set before invalidateAll, which immediately overwrites it with 2.
        this.dirtyFlags = -1L;
        this.card.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.limited_time_constraint_layout, 1);
        VIEWS_WITH_IDS.put(R.id.icon_expire_image_view, 2);
        VIEWS_WITH_IDS.put(R.id.sector_progress_view, 3);
        VIEWS_WITH_IDS.put(R.id.icon_expire_date_text_view, 4);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without using the value.
        boolean variableSet = true;
        return variableSet;
    }
}
