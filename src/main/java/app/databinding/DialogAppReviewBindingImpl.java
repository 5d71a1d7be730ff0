/*
 * Binds the app review dialog layout, a FrameLayout root with ten views found by id. A rating
 * panel holds a title, description, star view and OK button; a thanks panel holds a title,
 * description and two more text views. The two-argument constructor asks mapBindings for 11 slots,
 * and the three-argument constructor casts each slot into the field order the base constructor
 * takes. With no variables, invalidateAll sets a pending flag to 1 and executeBindings resets it
 * to 0.
 */
package app.databinding;

import android.view.View;

public class DialogAppReviewBindingImpl extends DialogAppReviewBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are the indexes used in the constructor casts. Slot 0 is reserved for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.app_review_container, 1);
        sViewsWithIds.put(dating.dine.dine.R.id.title_text_view, 2);
        sViewsWithIds.put(dating.dine.dine.R.id.description_text_view, 3);
        sViewsWithIds.put(dating.dine.dine.R.id.app_review_stars_view, 4);
        sViewsWithIds.put(dating.dine.dine.R.id.ok_button, 5);
        sViewsWithIds.put(dating.dine.dine.R.id.thanks_container, 6);
        sViewsWithIds.put(dating.dine.dine.R.id.thanks_title_text_view, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.thanks_description_text_view, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.move_to_store_text_view, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.not_now_text_view, 10);
    }
    // views
    public final android.widget.FrameLayout rootFrameLayout;

    public DialogAppReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public DialogAppReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: for example, slot 4 (app_review_stars_view) is
        // passed second and slot 2 (title_text_view) last. Renumbering an id therefore requires
        // the matching cast to change too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (dating.dine.dine.appReview.AppReviewStarsView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag attaches this binding to it.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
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
        // No fields are observed, because the base was given a local field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
