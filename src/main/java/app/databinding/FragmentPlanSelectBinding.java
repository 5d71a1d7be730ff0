/*
 * Gives code typed access to fragment_plan_select. Callers obtain an instance through inflate,
 * which passes the layout id to ViewDataBinding.inflateInternal, and then attach a
 * PlanSelectViewModel through the abstract setViewModel. getViewModel only returns the stored
 * field, so a read before any setViewModel call yields null. Everything else on the object is a
 * fixed view reference filled in by the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import dating.dine.dine.R;
import dating.dine.dine.planSelect.PlanSelectViewModel;

/**
 * Holds every view of fragment_plan_select that has an id, plus the PlanSelectViewModel bound to
 * it. The view fields are set once; only mViewModel changes.
 */
public abstract class FragmentPlanSelectBinding extends ViewDataBinding {
    public final ImageButton backButton;

    public final NestedScrollView scrollView;

    public final ConstraintLayout contentLayout;

    public final LinearLayout bottomLayout;

    public final FrameLayout loadingFrame;

    public final LinearLayout planListLayout;

    public final CardView cardBottom;

    public final CardView cardTop;

    /**
     * Public and writable, so assigning it directly bypasses setViewModel; getViewModel reads
     * whatever was stored, either way.
     */
    public PlanSelectViewModel mViewModel;

    public final LinearLayout priceLayout;

    public final TextView priceText;

    public final LinearLayout featureLayoutOne;

    public final LinearLayout featureLayoutTwo;

    public final TextView featureTextOne;

    public final TextView featureTextTwo;

    public final TextView featureTextThree;

    public final TextView featureTextFour;

    public final TextView noteText;

    public final TextView detailText;

    public final TextView subtitleText;

    public final TextView titleText;

    public final MaterialButton confirmButton;

    public final CoordinatorLayout coordinatorLayout;

    /**
     * Twenty-two views are passed positionally, in an order unrelated to the field declarations.
     * Nine parameters are TextView, five are LinearLayout and two are CardView, so exchanging two
     * of the same type compiles but wires fields to the wrong views. Any change to this signature
     * must keep every caller's argument order in step.
     */
    public FragmentPlanSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, CoordinatorLayout coordinatorLayout,
            CardView cardTop, CardView cardBottom, ConstraintLayout contentLayout,
            LinearLayout planListLayout, FrameLayout loadingFrame,
            MaterialButton confirmButton, TextView titleText, LinearLayout priceLayout,
            TextView priceText, LinearLayout featureLayoutOne,
            LinearLayout featureLayoutTwo, TextView featureTextOne,
            TextView featureTextTwo, TextView featureTextThree,
            TextView featureTextFour, TextView noteText, TextView detailText,
            TextView subtitleText, NestedScrollView scrollView,
            LinearLayout bottomLayout) {
        // Java requires the super call first. The base class receives the root view and the number
        // of observable local fields it tracks for rebinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.coordinatorLayout = coordinatorLayout;
        this.cardTop = cardTop;
        this.cardBottom = cardBottom;
        this.contentLayout = contentLayout;
        this.planListLayout = planListLayout;
        this.loadingFrame = loadingFrame;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.priceLayout = priceLayout;
        this.priceText = priceText;
        this.featureLayoutOne = featureLayoutOne;
        this.featureLayoutTwo = featureLayoutTwo;
        this.featureTextOne = featureTextOne;
        this.featureTextTwo = featureTextTwo;
        this.featureTextThree = featureTextThree;
        this.featureTextFour = featureTextFour;
        this.noteText = noteText;
        this.detailText = detailText;
        this.subtitleText = subtitleText;
        this.scrollView = scrollView;
        this.bottomLayout = bottomLayout;
    }

    public static FragmentPlanSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, null when none was registered, so
        // callers without a component can use the short form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlanSelectBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Returns the binding instance the library associates with this layout id, cast to this
        // type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_plan_select, root, attachToRoot, component);
    }

    /**
     * Implemented by the concrete subclass, which stores the model in mViewModel.
     */
    public abstract void setViewModel(PlanSelectViewModel viewModel);

    /**
     * Returns null until setViewModel or a direct assignment has stored a model.
     */
    public PlanSelectViewModel getViewModel() {
        return mViewModel;
    }
}
