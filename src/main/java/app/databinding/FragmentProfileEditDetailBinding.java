/*
 * Declares a typed view holder for the profile detail edit screen. The constructor receives the
 * already-inflated views and keeps each one in a public final field, so callers reach the views
 * directly instead of looking them up by id. The root view, the binding component and the
 * observable-slot count go straight to ViewDataBinding. The attached presenter lives in
 * mViewModel: a subclass sets it through setViewModel, and getViewModel only reads the field back.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.user.editprofile.detail.EditProfileDetailPresenter;

/**
 * Abstract because setViewModel has no body here, so a concrete subclass must supply it before a
 * binding can be created.
 */
public abstract class FragmentProfileEditDetailBinding extends ViewDataBinding {

    public final Button primaryButton;

    public final Button secondaryButton;

    public final NestedScrollView scrollView;

    public final View divider;

    public final LinearLayout container;

    public final ConstraintLayout headerLayout;

    public final CardView card;

    public final FrameLayout frame;

    public final RecyclerView list;

    public final RecyclerView secondaryList;

    public final MultipleSelectionView selectionView;

    public final ConstraintLayout footerLayout;

    public final ConstraintLayout bottomLayout;

    public final CardView secondaryCard;

    public final FrameLayout secondaryFrame;

    public final RecyclerView detailList;

    /**
     * Null until a subclass assigns it. getViewModel returns it as it is, so callers must handle a
     * missing presenter.
     */
    @Nullable
    public EditProfileDetailPresenter mViewModel;

    /**
     * Parameters are matched to fields by position, not by name: the fourth argument becomes
     * primaryButton, the fifth secondaryButton, and so on until the last becomes detailList.
     */
    public FragmentProfileEditDetailBinding(Object bindingComponent, View review2, int readMessage,
                                        Button detailTextLeft, Button detailTextCenter, NestedScrollView detailTextRight, View detailImage,
                                        LinearLayout detailLayoutLeft, ConstraintLayout detailLayoutCenter, CardView detailLayoutRight, FrameLayout likeBlock, RecyclerView likeButton, RecyclerView primaryList, MultipleSelectionView detailTextTitle,
                                        ConstraintLayout showCancelLayout, ConstraintLayout checkLayout, CardView cancelButton, FrameLayout showCancelLayoutRight, RecyclerView likeTitle) {
        // Must run first, as Java requires. ViewDataBinding keeps the root view and reserves
        // readMessage slots for observed objects.
        super(bindingComponent, review2, readMessage);
        this.primaryButton = detailTextLeft;
        this.secondaryButton = detailTextCenter;
        this.scrollView = detailTextRight;
        this.divider = detailImage;
        this.container = detailLayoutLeft;
        this.headerLayout = detailLayoutCenter;
        this.card = detailLayoutRight;
        this.frame = likeBlock;
        this.list = likeButton;
        this.secondaryList = primaryList;
        this.selectionView = detailTextTitle;
        this.footerLayout = showCancelLayout;
        this.bottomLayout = checkLayout;
        this.secondaryCard = cancelButton;
        this.secondaryFrame = showCancelLayoutRight;
        this.detailList = likeTitle;
    }

    /**
     * Takes a nullable presenter. Callers wire the screen through this method rather than by
     * writing mViewModel directly.
     */
    public abstract void setViewModel(@Nullable EditProfileDetailPresenter profileEdit);

    public EditProfileDetailPresenter getViewModel() {
        return mViewModel;
    }
}
