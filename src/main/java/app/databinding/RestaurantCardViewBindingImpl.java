/*
 * Binds four plain values to a card layout of five views. Each setter stores its value, sets one
 * dirty bit and schedules a rebind, and executeBindings later writes only the views whose bits are
 * set. The bits are 0x1 email, 0x2 active, 0x4 firstName, 0x8 lastName and 0x10 invalidate-all,
 * and each view's mask pairs its value's bit with 0x10. The avatar image is loaded from the
 * firstName value, the subtitle shows lastName, the title shows email, and active decides whether
 * the premium icon is shown. No observable objects are registered, so changes arrive only through
 * the setters or setVariable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;

public class RestaurantCardViewBindingImpl extends RestaurantCardViewBinding  {

    /**
     * Both are null, so all five views are found through their binding tags and there are no
     * included layouts.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.ImageView avatarView;
    public final android.widget.ImageView premiumIcon;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView titleView;

    public RestaurantCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots) {
        // mapBindings fills five slots, 0 to 4, and slot 0 is the root FrameLayout.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    public RestaurantCardViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, which matches
        // onFieldChange always returning false.
        super(bindingComponent, roots[0], 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag drops the marker mapBindings used to find the view.
        this.rootLayout.setTag(null);
        this.avatarView = (android.widget.ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.premiumIcon = (android.widget.ImageView) bindings[2];
        this.premiumIcon.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[4];
        this.titleView.setTag(null);
        setRootTag(roots);
        // This replaces the field initializer's -1 with 0x10, so the first pass rewrites all four
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is inside every mask tested in executeBindings (0x11, 0x12, 0x14 and 0x18).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x10 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true only for the four known ids. The active value must be a non-null Boolean
        // because it is unboxed, and the other three must be String or null.
        boolean variableSet = true;
        if (BR.firstName == variableId) {
            setFirstName((String) variable);
        }
        else if (BR.lastName == variableId) {
            setLastName((String) variable);
        }
        else if (BR.email == variableId) {
            setEmail((String) variable);
        }
        else if (BR.active == variableId) {
            setActive((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstName(String FirstName) {
        this.mFirstName = FirstName;
        synchronized(this) {
            // The field is written before the bit is set under the lock. A pass that is already
            // running then either reads the new value or leaves the bit for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.firstName);
        super.requestRebind();
    }

    @Override
    public void setLastName(String LastName) {
        this.mLastName = LastName;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.lastName);
        super.requestRebind();
    }

    @Override
    public void setEmail(String Email) {
        this.mEmail = Email;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.email);
        super.requestRebind();
    }

    @Override
    public void setActive(boolean Active) {
        this.mActive = Active;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.active);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so bits set by a setter during this
            // pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String firstName = this.mFirstName;
        boolean active = this.mActive;
        java.lang.String lastName = this.mLastName;
        java.lang.String email = this.mEmail;

        // 0 is View.VISIBLE, which stays in place when active is true.
        int activeVisibility = 0;
        // Worked example: after setActive(false) alone the flags are 0x2. Since 0x2 & 0x12 is
        // non-zero, activeVisibility becomes GONE, while 0x14, 0x18 and 0x11 all miss, so the
        // other three views are left untouched.
        if ((dirtyFlags & 0x12L) != 0) {
                if ((dirtyFlags & 0x12L) != 0) {
                    if (active) {
                            // Records the chosen branch in the local copy only: 0x40 for true,
                            // 0x20 for false.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // the premium icon is gone unless active
                if (!active) {
                    activeVisibility = View.GONE;
                }
        }

        if ((0x14L & dirtyFlags) != 0) {
                    // This runs when firstName (0x4) or invalidate-all changed; the string is
                    // handed to the shared image helper.
                    dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.avatarView, firstName);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.premiumIcon.setVisibility(activeVisibility);
        }
        if ((0x18L & dirtyFlags) != 0) {
            // The adapter compares against the view's current text and skips the write when the
            // contents match.
            TextViewBindingAdapter.setText(this.subtitleView, lastName);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, email);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
