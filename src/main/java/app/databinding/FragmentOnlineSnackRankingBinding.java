/*
 * Binds a layout made of a single FrameLayout, with no layout variables. The abstract outer class
 * holds that view and inflates the layout through ViewDataBinding.inflateInternal. The nested Impl
 * maps the root into slot 0, records itself on it and queues one binding pass. The pass only
 * clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class FragmentOnlineSnackRankingBinding extends androidx.databinding.ViewDataBinding {
  public final FrameLayout container;

  public FragmentOnlineSnackRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Delegates with the default binding component set on DataBindingUtil.
   */
  public static FragmentOnlineSnackRankingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOnlineSnackRankingBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, Object component) {
    // inflateInternal() returns the binding created for this layout resource, which is cast to
    // this type.
    return (FragmentOnlineSnackRankingBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.fragment_online_snack_ranking, root, attachToRoot, component);
  }

  public static class FragmentOnlineSnackRankingBindingImpl extends FragmentOnlineSnackRankingBinding {
      public static final ViewDataBinding.IncludedLayouts includes = null;
      /**
       * No view is looked up by id, because the only slot is the root, slot 0.
       */
      public static final SparseIntArray viewsWithIds = null;

      /**
       * Starting at -1L keeps hasPendingBindings() true until the first executeBindings() resets
       * the flags to 0.
       */
      public long dirtyFlags = -1L;

      public FragmentOnlineSnackRankingBindingImpl(DataBindingComponent bindingComponent, View view) {
          this(bindingComponent, view,
                  ViewDataBinding.mapBindings(bindingComponent, view, 1, includes, viewsWithIds));
      }

      public FragmentOnlineSnackRankingBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
          // The root FrameLayout is also the container view, with 0 observed fields.
          super(bindingComponent, view, 0,
                  (FrameLayout) bindings[0]);
          // mapBindings() has already used the root's tag to place it, so the tag is cleared.
          this.container.setTag(null);

          setRootTag(view);
          invalidateAll();
      }

      @Override
      public void executeBindings() {
          // There are no variables, so a pass binds nothing; clearing the flags is what turns
          // hasPendingBindings() false.
          synchronized (this) {
              dirtyFlags = 0;
          }
      }

      @Override
      public boolean hasPendingBindings() {
          synchronized (this) {
              return dirtyFlags != 0;
          }
      }

      @Override
      public void invalidateAll() {
          synchronized (this) {
              // Bit 1 alone marks a pending pass, which requestRebind() then schedules.
              dirtyFlags = 1L;
          }
          requestRebind();
      }

      @Override
      public boolean setVariable(int variableId, Object variable) {
          boolean variableSet = true;
          return variableSet;
      }

      @Override
      public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
          return false;
      }
  }
}
