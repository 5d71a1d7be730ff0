/*
 * Concrete binding for the profile image item. It finds views by id through sViewsWithIds, passes
 * them to the base constructor and keeps the root SqueareLayout. It binds no data; the dirty flag
 * only records whether invalidateAll has run since the last executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.common.views.SqueareLayout;

public class UserProfileImageItemViewBindingImpl extends UserProfileImageItemViewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; slot 0 is left for the root, which is why
        // mapBindings is asked for 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.invisible_mask_view, 2);
        sViewsWithIds.put(R.id.popularity_icon_view, 3);
        sViewsWithIds.put(R.id.percent_text_view, 4);
        sViewsWithIds.put(R.id.edit_icon_view, 5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final SqueareLayout rootLayout;

    public UserProfileImageItemViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public UserProfileImageItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed by position, not by id: slot 5 (edit_icon_view) becomes
        // backgroundImage, 2 (invisible_mask_view) becomes divider, 4 (percent_text_view) becomes
        // labelText, 3 (popularity_icon_view) becomes iconImage and 1 (user_image) becomes
        // avatarImage.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (View) bindings[2]
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (RoundedImageView) bindings[1]
            );
        this.rootLayout = (SqueareLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x1 so the next frame runs executeBindings, which only resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
