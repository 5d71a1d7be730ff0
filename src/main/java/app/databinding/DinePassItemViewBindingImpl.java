/*
 * Supplies the concrete binding for a pass list item. setItem stores and observes the model and
 * schedules a rebind. executeBindings later reads the model's name, title and image, then pushes
 * them onto the views along with a root click listener. The dirty bits in mDirtyFlags are shared
 * by the setter, the change callback and executeBindings under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.dinepass.DinePassItemViewModel;

/**
 * Binds one DinePassItemViewModel (mItem) to the title, subtitle, photo and root click. Bit
 * 0x1 means the variable was set or notified, and 0x2 means a full invalidate. Every write checks
 * 0x3, so either one refreshes everything.
 */
public class DinePassItemViewBindingImpl extends DinePassItemViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have no bound values, by resource id, to slots 4 and 5. Slots 0 to 3
     * hold the root, dayTvW, imageCover and dayTv.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_card_view, 4);
        sViewsWithIds.put(R.id.item_layout, 5);
    }
    
    /**
     * Created on the first bind that has a non-null item and reused after that, so later binds
     * only swap the model it forwards to.
     */
    public DinePassItemClickCallbackHandler mItemClickCallbackHandler;
    /**
     * Starts with every bit set so the binding reports pending work. The constructor's
     * invalidateAll then replaces this with 0x2.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout root;
    
    public DinePassItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DinePassItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[5]
            , (CardView) bindings[4]
            , (RoundedImageView) bindings[2]
            );
        // Clears the binding tags now that mapBindings has placed these views in their slots.
        this.dayTvW.setTag(null);
        this.dayTv.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.imageCover.setTag(null);
        setRootTag(root);
        
        // Forces the first executeBindings to write every view even before an item is set. The
        // texts therefore start null and the root has no click listener.
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock. A change that arrives while the views are
            // being written then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dinePassImage = null;
        DinePassItemViewModel dinePass = mItem;
        java.lang.String dinePassRestaurantName = null;
        java.lang.String dinePassTitle = null;
        android.view.View.OnClickListener FunctionItemClickCallback = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item every local stays null, so both texts, the image and the click
                // listener are all cleared.
                if (dinePass != null) {
                    // read dinePass.restaurantImage
                    dinePassImage = dinePass.getRestaurantImage();
                    // read dinePass.restaurantName
                    dinePassRestaurantName = dinePass.getRestaurantName();
                    if (mItemClickCallbackHandler == null) {
                        mItemClickCallbackHandler = new DinePassItemClickCallbackHandler();
                    }
                    FunctionItemClickCallback = mItemClickCallbackHandler.setValue(dinePass);
                    // read dinePass.title
                    dinePassTitle = dinePass.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The restaurant name goes to dayTvW and the item title to dayTv.
            TextViewBindingAdapter.setText(this.dayTvW, dinePassRestaurantName);
            TextViewBindingAdapter.setText(this.dayTv, dinePassTitle);
            this.root.setOnClickListener(FunctionItemClickCallback);
            DatabindingHelperKt.bindImageUrl(this.imageCover, dinePassImage);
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
                // Replaces the bits rather than ORing them, which drops 0x1. 0x2 alone still
                // passes the 0x3 test, so everything is rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFunctionClick((DinePassItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeFunctionClick(DinePassItemViewModel FunctionClick, int fieldId) {
        // Only whole-object notifications mark the binding dirty. A change reported under any
        // other property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setItem(DinePassItemViewModel FunctionClick) {
        // Registers the model as observed field 0 so that its notifications reach onFieldChange.
        // This replaces any model registered there before.
        updateRegistration(0, FunctionClick);
        this.mItem = FunctionClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

        public static class DinePassItemClickCallbackHandler implements View.OnClickListener {


            public DinePassItemViewModel value;
            public DinePassItemClickCallbackHandler setValue(DinePassItemViewModel value) {
                this.value = value;
                // Returns null for a null model, so no listener gets attached. That is why onClick
                // can call value without a null check.
                return value == null ? null : this;
            }

            @Override
            public void onClick(android.view.View arg0) {
                value.onItemClicked(arg0);
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 13 is accepted. Any other id returns false, telling the caller this layout has
        // no such variable.
        if (13 == variableId) {
            setItem((DinePassItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
