/*
 * Binds a RestaurantAreaItemViewModel to a list row: an image loaded from a URL, a name, a comment
 * line, a selected overlay and a click handler on the row area. Assigning the item, or a
 * whole-object change on it, sets bit 0x1, while invalidateAll sets 0x2. executeBindings takes and
 * clears the flags under a lock, reads all item values once, then writes every view when either
 * bit was set. One TonightItemClickListener per binding is reused and pointed at the current item
 * on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.tonight.RestaurantAreaItemViewModel;

public class TonightRestaurantAreaListItemBindingImpl extends TonightRestaurantAreaListItemBinding {

    @SuppressWarnings({"fallthrough", "SwitchIntDef"})
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the item set in setViewModel. Other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((RestaurantAreaItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(RestaurantAreaItemViewModel item) {
        // Moves change observation from the previous item to this one under local field 0, which
        // onFieldChange routes to onChangeItem.
        updateRegistration(0, item);
        this.mViewModel = item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed, and executeBindings() rebinds every view for it.
            dirtyFlags |= 0x1L;
        }
        // Announces BR.viewModel, then only schedules a rebind; the views change when
        // executeBindings runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeItem(RestaurantAreaItemViewModel Item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification dirties the binding; a per-property notification
            // returns false and the views stay as they were.
            case BR._all:
                {
                    synchronized(this) {
                            dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving during the view updates
        // sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemComment = null;
        RestaurantAreaItemViewModel item = mViewModel;
        String itemImageUrl = null;
        String itemName = null;
        int itemSelectedViewVISIBILITYINVISIBLE = 0;
        boolean itemSelected = false;
        TonightItemClickListener androidDatingDineDineBindingAdaptersTonightItemClickListenerItemAndroidViewViewOnClickListenerNull = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every value keeps its default: null strings and listener, and
                // selected false.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.comment
                    itemComment = item.getComment();
                    // read (item)::onClick
                    androidDatingDineDineBindingAdaptersTonightItemClickListenerItemAndroidViewViewOnClickListenerNull = (((mItemAndroidDatingDineDineBindingAdaptersTonightItemClickListener == null) ? (mItemAndroidDatingDineDineBindingAdaptersTonightItemClickListener = new TonightItemClickListener()) : mItemAndroidDatingDineDineBindingAdaptersTonightItemClickListener).setValue(item));
                    // read item.name
                    itemName = item.getName();
                    // read item.selected
                    itemSelected = item.getSelected();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read item.selected ? VISIBLE : INVISIBLE
                itemSelectedViewVISIBILITYINVISIBLE = ((itemSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.itemArea.setOnClickListener(androidDatingDineDineBindingAdaptersTonightItemClickListenerItemAndroidViewViewOnClickListenerNull);
            DatabindingHelperKt.bindImageUrl(this.avatar, itemImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, itemComment);
            this.selectedOverlay.setVisibility(itemSelectedViewVISIBILITYINVISIBLE);
        }
    }
    // Listeners
    public static class TonightItemClickListener implements View.OnClickListener{
        public RestaurantAreaItemViewModel value;
        /**
         * Stores the item even when null but returns null then; onClick reads value, so it relies
         * on the non-null item set at the last rebind.
         */
        public TonightItemClickListener setValue(RestaurantAreaItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onClick(arg0); 
        }
    }

    public TonightRestaurantAreaListItemBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // 6 slots hold the bound views at indices 0 to 5; sViewsWithIds is null, so every view is
        // found through its binding tag.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, sIncludes, sViewsWithIds));
    }
    public TonightRestaurantAreaListItemBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // One observed local field, the item, and no views handed to the base class.
        super(_bindingComponent, _root, 1
            );
        // Each bound view comes from its fixed slot, and clearing its tag removes the marker
        // mapBindings used to find it.
        this.rootFrame = (FrameLayout) _bindings[0];
        this.rootFrame.setTag(null);
        this.itemArea = (RelativeLayout) _bindings[1];
        this.itemArea.setTag(null);
        this.avatar = (ImageView) _bindings[2];
        this.avatar.setTag(null);
        this.nameText = (TextView) _bindings[3];
        this.nameText.setTag(null);
        this.subtitleText = (TextView) _bindings[4];
        this.subtitleText.setTag(null);
        this.selectedOverlay = (FrameLayout) _bindings[5];
        this.selectedOverlay.setTag(null);
        // Ties the root view to this binding, then invalidateAll schedules the first full bind.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 forces a full rebind on the next executeBindings(), whether or not an item is set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means pending work, so a new binding reports true until its first
            // executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // Listeners
    public TonightItemClickListener mItemAndroidDatingDineDineBindingAdaptersTonightItemClickListener;
    /**
     * -1 sets every bit, so a new binding rebinds all views on its first executeBindings().
     */
    public long dirtyFlags = -1L;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    public final FrameLayout rootFrame;
    public final RelativeLayout itemArea;
    public final ImageView avatar;
    public final TextView nameText;
    public final TextView subtitleText;
    public final FrameLayout selectedOverlay;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is rejected with false and nothing changes.
        if (BR.viewModel == variableId) {
            setViewModel((RestaurantAreaItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
