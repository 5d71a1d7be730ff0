/*
 * Binding for a layout of eight id-looked-up views under a root ConstraintLayout: a header with a
 * title and a cancel text, an area frame, a ViewPager2, and a footer with back and next buttons.
 * It binds no data; the dirty flag only tracks whether the pending rebind has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ActivityAutoTutorialBindingImpl extends ActivityAutoTutorialBinding{
  public final ConstraintLayout rootLayout18;

      public ActivityAutoTutorialBindingImpl( androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Nine slots: 0 for the root layout, and 1 to 8 for the ids in viewIdMap.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includedLayouts, viewIdMap));
    }

      @Override
      public boolean onFieldChange(int i, Object obj, int i2) {
              return false;
      }

      @Override
      public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

      @Override
      public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

      @Override
      public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

      public ActivityAutoTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object [] objArray) {
        // Passes the views to the base in its own order, not slot order: slots 7 and 8 (footer
        // back and next buttons), 3 and 2 (header cancel and title texts), then 4, 6, 1 and 5 (the
        // view pager). 0 means no observed local fields.
        super(bindingComponent, view, 0, (androidx.appcompat.widget.AppCompatButton) objArray[7], (androidx.appcompat.widget.AppCompatButton) objArray[8], (android.widget.TextView) objArray[3], (android.widget.TextView) objArray[2], (android.widget.FrameLayout) objArray[4], (android.widget.LinearLayout) objArray[6], (androidx.constraintlayout.widget.ConstraintLayout) objArray[1], (androidx.viewpager2.widget.ViewPager2) objArray[5]);
        // Sets all bits first; the invalidateAll call at the end replaces them with 1, so pending
        // work is reported until executeBindings clears it.
        this.dirtyFlags = -1L;
        this.rootLayout18 = (androidx.constraintlayout.widget.ConstraintLayout) objArray[0];
        this.rootLayout18.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

      public static final android.util.SparseIntArray viewIdMap;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // Each id's number is its slot in the bindings array.
        viewIdMap.put(dating.dine.dine.R.id.header_layout, 1);
        viewIdMap.put(dating.dine.dine.R.id.auto_tutorial_header_title, 2);
        viewIdMap.put(dating.dine.dine.R.id.auto_tutorial_header_cancel, 3);
        viewIdMap.put(dating.dine.dine.R.id.auto_tutorial_qa_area, 4);
        viewIdMap.put(dating.dine.dine.R.id.view_pager, 5);
        viewIdMap.put(dating.dine.dine.R.id.footer_layout, 6);
        viewIdMap.put(dating.dine.dine.R.id.auto_tutorial_footer_back_button, 7);
        viewIdMap.put(dating.dine.dine.R.id.auto_tutorial_footer_next_button, 8);
    }

      /**
       * Defaults to 0, but the constructor assigns it before anything reads it.
       */
      public long dirtyFlags;

      public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns true for every id without storing anything.
    boolean variableSet = true;
    return variableSet;
  }
}
