/*
 * Declares the tutorial screen's views and a TutorialViewModel slot, and inflates
 * R.layout.fragment_tutorial into a binding. The views are four child bindings, three custom views
 * and a toolbar. Subclasses implement setViewModel, and getViewModel only reads the field it
 * shares with them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.restaurants.RestaurantSelectView;
import dating.dine.dine.tutorial.TutorialViewModel;

public abstract class FragmentTutorialBinding extends ViewDataBinding {
    public final PreRegistrationViewBinding actionBinding;
    public final RestaurantDetailListView detailListView;
    public final TutorialViewBinding errorBinding;
    public final TutorialBasicProfileViewBinding loadingBinding;
    public final AreaSelectionViewBinding headerBinding;
    public final RestaurantSelectView selectView;
    public final MultipleSelectionView selectionView;
    public final Toolbar toolbar;

    /**
     * Null until something assigns it; getViewModel returns it as it is.
     */
    public TutorialViewModel mViewModel;

    /**
     * Stores arguments under different names: tutorialBinding3 becomes headerBinding,
     * preregistrationBinding becomes actionBinding, tutorialBasicProfileBinding becomes
     * loadingBinding and tutorialBinding becomes errorBinding.
     */
    public FragmentTutorialBinding(Object component, View view, int id, AreaSelectionViewBinding tutorialBinding3, PreRegistrationViewBinding preregistrationBinding, MultipleSelectionView multipleSelectionView, RestaurantDetailListView restaurantDetailListView, RestaurantSelectView restaurantSelectView, Toolbar toolbar, TutorialBasicProfileViewBinding tutorialBasicProfileBinding, TutorialViewBinding tutorialBinding) {
        super(component, view, id);
        this.headerBinding = tutorialBinding3;
        this.actionBinding = preregistrationBinding;
        this.selectionView = multipleSelectionView;
        this.detailListView = restaurantDetailListView;
        this.selectView = restaurantSelectView;
        this.toolbar = toolbar;
        this.loadingBinding = tutorialBasicProfileBinding;
        this.errorBinding = tutorialBinding;
    }

    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // Casts the binding the library creates for this layout id; the cast fails if a different
        // class is tied to that layout.
        return (FragmentTutorialBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_tutorial, parent, attachToParent, component);
    }

    /**
     * Each implementation decides whether the model is stored in mViewModel and observed.
     */
    public abstract void setViewModel(TutorialViewModel viewModel);

    public TutorialViewModel getViewModel() {
        return mViewModel;
    }
}
