/*
 * Builds the concrete binding for a layout with no variables. It looks up the layout's views into
 * a seven-slot array, hands six of them to the base class, keeps the root FrameLayout and tracks a
 * single dirty flag. Construction ends with invalidateAll, so a rebind is requested, but
 * executeBindings only clears the flag because nothing here is bound to data.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.message.spreq.SpecialRequestView;
import dating.dine.dine.restaurants.RestaurantDetailListView;

public class ExtOnlineSnackViewBindingImpl extends ExtOnlineSnackViewBinding {
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new android.util.SparseIntArray();

    public long dirtyFlags = -1;
    public final FrameLayout rootLayout;

    static {
        // These ids fill slots 1 to 6; slot 0 holds the root view.
        viewsWithIds.put(R.id.user_detail_layout, 1);
        viewsWithIds.put(R.id.restaurantDetailListView, 2);
        viewsWithIds.put(R.id.unlock_view, 3);
        viewsWithIds.put(R.id.special_request_view, 4);
        viewsWithIds.put(R.id.sp_req_animation_view, 5);
        viewsWithIds.put(R.id.notification_view, 6);
    }

    public ExtOnlineSnackViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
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
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public ExtOnlineSnackViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By id, notification_view becomes specialRequestBanner, sp_req_animation_view becomes
        // userDetailContainer and user_detail_layout becomes footerLayout.
        super(bindingComponent, root, 0, (TextView) bindings[6], (RestaurantDetailListView) bindings[2], (FrameLayout) bindings[5], (SpecialRequestView) bindings[4], (UnlockView) bindings[3], (FrameLayout) bindings[1]);
        this.rootLayout = (FrameLayout) bindings[0];
        // The root's lookup tag is cleared once mapping is done, and setRootTag then ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
