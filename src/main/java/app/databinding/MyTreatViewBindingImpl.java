/*
 * Binds the my_treat_view layout to MyTreatViewBinding's five view fields plus its RelativeLayout
 * root, with no variables to apply. The first constructor collects six views through mapBindings,
 * with slot 0 the root and slots 1 to 5 from VIEWS_WITH_IDS, and forwards them to the second.
 * dirtyFlags, locked on this object, is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class MyTreatViewBindingImpl extends MyTreatViewBinding {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public MyTreatViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six is the slot count: the root plus the five ids in VIEWS_WITH_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        super.requestRebind();
    }

    public MyTreatViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same-typed ImageViews are placed by slot: slideView is slot 4 (treat_off_view),
        // overlayView slot 2 (treat_on_bg) and scaleView slot 3 (treat_on_image_view). tooltip is
        // slot 5 (my_treat_icon) and dropTarget slot 1 (treat_on_view).
        super(bindingComponent,
                root,
                0,
                (FrameLayout) bindings[5],
                (ImageView) bindings[4],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (RelativeLayout) bindings[1]);
        // -1 marks everything pending until invalidateAll below narrows it to 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.treat_on_view, 1);
        VIEWS_WITH_IDS.put(R.id.treat_on_bg, 2);
        VIEWS_WITH_IDS.put(R.id.treat_on_image_view, 3);
        VIEWS_WITH_IDS.put(R.id.treat_off_view, 4);
        VIEWS_WITH_IDS.put(R.id.my_treat_icon, 5);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
