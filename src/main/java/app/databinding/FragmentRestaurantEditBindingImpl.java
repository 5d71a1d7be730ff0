/*
 * Concrete binding for the restaurant edit layout, which binds no variables: it only locates the
 * root FrameLayout, the selection view and the detail list view and keeps a pending-rebind flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.restaurants.RestaurantSelectView;

public class FragmentRestaurantEditBindingImpl extends FragmentRestaurantEditBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives the selection view slot 1 and the detail list view slot 2 of the bindings array; slot 0
   * is the root, cast to FrameLayout in the constructor.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.restaurant_selection, 1);
    sViewsWithIds.put(R.id.restaurant_detail_list_view, 2);
  }

  // views
  public final FrameLayout rootLayout;

  /**
   * Starts at -1, all bits set, so hasPendingBindings reports true until the first executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = -1;

  public FragmentRestaurantEditBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public FragmentRestaurantEditBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RestaurantDetailListView) bindings[2], (RestaurantSelectView) bindings[1]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is ever registered here, so a field change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // no bound variables, only the pending flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for any id and stores nothing, so a caller setting a variable sees success
    // whatever it passes.
    boolean variableSet = true;
    return variableSet;
  }
}
