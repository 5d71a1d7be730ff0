/*
 * Holds typed references to the twenty-five views of a self-profile layout, which a subclass pulls
 * from its bindings array, plus a model field for that subclass to read. The constructor first
 * hands the count of observed fields to ViewDataBinding and then stores each view in its matching
 * final field, so every reference is fixed once construction ends. Clearing view tags and binding
 * values and listeners is left to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.items.SelfProfileViewModel;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Self-profile screen with twenty-five views: containers, three dividers, images, a scroll view
 * and a RecyclerView, plus a SelfProfileViewModel field.
 */
public abstract class DineDrawerViewBinding extends ViewDataBinding {
    /**
     * Despite the name, this is not the tree's root: the binding implementation fills it from slot
     * 17 and keeps the actual root, a RelativeLayout, in its own field.
     */
    public final LinearLayout rootLayout;
    /**
     * The three dividers are typed as plain View, so any view class in the layout can fill them
     * without a cast failure.
     */
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView badgeImage;
    public final LinearLayout statsLayout;
    public final LinearLayout infoLayout;
    public final LinearLayout tagLayout;
    public final ConstraintLayout summaryLayout;
    public final LinearLayout reviewLayout;
    public final LinearLayout photoLayout;
    public final ConstraintLayout bottomLayout;
    public final ScrollView scrollView;
    public final RecyclerView recyclerView;
    /**
     * The implementation class declares its own field named nameText, which hides this one, so
     * through a subclass-typed reference the name reaches a different TextView.
     */
    public final TextView nameText;
    /**
     * profileImage is a RoundedImageView, separate from the plain ImageView avatarImage.
     */
    public final RoundedImageView profileImage;
    public final RelativeLayout badgeLayout;
    public final TextView ageText;
    public final LinearLayout footerLayout;
    public final TextView bioText;
    public final ConstraintLayout rootCard;
    /**
     * Public and not final; stays null until assigned, and this class declares no setter for it.
     */
    public SelfProfileViewModel viewModel;

    /**
     * Nine LinearLayout arguments sit among the rest, so swapping two still compiles but binds the
     * wrong container; the order must match the field list exactly.
     */
    public DineDrawerViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout,
            View dividerTop, View dividerMiddle, View dividerBottom, LinearLayout headerLayout,
            LinearLayout bodyLayout, ImageView avatarImage, ImageView coverImage, ImageView badgeImage,
            LinearLayout statsLayout, LinearLayout infoLayout, LinearLayout tagLayout,
            ConstraintLayout summaryLayout, LinearLayout reviewLayout, LinearLayout photoLayout,
            ConstraintLayout bottomLayout, ScrollView scrollView, RecyclerView recyclerView, TextView nameText,
            RoundedImageView profileImage, RelativeLayout badgeLayout, TextView ageText,
            LinearLayout footerLayout, TextView bioText, ConstraintLayout rootCard) {
        // The superclass must be set up before any field is assigned; _localFieldCount sets how
        // many observable fields it tracks for change notifications.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.statsLayout = statsLayout;
        this.infoLayout = infoLayout;
        this.tagLayout = tagLayout;
        this.summaryLayout = summaryLayout;
        this.reviewLayout = reviewLayout;
        this.photoLayout = photoLayout;
        this.bottomLayout = bottomLayout;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.nameText = nameText;
        // Filled from slot 1, the same view that executeBindings gives the thumbnail image and the
        // user-self click listener.
        this.profileImage = profileImage;
        this.badgeLayout = badgeLayout;
        this.ageText = ageText;
        this.footerLayout = footerLayout;
        this.bioText = bioText;
        this.rootCard = rootCard;
    }
}
