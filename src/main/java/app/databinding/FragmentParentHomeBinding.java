/*
 * Abstract binding for the parent home layout, holding one FrameLayout, contentLayout, which the
 * constructor assigns once. inflate without a component supplies DataBindingUtil's default one.
 * The deprecated overload inflates the layout through ViewDataBinding.inflateInternal and casts
 * the result, which throws ClassCastException if the binding made for that layout is not this
 * type.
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

public abstract class FragmentParentHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentLayout;

    /**
     * _localFieldCount is the number of observed slots the base class reserves; the Impl passes 0.
     */
    public FragmentParentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout contentLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static FragmentParentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentParentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentParentHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_parent_home, root, attachToRoot, component);
    }
}
