/*
 * Binds a layout whose only captured view is one FrameLayout, kept in the final container field.
 * Callers use inflate, which passes the default binding component to inflateInternal. That method
 * asks ViewDataBinding to inflate the fragment_parent_snack resource and casts the binding it
 * builds to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public abstract class FragmentParentSnackBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public FragmentParentSnackBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    @NonNull
    public static FragmentParentSnackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentParentSnackBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding ViewDataBinding creates for this layout extends this
        // abstract class; otherwise it throws ClassCastException.
        return (FragmentParentSnackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_snack, root, attachToRoot, component);
    }
}
