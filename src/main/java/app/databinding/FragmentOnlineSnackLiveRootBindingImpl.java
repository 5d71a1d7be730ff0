/*
 * Binds a layout whose root ConstraintLayout holds a ViewPager2, with no layout variables. The
 * constructor maps the views, records this binding on the root and calls invalidateAll(), which
 * queues one pass. That pass only clears the dirty flags and touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dating.dine.dine.R;

public class FragmentOnlineSnackLiveRootBindingImpl extends FragmentOnlineSnackLiveRootBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The ViewPager2 is looked up by this id into slot 1 of the bindings array; slot 0 is the root
    // layout.
    sViewsWithIds.put(R.id.viewPager2, 1);
  }

  // views
  public final ConstraintLayout rootLayout;

  /**
   * Starting at -1L sets every bit, so hasPendingBindings() reports true until the first
   * executeBindings() resets the flags to 0.
   */
  public long mDirtyFlags = -1L;

  public FragmentOnlineSnackLiveRootBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public FragmentOnlineSnackLiveRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (ViewPager2) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // mapBindings() has already used this view's tag to place it in slot 0, so the tag is cleared.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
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
