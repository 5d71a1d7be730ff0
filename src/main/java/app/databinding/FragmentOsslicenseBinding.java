/*
 * Declares the abstract binding for the license fragment layout, with its two TextViews as public
 * final fields that the constructor fills. Callers get an instance through inflate. The
 * three-argument form adds the default binding component, and the four-argument form passes the
 * layout id to ViewDataBinding.inflateInternal and casts the returned binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentOsslicenseBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView licenseBodyView;
    public final android.widget.TextView licenseTitleView;

    /**
     * sourceId_ goes to the base class as its count of observed fields; the Impl passes 0.
     */
    public FragmentOsslicenseBinding(Object bindingComponent, View root_, int sourceId_
            , android.widget.TextView licenseBodyView_
            , android.widget.TextView licenseTitleView_
            ) {
        super(bindingComponent, root_, sourceId_);
        this.licenseBodyView = licenseBodyView_;
        this.licenseTitleView = licenseTitleView_;
    }

    public static FragmentOsslicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the component from androidx.databinding.DataBindingUtil.getDefaultComponent() to the overload below.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentOsslicenseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ((FragmentOsslicenseBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, dating.dine.dine.R.layout.fragment_osslicense, root, attachToRoot, bindingComponent));
    }
}
