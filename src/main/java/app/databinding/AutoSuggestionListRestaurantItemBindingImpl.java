/*
 * Binds the restaurant item layout. The id table assigns slots 1 to 5 to the item views, and
 * mapBindings fills them with slot 0 for the root ConstraintLayout. The second constructor passes
 * the slots to the parent and keeps the root. The dirty flag is the only shared state:
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it without touching any
 * view.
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

public class AutoSuggestionListRestaurantItemBindingImpl extends AutoSuggestionListRestaurantItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is not registered here because it is the root view passed to mapBindings.
        sViewsWithIds.put(R.id.auto_suggestion_restaurant_item_area, 1);
        sViewsWithIds.put(R.id.auto_suggestion_restaurant_item_name, 2);
        sViewsWithIds.put(R.id.auto_suggestion_restaurant_item_candidacy, 3);
        sViewsWithIds.put(R.id.auto_suggestion_restaurant_item_image_card, 4);
        sViewsWithIds.put(R.id.auto_suggestion_restaurant_item_image, 5);
    }
    
    /**
     * All bits set until the constructor's invalidateAll lowers it to 0x1.
     */
    public long mDirtyFlags = -1L;
    /**
     * This is the ConstraintLayout at slot 0, apart from the inherited rootLayout, which is the
     * area view at slot 1.
     */
    public final ConstraintLayout root;
    
    public AutoSuggestionListRestaurantItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root slot plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AutoSuggestionListRestaurantItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the id table: rootLayout gets the area (1), subtitleText the candidacy
        // text (3), iconImage the image (5), mCardviewCard the image card (4) and titleText the
        // name (2).
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[2]
            );
        this.root = (ConstraintLayout) bindings[0];
        // Two things share the name here: this.root is the field cast from slot 0, and setRootTag
        // receives the constructor's root parameter.
        this.root.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
