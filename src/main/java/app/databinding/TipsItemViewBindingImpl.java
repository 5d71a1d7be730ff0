/*
 * Binds one tip item to the ImageTextViewModel held in the inherited viewModel field. When a dirty
 * bit in the 0x3 mask is set, executeBindings copies the item's text into the header, shows or
 * hides the icon and points the container's click listener at the item. onFieldChange maps
 * whole-object changes on local field 0 into the item bit. A single TipClickListener is created
 * lazily and pointed at the current item on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import app.imagetext.ImageTextViewModel;

public class TipsItemViewBindingImpl extends TipsItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 come from these ids and go to the superclass. Slots 1 to 3 are the
        // expression-bound container, header and icon, and slot 0 is the root, giving 6 slots in
        // all.
        sViewsWithIds.put(R.id.icon_tip_view, 4);
        sViewsWithIds.put(R.id.tip_header_view, 5);
    }
    // views
    public final FrameLayout mRoot;
    public final RelativeLayout mTipContainer;
    public final TextView mTipHeader;
    public final ImageView mIconTip;
    public TipClickListener mTipClickListener;

    /**
     * Bit 0x1 means the item or its field 0 changed, and 0x2 means rebind everything. The mask 0x3
     * in executeBindings() covers both.
     */
    public long mDirtyFlags = -1L;

    public TipsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public TipsItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed as the local field count reserves observable slot 0, the only case that
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mRoot = (FrameLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTipContainer = (RelativeLayout) bindings[1];
        this.mTipContainer.setTag(null);
        this.mTipHeader = (TextView) bindings[2];
        this.mTipHeader.setTag(null);
        this.mIconTip = (ImageView) bindings[3];
        this.mIconTip.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ImageTextViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItem(ImageTextViewModel Item, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty and returns true, so a rebind
        // gets scheduled; a change to any single property is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemText = null;
        ImageTextViewModel item = this.viewModel;
        boolean itemIconVisible = false;
        int itemIconVisibility = 0;
        TipsItemViewBindingImpl.TipClickListener itemJavaLangObjectNullTipClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the text stays null, the icon flag stays false and the listener
                // stays null, so the pass clears the header, hides the icon and removes the
                // container's click listener.
                if (item != null) {
                    // read item.getText()
                    itemText = item.getText();


                    // The listener is reused across passes; setValue swaps in the current item
                    // instead of allocating a new listener each time.
                    if (mTipClickListener == null) {
                        mTipClickListener = new TipsItemViewBindingImpl.TipClickListener();
                    }
                    itemJavaLangObjectNullTipClickListener = mTipClickListener.setValue(item);
                    // read item.isIconVisible()
                    itemIconVisible = item.isIconVisible();
                }
            if((dirtyFlags & 0x3L) != 0) {
                    if(itemIconVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
            }

                    // item.isIconVisible() ? View.VISIBLE : View.INVISIBLE
                    itemIconVisibility = ((itemIconVisible) ? (0x0) : (0x4));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Worked case: an item whose isIconVisible() is true gives visibility 0 (VISIBLE);
            // false gives 4 (INVISIBLE), so the hidden icon still keeps its layout space.
            this.mTipContainer.setOnClickListener(itemJavaLangObjectNullTipClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTipHeader, itemText);
            this.mIconTip.setVisibility(itemIconVisibility);
        }
    }
    // Listener Stub Implementations
    public static class TipClickListener implements android.view.View.OnClickListener{
        public ImageTextViewModel value;
        /**
         * Returning null for a null value lets the caller pass the result straight to
         * setOnClickListener, which then clears the listener.
         */
        public TipClickListener setValue(ImageTextViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the item that the most recent pass stored.
            this.value.onTipClicked(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
