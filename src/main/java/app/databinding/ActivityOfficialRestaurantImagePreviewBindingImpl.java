/*
 * Concrete binding for the image preview layout, which has no variables. The two-argument
 * constructor asks mapBindings for three slots: the root at slot 0 and the two ids in
 * sViewsWithIds at slots 1 and 2. It hands those slots to the base class and then calls
 * invalidateAll. executeBindings only clears dirtyFlags, so the flag records just whether a rebind
 * is pending, and no view is ever written.
 */
package app.databinding;

import dating.dine.dine.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;


public class ActivityOfficialRestaurantImagePreviewBindingImpl extends ActivityOfficialRestaurantImagePreviewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slot indexes into the array that mapBindings returns; slot 0 is the root,
        // which is why three slots are requested.
        sViewsWithIds.put(R.id.photo_view, 1);
        sViewsWithIds.put(R.id.close_image_view, 2);
    }
    public final FrameLayout rootLayout;
    /**
     * Starts at -1, with all bits set, but the constructor's invalidateAll replaces it with 1
     * before any other use.
     */
    public long dirtyFlags = -1;

    public ActivityOfficialRestaurantImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }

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
            dirtyFlags = 1;
        }
        // Setting one bit makes hasPendingBindings return true; requestRebind then schedules
        // executeBindings, which sets the flag back to 0.
        requestRebind();    }

    @Override
    public boolean onFieldChange(int i, Object o, int i2) {
        return false;
    }
    public ActivityOfficialRestaurantImagePreviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (close_image_view) becomes photoImage and slot 1 (photo_view) becomes zoomImage;
        // the 0 means no observable fields are registered.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (PhotoView) bindings[1]);

        this.rootLayout = (FrameLayout) bindings[0];
        // The mapped root FrameLayout's tag is cleared, and setRootTag then links the root view to
        // this binding so the binding can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
