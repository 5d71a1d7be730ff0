/*
 * Declares the view fields and view-model slot for the layout fragment_with_draw, plus static
 * entry points that inflate that layout through the data-binding runtime. The runtime builds the
 * concrete subclass, and the result is cast here. Callers then assign a WithdrawViewModel with
 * setViewModel and read it back through getViewModel. The view references are final and fixed at
 * construction, so a binding only ever points at the views of the layout it was inflated from.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;
import dating.dine.dine.abouts.WithdrawViewModel;

public abstract class FragmentWithDrawBinding extends ViewDataBinding {
    /**
     * The int is passed through as the count of observable local fields the runtime tracks. The
     * six views arrive already looked up, in this parameter order, from the bindings array the
     * subclass builds.
     */
    public FragmentWithDrawBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, RelativeLayout relativeLayout2, TextView textView2, RecyclerView recyclerView, RelativeLayout relativeLayout3) {
        super(obj, view, i);
        this.rootPanel = relativeLayout;
        this.titleText = textView;
        this.contentPanel = relativeLayout2;
        this.subtitleText = textView2;
        this.itemList = recyclerView;
        this.footerPanel = relativeLayout3;
    }

      /**
       * Uses the application-wide default component, so callers need not supply one; the boolean
       * says whether the inflated root is attached to viewGroup.
       */
      public static FragmentWithDrawBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

      @Deprecated public static FragmentWithDrawBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast holds only if the runtime maps fragment_with_draw to a subclass of this type.
        return (FragmentWithDrawBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_with_draw, viewGroup, z, obj);
    }

      /**
       * The concrete binding implements this setter. mViewModel stays null until a model is
       * assigned.
       */
      public abstract void setViewModel(WithdrawViewModel viewModel);

      public final RelativeLayout contentPanel;
      public final TextView subtitleText;
      public final RecyclerView itemList;
      public final RelativeLayout footerPanel;
      public final TextView titleText;
      public final RelativeLayout rootPanel;
      /**
       * Public and non-final, so it can be read directly as well as through getViewModel; the
       * subclass reads it on each binding pass.
       */
      public WithdrawViewModel mViewModel;

    public WithdrawViewModel getViewModel() {
        return mViewModel;
    }
}
