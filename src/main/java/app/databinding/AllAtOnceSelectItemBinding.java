/*
 * Gives typed access to the views of one list item layout and inflates that layout through the
 * Android data binding library. Callers use an inflate method, which passes the layout resource,
 * parent and attach flag to ViewDataBinding.inflateInternal. The binding it returns exposes the
 * five views as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;

public abstract class AllAtOnceSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout allAtOnceSelectItemBackgroundView;
    @NonNull
    public final FrameLayout allAtOnceSelectView;
    @NonNull
    public final MaterialCardView allAtOnceUserCardView;
    @NonNull
    public final ImageView allAtOnceUserImage;
    @NonNull
    public final TextView allAtOnceUserName;

    /**
     * Passes the binding component, root view and local field count to the superclass before it
     * stores the view references. Each final field is assigned only here.
     */
    public AllAtOnceSelectItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout allAtOnceSelectItemBackgroundView, FrameLayout allAtOnceSelectView,
            MaterialCardView allAtOnceUserCardView, ImageView allAtOnceUserImage, TextView allAtOnceUserName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allAtOnceSelectItemBackgroundView = allAtOnceSelectItemBackgroundView;
        this.allAtOnceSelectView = allAtOnceSelectView;
        this.allAtOnceUserCardView = allAtOnceUserCardView;
        this.allAtOnceUserImage = allAtOnceUserImage;
        this.allAtOnceUserName = allAtOnceUserName;
    }

    @NonNull
    public static AllAtOnceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllAtOnceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is typed as this binding class without a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_at_once_select_item, root, attachToRoot, component);
    }
}
