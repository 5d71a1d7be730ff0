/*
 * Abstract data-binding base for the snack tutorial layout that holds nine view references and the
 * current presenter. The concrete binding finds the views in the inflated layout, passes them up
 * through the constructor, and implements setViewModel. The inflate path goes through
 * DataBindingUtil's default component, and its result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.tutorial.SnackTutorialPresenter;

/**
 * Abstract base for fragment_online_snack_tutorial with a SnackTutorialPresenter variable.
 */
public abstract class FragmentOnlineSnackTutorialBinding extends ViewDataBinding {

    /**
     * All view fields are final and set only in the constructor, so each keeps the view passed in
     * for the life of the binding.
     */
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ViewPager2 pager;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatButton nextButton;
    @NonNull
    public final LinearLayout dotsLayout;
    @NonNull
    public final AppCompatButton skipButton;
    @NonNull
    public final TextView pageTitleView;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final TextView pageCounterView;
    /**
     * Null until setViewModel is called on the concrete binding.
     */
    @Nullable
    public SnackTutorialPresenter mViewModel;

    /**
     * Parameter order differs from field order, with container and pager last.
     * nextButton/skipButton and pageTitleView/pageCounterView share types, so swapping them still
     * compiles.
     */
    public FragmentOnlineSnackTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar, AppCompatButton nextButton, LinearLayout dotsLayout
        , AppCompatButton skipButton, TextView pageTitleView, ConstraintLayout contentLayout
        , TextView pageCounterView, FrameLayout container, ViewPager2 pager) {
        // The local field count tells the base how many observable registrations may exist; the
        // tutorial subclass passes 1, for the presenter.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter is stored in the field of the same name, so the assignment order here has
        // no effect.
        this.container = container;
        this.pager = pager;
        this.progressBar = progressBar;
        this.nextButton = nextButton;
        this.dotsLayout = dotsLayout;
        this.skipButton = skipButton;
        this.pageTitleView = pageTitleView;
        this.contentLayout = contentLayout;
        this.pageCounterView = pageCounterView;
    }

    /**
     * The tutorial subclass registers the presenter as observed field 0, stores it in mViewModel,
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable SnackTutorialPresenter viewModel);

    @NonNull
    public static FragmentOnlineSnackTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component held by DataBindingUtil, which may be null.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentOnlineSnackTutorialBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while fragment_online_snack_tutorial maps to this binding class.
        return (FragmentOnlineSnackTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_tutorial, root, attachToRoot, component);
    }

    /**
     * Reads mViewModel directly, with no registration or rebind.
     */
    public SnackTutorialPresenter getViewModel() {
        return mViewModel;
    }
}
