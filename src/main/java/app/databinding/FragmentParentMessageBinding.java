/*
 * Abstract binding for the parent message layout, holding one FrameLayout, container, which the
 * constructor sets. inflate passes the default binding component to inflateWithComponent, which
 * inflates the layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentParentMessageBinding extends ViewDataBinding {
   
      /**
       * The int goes to the base class as its count of observed fields; the Impl passes 0.
       * frameLayout becomes container.
       */
      public FragmentParentMessageBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.container = frameLayout;
    }

      public static FragmentParentMessageBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

      @Deprecated public static FragmentParentMessageBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast succeeds only while this layout's binding class is a subtype of
        // FragmentParentMessageBinding.
        return (FragmentParentMessageBinding) ViewDataBinding.inflateInternal(layoutInflater, dating.dine.dine.R.layout.fragment_parent_message, viewGroup, z, obj);
    }

      public final FrameLayout container;
}
