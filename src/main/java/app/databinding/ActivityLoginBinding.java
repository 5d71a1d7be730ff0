/*
 * Declares the login screen's base binding: a concrete subclass maps the layout, passes each view
 * to the constructor, and implements setViewModel. The constructor calls the superclass first and
 * then stores every view in its own final field, so the references never change afterwards. The
 * view model sits in a plain mutable field that getViewModel returns unchanged.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import dating.dine.dine.login.LoginViewModel;

import me.relex.circleindicator.CircleIndicator;

/**
 * Login screen views: header, banner pager with indicator, form area, footer and social row. All
 * view fields are final; mViewModel is public and null until set.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    public final ImageView logoImage;
    public final FrameLayout loginFormLayout;
    public final ImageView borderLineBottomView;
    public final ImageView borderLineUpperView;
    public final RelativeLayout headerLayout;
    public final TextView titleText;
    public final ImageView bannerImage;
    public final FrameLayout imageLayoutView;
    /**
     * Comes from the me.relex circleindicator library rather than the platform or AndroidX.
     */
    public final CircleIndicator pageIndicator;
    /**
     * A named ConstraintLayout passed like any other view; the layout root itself goes to the
     * superclass as _root.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The older androidx.viewpager ViewPager, not ViewPager2.
     */
    public final ViewPager viewPager;
    public final RelativeLayout footerLayout;
    public final TextView actionText;
    public final RelativeLayout buttonLayout;
    public final ImageView iconImage;
    public final FrameLayout contentLayout;
    public final TextView hintText;
    public final LinearLayout socialLayout;
    public final ImageView socialIcon;
    public final RelativeLayout bottomLayout;
    public final TextView walkthroughCaptionView;
    /**
     * Not final, unlike the view fields, so it can be replaced after construction.
     */
    public LoginViewModel mViewModel;

    /**
     * Six ImageViews, four RelativeLayouts, four TextViews and three FrameLayouts arrive by
     * position only, so a reordered argument of the same type compiles and binds the wrong view.
     */
    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView logoImage,
            FrameLayout loginFormLayout, ImageView borderLineBottomView, ImageView borderLineUpperView,
            RelativeLayout headerLayout, TextView titleText, ImageView bannerImage,
            FrameLayout imageLayoutView, CircleIndicator pageIndicator, ConstraintLayout rootLayout,
            ViewPager viewPager, RelativeLayout footerLayout, TextView actionText,
            RelativeLayout buttonLayout, ImageView iconImage, FrameLayout contentLayout,
            TextView hintText, LinearLayout socialLayout, ImageView socialIcon,
            RelativeLayout bottomLayout, TextView walkthroughCaptionView) {
        // Must run before the assignments below; while the superclass constructor runs, every view
        // field here is still null.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes to the field of the same name, in parameter order; a null argument
        // is stored as null without a check.
        this.logoImage = logoImage;
        this.loginFormLayout = loginFormLayout;
        this.borderLineBottomView = borderLineBottomView;
        this.borderLineUpperView = borderLineUpperView;
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.bannerImage = bannerImage;
        this.imageLayoutView = imageLayoutView;
        this.pageIndicator = pageIndicator;
        this.rootLayout = rootLayout;
        this.viewPager = viewPager;
        this.footerLayout = footerLayout;
        this.actionText = actionText;
        this.buttonLayout = buttonLayout;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.socialLayout = socialLayout;
        this.socialIcon = socialIcon;
        this.bottomLayout = bottomLayout;
        this.walkthroughCaptionView = walkthroughCaptionView;
    }

    /**
     * Only a setter is declared; the public mViewModel field can also be read directly.
     */
    public abstract void setViewModel(LoginViewModel viewModel);

    /**
     * Returns the field as it stands, so callers get null until a model has been assigned.
     */
    public LoginViewModel getViewModel() {
        return mViewModel;
    }
}
