/*
 * Declares the base binding for a verification option layout, which holds four clickable
 * LinearLayout rows and a VerificationViewModel holder; subclasses supply setHolder, which stores
 * the holder and schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.verification.VerificationViewModel;

public abstract class VerificationItemSelectViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout profilePhoto;
    @NonNull
    public final LinearLayout profilePin;
    @NonNull
    public final LinearLayout succedActivityA;
    @NonNull
    public final LinearLayout succedActivityB;
    /**
     * Null until setHolder stores a holder; getHolder returns it as is.
     */
    public VerificationViewModel mHolder;

    /**
     * Each view argument is stored in the field at the same position, so callers must pass the
     * rows in this exact order.
     */
    public VerificationItemSelectViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout profilePhoto, LinearLayout profilePin,
            LinearLayout succedActivityA, LinearLayout succedActivityB) {
        super(_bindingComponent, _root, _localFieldCount);
        this.profilePhoto = profilePhoto;
        this.profilePin = profilePin;
        this.succedActivityA = succedActivityA;
        this.succedActivityB = succedActivityB;
    }

    public abstract void setHolder(@Nullable VerificationViewModel holder);

    public VerificationViewModel getHolder() {
        return mHolder;
    }
}
