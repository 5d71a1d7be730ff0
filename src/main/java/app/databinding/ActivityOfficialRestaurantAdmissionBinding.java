/*
 * Abstract binding for the official restaurant admission screen that holds fifteen view references
 * and the current view model. A subclass constructor maps the views and hands them in, in the
 * fixed order of the constructor parameters. setViewModel is left to that subclass, which
 * registers the model, stores it in mViewModel and schedules a rebind. getViewModel reads the
 * stored value back.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.DineDialogView;
import dating.dine.dine.officialRestaurant.OfficialRestaurantAdmissionViewModel;
import dating.dine.dine.officialRestaurant.OfficialRestaurantAuthorizeView;

/**
 * Dialog views whose view model is an OfficialRestaurantAdmissionViewModel. No getter exists, so
 * the assigned value is readable only through mViewModel.
 */
public abstract class ActivityOfficialRestaurantAdmissionBinding extends ViewDataBinding {

    /**
     * In the subclass, only rootLayout, titleText, subtitleText, descriptionText and the three
     * icons receive listeners, visibility or alpha. The other view fields are only exposed for
     * callers.
     */
    public final DineDialogView dialogView;
    public final RelativeLayout rootLayout;
    public final View divider;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView descriptionText;
    public final TextView firstText;
    public final TextView secondText;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final ImageView thirdIcon;
    public final OfficialRestaurantAuthorizeView authorizeView;
    public final DineDialogView closeDialogView;
    public final TextView actionText;
    public final RelativeLayout footerLayout;
    /**
     * Assigning this field directly skips the registration and dirty bit that setViewModel sets,
     * so the views are not rebound until some other change requests a pass.
     */
    public OfficialRestaurantAdmissionViewModel mViewModel;

    /**
     * There are fifteen arguments, including two DineDialogView, two RelativeLayout, three
     * ImageView and six TextView. Same-typed arguments are told apart only by position, so
     * reordering silently binds the wrong view.
     */
    public ActivityOfficialRestaurantAdmissionBinding(Object _bindingComponent, View _root, int _localFieldCount, DineDialogView dialogView, RelativeLayout rootLayout, View divider, TextView titleText, TextView subtitleText, TextView descriptionText, TextView firstText, TextView secondText, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, OfficialRestaurantAuthorizeView authorizeView, DineDialogView closeDialogView, TextView actionText, RelativeLayout footerLayout) {
        // The subclass passes 1 here, the single observable slot used for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogView = dialogView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.authorizeView = authorizeView;
        this.closeDialogView = closeDialogView;
        this.actionText = actionText;
        this.footerLayout = footerLayout;
    }

    public abstract void setViewModel(OfficialRestaurantAdmissionViewModel viewModel);

    /**
     * Returns null until a model is assigned, and after that whatever setViewModel last stored.
     */
    public OfficialRestaurantAdmissionViewModel getViewModel() {
        return mViewModel;
    }
}
