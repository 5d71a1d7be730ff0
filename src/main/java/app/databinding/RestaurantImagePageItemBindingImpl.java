/*
 * Concrete binding for the restaurant image page item: it hands the inflated views to the base
 * class fields and, having no variables, tracks only a dirty flag. The static id table gives slots
 * 1 to 5, and mapBindings fills a six-slot array. The second constructor casts each slot into the
 * base constructor. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;

public class RestaurantImagePageItemBindingImpl extends RestaurantImagePageItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Keys are view ids and values are slot numbers in the bindings array; slot 0 is kept for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootView, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.image, 2);
        sViewsWithIds.put(R.id.profile_image_filter, 3);
        sViewsWithIds.put(R.id.profile_image_filter_text, 4);
        sViewsWithIds.put(R.id.textView6, 5);
    }

    public long dirtyFlags = -1;

    public RestaurantImagePageItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots means the root plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RestaurantImagePageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order: slot 1 (the rootView id) becomes contentLayout and slot
        // 0, the root, becomes rootLayout, so the id table and these casts must change together.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (MaterialCardView) bindings[4], (ConstraintLayout) bindings[1], (TextView) bindings[5]);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
