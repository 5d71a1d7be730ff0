package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

/**
 * Binding for a layout of a root ConstraintLayout wrapping a FrameLayout, with no variables or
 * observed fields. The constructor looks both views up and calls invalidateAll, which sets
 * dirtyFlags to 0x1 and requests a rebind; executeBindings only resets the flag to 0.
 */
public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  @Nullable
  public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
  static {
    // Two slots result: the root at 0 and the view with id container at 1.
    VIEWS_WITH_IDS.put(R.id.container, 1);
  }
  // views
  @NonNull
  public final ConstraintLayout container;

  /**
   * All bits are set until the constructor's invalidateAll replaces them with 0x1.
   */
  public long dirtyFlags = -1;

  public ActivityAuthenticationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS));
  }

  public ActivityAuthenticationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    // Although named container, this field holds the root view from slot 0; the view whose id is
    // container sits in slot 1 and goes to the base constructor as a FrameLayout.
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and keeps nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound, so a rebind only clears the flag that hasPendingBindings checks.
      this.dirtyFlags = 0;
    }
  }
}
