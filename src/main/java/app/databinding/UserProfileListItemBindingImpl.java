/*
 * Binds a ProfileItem to a list row: the label text, a text colour chosen by selection state, and
 * a root click listener that calls the item's onItemClicked. mDirtyFlags gets 0x1 when the
 * observed item reports a change and 0x2 from invalidateAll. executeBindings takes a copy of the
 * flags and clears them, then reapplies all three view properties when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.ProfileItem;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;

public class UserProfileListItemBindingImpl extends UserProfileListItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final TextView labelText;
    // listeners
    @Nullable
    public SelectableItemClickListener itemClickListener;

    public UserProfileListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the FrameLayout root and 1 for the label TextView, with no id map or
        // includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public UserProfileListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field, index 0, which onFieldChange routes to onItemChanged.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelText = (android.widget.TextView) bindings[1];
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onItemChanged((ProfileItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets 0x1 and returns true; a notification for a single
     * property returns false and leaves the row as it is.
     */
    public final boolean onItemChanged(ProfileItem Item, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of any property
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the rest
        // of this method sets a fresh bit instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileItem item = this.viewModel;
        java.lang.String ItemLabel = null;
        SelectableItemClickListener ItemClickListener = null;
        boolean ItemIsSelected = false;
        int ItemIsSelectedTextMainTextSub = 0;

        // 0x3 covers both sources: an item change (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults of a null label, a null listener
                // and not selected, so the row shows no text, loses its click listener and uses
                // text_sub.
                if (item != null) {
                    // read item.label
                    ItemLabel = item.getLabel();
                    // click listener that forwards to item.onItemClicked
                    ItemClickListener = this.itemClickListener;
                    if (ItemClickListener == null) {
                        ItemClickListener = new SelectableItemClickListener();
                        this.itemClickListener = ItemClickListener;
                    }
                    // setItem returns the listener itself for a non-null item; the one cached
                    // instance is pointed at the new item on each rebind rather than replaced.
                    ItemClickListener = ItemClickListener.setItem(item);
                    // read item.isSelected
                    ItemIsSelected = item.isSelected();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(ItemIsSelected) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }



                    // read item.isSelected ? text_main : text_sub
                ItemIsSelectedTextMainTextSub = ItemIsSelected ? R.color.text_main : R.color.text_sub;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(ItemClickListener);
            TextViewBindingAdapter.setText(this.labelText, ItemLabel);
            // bindColor receives a colour resource id: a selected item passes R.color.text_main,
            // and an unselected or null item passes R.color.text_sub.
            DatabindingHelperKt.bindColor(this.labelText, ItemIsSelectedTextMainTextSub);
        }
    }
    // Listener Stub Implementations

    public static class SelectableItemClickListener implements View.OnClickListener {
        public ProfileItem item;
        public SelectableItemClickListener setItem(ProfileItem item) {
            this.item = item;
            // Returning null for a null item lets setOnClickListener clear the handler instead of
            // installing one whose item is null.
            return (item == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View v0) {
            // Forwards the clicked view to the item stored by the latest setItem call.
            this.item.onItemClicked(v0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
