/*
 * Builds the in-app notification card binding. The constructor looks up nine slots, hands eight
 * views to the parent in a fixed order, keeps the root, and then schedules one binding pass. No
 * variables or observables are handled, so onFieldChange and setVariable return fixed answers and
 * executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;

public class OnlineSnackLiveNotificationViewBindingImpl extends OnlineSnackLiveNotificationViewBinding {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Index 0 is left for the root view. The ids fill slots 1 to 8, which the constructor
        // reads by number.
        viewsWithIds.put(R.id.notification_root, 1);
        viewsWithIds.put(R.id.notification_user_image, 2);
        viewsWithIds.put(R.id.notification_comment, 3);
        viewsWithIds.put(R.id.notification_button_area, 4);
        viewsWithIds.put(R.id.notification_no_button, 5);
        viewsWithIds.put(R.id.notification_no_button_label, 6);
        viewsWithIds.put(R.id.notification_yes_button, 7);
        viewsWithIds.put(R.id.notification_yes_button_label, 8);
    }

    /**
     * All bits are set until invalidateAll() resets them at the end of construction.
     */
    public long dirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public OnlineSnackLiveNotificationViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots hold indices 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    public OnlineSnackLiveNotificationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: rootLayout gets slot 4, titleText 3, leftCard
        // 5, subtitleText 6, contentLayout 1, photoImage 2, rightCard 7 and footerText 8.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (TextView) bindings[3]
                , (CardView) bindings[5]
                , (TextView) bindings[6]
                , (LinearLayout) bindings[1]
                , (RoundedImageView) bindings[2]
                , (CardView) bindings[7]
                , (TextView) bindings[8]
        );
        // This rootLayout is the subclass's own ConstraintLayout field and hides the parent's
        // LinearLayout of the same name, so inside this class the name refers to slot 0.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so there is nothing to react to.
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
            // Only bit 1 is used. executeBindings() clears it and writes no view, so hasPendingBindings() turns false after one
            // pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
