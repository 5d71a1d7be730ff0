/*
 * Holds direct, typed references to every view of a match card list item so that code filling the
 * card can reach each view without looking it up by id. The abstract class extends
 * ViewDataBinding: its only constructor hands the binding component, root view and local field
 * count to the base class, then stores each passed view in the public final field of the same
 * name. Nothing here reads or changes the views. All behaviour comes from ViewDataBinding and from
 * the concrete subclass that creates the instance, which must supply every view in the
 * constructor's fixed parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Being abstract, it can only be created through a subclass. It declares no abstract methods
 * itself, so the abstract methods a subclass must implement come from ViewDataBinding.
 */
public abstract class AutoSuggestionListMatchCardItemBinding extends ViewDataBinding {
    /**
     * Each field is public and final, so callers anywhere may read it but never replace it, while
     * the view it points to stays fully mutable (text, visibility, listeners).
     */
    public final ConstraintLayout autoSuggestionListMatchArea;

    /**
     * Typed as RoundedImageView rather than ImageView so callers can use that library's own
     * methods on the icon without a cast.
     */
    public final RoundedImageView autoSuggestionListMatchCardItemUserIconView;

    /**
     * The ImageView fields are declared in a different order from the constructor parameters.
     * Fields are matched to arguments by name in the assignments, so reordering these declarations
     * is harmless while reordering parameters changes which view lands where.
     */
    public final ImageView autoSuggestionListMatchCardItemBadge;

    public final ImageView autoSuggestionListMatchCardItemCourseResearveButton;

    public final ImageView autoSuggestionListMatchCardItemResearveButton;

    /**
     * The unread indicators (ResearveUnreadDot, CourseResearveUnreadDot, UserMessageUnread) are
     * plain ImageViews, and this class never sets their visibility, so showing or hiding them is
     * entirely the caller's job.
     */
    public final ImageView autoSuggestionListMatchCardItemResearveUnreadDot;

    public final ImageView autoSuggestionListMatchCardItemTreatImageView;

    public final ImageView autoSuggestionListMatchCardItemUserMessageUnread;

    public final ImageView autoSuggestionMessageChatButton;

    public final ImageView autoSuggestionListMatchCardItemChatButton;

    public final ImageView autoSuggestionListMatchCardItemCourseResearveUnreadDot;

    /**
     * This class only holds the autoSuggestionListMatchCardItemRestaurantViewPager and autoSuggestionListMatchCardItemRestaurantViewPagerIndicator; nothing here attaches the indicator to
     * the autoSuggestionListMatchCardItemRestaurantViewPager.
     */
    public final ViewPager2 autoSuggestionListMatchCardItemRestaurantViewPager;

    /**
     * The container fields keep their concrete layout types, so a caller can use layout-specific
     * members without casting; each is still an ordinary View that can be shown or hidden through
     * setVisibility.
     */
    public final FrameLayout autoSuggestionListMatchCardItemConfirmArea;

    public final FrameLayout autoSuggestionListMatchCardItemReviewArea;

    public final ConstraintLayout autoSuggestionListMatchCardItemCourseMessageArea;

    public final ConstraintLayout autoSuggestionListMatchCardItemNoticeMessageError;

    public final ConstraintLayout autoSuggestionListMatchCardItemNoticeMessageNormal;

    public final ConstraintLayout autoSuggestionListMatchCardItemResearveArea;

    public final ConstraintLayout autoSuggestionListMatchCardItemUserArea;

    public final ConstraintLayout autoSuggestionMessageArea;

    public final LinearLayout autoSuggestionListMatchCardItemIcDinnerTimeArea;

    public final LinearLayout autoSuggestionListMatchCardItemIcLaunchTimeArea;

    /**
     * Breaks the naming prefix shared by the other fields but is bound the same way, taking the
     * LinearLayout passed between the IcLaunchTimeArea and LimitTime parameters.
     */
    public final LinearLayout listLayoutThree;

    public final LinearLayout autoSuggestionListMatchCardItemLimitTime;

    public final LinearLayout autoSuggestionListMatchCardItemTreatArea;

    public final LinearLayout autoSuggestionMessageLimitTime;

    /**
     * CircleIndicator3 is the indicator variant built for ViewPager2. To show page dots for the
     * pager field, a caller has to call setViewPager on it, normally after the pager's adapter is
     * set, because the indicator takes its dot count from that adapter.
     */
    public final CircleIndicator3 autoSuggestionListMatchCardItemRestaurantViewPagerIndicator;

    public final TextView autoSuggestionListMatchCardItemCategoryLabel;

    public final TextView autoSuggestionListMatchCardItemConfirmButton;

    public final TextView autoSuggestionListMatchCardItemCourseReservationStatusLabel;

    public final TextView autoSuggestionListMatchCardItemIcDinnerTime;

    public final TextView autoSuggestionListMatchCardItemIcLaunchTime;

    /**
     * The Hh and Mm TextViews come in two pairs, one for the card and one for the message area.
     * Each pair is passed right after its own LimitTime LinearLayout, so keep those
     * three-parameter groups together when editing the parameter list.
     */
    public final TextView autoSuggestionListMatchCardItemLimitTimeHh;

    public final TextView autoSuggestionListMatchCardItemLimitTimeMm;

    /**
     * The Ng, Ok, Confirm and Review buttons are TextViews rather than Button instances, and this
     * class attaches no click listener to any of them.
     */
    public final TextView autoSuggestionListMatchCardItemNgButton;

    public final TextView autoSuggestionListMatchCardItemNoticeMessageErrorLabel;

    public final TextView autoSuggestionListMatchCardItemNoticeMessageNormalLabel;

    public final TextView autoSuggestionListMatchCardItemOkButton;

    public final TextView autoSuggestionListMatchCardItemReviewButton;

    public final TextView autoSuggestionListMatchCardItemSummary;

    public final TextView autoSuggestionListMatchCardItemTreatUserName;

    public final TextView autoSuggestionListMatchCardItemUserName;

    public final TextView autoSuggestionMessageLimitTimeHh;

    public final TextView autoSuggestionMessageLimitTimeMm;

    public final TextView autoSuggestionMessageMainMessage;

    public final TextView autoSuggestionMessageOverviewMessage;

    /**
     * The number in each field name gives its position among parameters of its own type, not its
     * place overall. For example, autoSuggestionListMatchCardItemIcLaunchTime is the fifth TextView but the 13th parameter. Inserting
     * a view shifts every later number, and swapping two views of the same type still compiles.
     * RoundedImageView is an ImageView subclass, so autoSuggestionListMatchCardItemUserIconView would also fit an ImageView slot.
     */
    public AutoSuggestionListMatchCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout autoSuggestionListMatchArea, ImageView autoSuggestionListMatchCardItemBadge, TextView autoSuggestionListMatchCardItemCategoryLabel,
            ImageView autoSuggestionListMatchCardItemChatButton, FrameLayout autoSuggestionListMatchCardItemConfirmArea, TextView autoSuggestionListMatchCardItemConfirmButton,
            ConstraintLayout autoSuggestionListMatchCardItemCourseMessageArea, ImageView autoSuggestionListMatchCardItemCourseResearveButton,
            ImageView autoSuggestionListMatchCardItemCourseResearveUnreadDot, TextView autoSuggestionListMatchCardItemCourseReservationStatusLabel, TextView autoSuggestionListMatchCardItemIcDinnerTime,
            LinearLayout autoSuggestionListMatchCardItemIcDinnerTimeArea, TextView autoSuggestionListMatchCardItemIcLaunchTime,
            LinearLayout autoSuggestionListMatchCardItemIcLaunchTimeArea, LinearLayout listLayoutThree,
            LinearLayout autoSuggestionListMatchCardItemLimitTime, TextView autoSuggestionListMatchCardItemLimitTimeHh,
            TextView autoSuggestionListMatchCardItemLimitTimeMm, TextView autoSuggestionListMatchCardItemNgButton, ConstraintLayout autoSuggestionListMatchCardItemNoticeMessageError,
            TextView autoSuggestionListMatchCardItemNoticeMessageErrorLabel, ConstraintLayout autoSuggestionListMatchCardItemNoticeMessageNormal, TextView autoSuggestionListMatchCardItemNoticeMessageNormalLabel,
            TextView autoSuggestionListMatchCardItemOkButton, ConstraintLayout autoSuggestionListMatchCardItemResearveArea,
            ImageView autoSuggestionListMatchCardItemResearveButton, ImageView autoSuggestionListMatchCardItemResearveUnreadDot, ViewPager2 autoSuggestionListMatchCardItemRestaurantViewPager,
            CircleIndicator3 autoSuggestionListMatchCardItemRestaurantViewPagerIndicator, FrameLayout autoSuggestionListMatchCardItemReviewArea,
            TextView autoSuggestionListMatchCardItemReviewButton, TextView autoSuggestionListMatchCardItemSummary,
            LinearLayout autoSuggestionListMatchCardItemTreatArea, ImageView autoSuggestionListMatchCardItemTreatImageView,
            TextView autoSuggestionListMatchCardItemTreatUserName, ConstraintLayout autoSuggestionListMatchCardItemUserArea,
            RoundedImageView autoSuggestionListMatchCardItemUserIconView, ImageView autoSuggestionListMatchCardItemUserMessageUnread,
            TextView autoSuggestionListMatchCardItemUserName, ConstraintLayout autoSuggestionMessageArea,
            ImageView autoSuggestionMessageChatButton, LinearLayout autoSuggestionMessageLimitTime,
            TextView autoSuggestionMessageLimitTimeHh, TextView autoSuggestionMessageLimitTimeMm,
            TextView autoSuggestionMessageMainMessage, TextView autoSuggestionMessageOverviewMessage) {
        // Must come first in the constructor, as Java requires. ViewDataBinding keeps the root
        // view and uses _localFieldCount to size its table of observed local fields, so any field
        // index a subclass registers has to stay below that count.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies a reference with no null check. A null argument is stored as is
        // and only fails, with a NullPointerException, when a caller later uses that field.
        // Because every field is final, dropping any one assignment is a compile error, which
        // catches a forgotten view.
        this.autoSuggestionListMatchArea = autoSuggestionListMatchArea;
        this.autoSuggestionListMatchCardItemBadge = autoSuggestionListMatchCardItemBadge;
        this.autoSuggestionListMatchCardItemCategoryLabel = autoSuggestionListMatchCardItemCategoryLabel;
        this.autoSuggestionListMatchCardItemChatButton = autoSuggestionListMatchCardItemChatButton;
        this.autoSuggestionListMatchCardItemConfirmArea = autoSuggestionListMatchCardItemConfirmArea;
        this.autoSuggestionListMatchCardItemConfirmButton = autoSuggestionListMatchCardItemConfirmButton;
        this.autoSuggestionListMatchCardItemCourseMessageArea = autoSuggestionListMatchCardItemCourseMessageArea;
        this.autoSuggestionListMatchCardItemCourseResearveButton = autoSuggestionListMatchCardItemCourseResearveButton;
        this.autoSuggestionListMatchCardItemCourseResearveUnreadDot = autoSuggestionListMatchCardItemCourseResearveUnreadDot;
        this.autoSuggestionListMatchCardItemCourseReservationStatusLabel = autoSuggestionListMatchCardItemCourseReservationStatusLabel;
        this.autoSuggestionListMatchCardItemIcDinnerTime = autoSuggestionListMatchCardItemIcDinnerTime;
        this.autoSuggestionListMatchCardItemIcDinnerTimeArea = autoSuggestionListMatchCardItemIcDinnerTimeArea;
        this.autoSuggestionListMatchCardItemIcLaunchTime = autoSuggestionListMatchCardItemIcLaunchTime;
        this.autoSuggestionListMatchCardItemIcLaunchTimeArea = autoSuggestionListMatchCardItemIcLaunchTimeArea;
        this.listLayoutThree = listLayoutThree;
        this.autoSuggestionListMatchCardItemLimitTime = autoSuggestionListMatchCardItemLimitTime;
        this.autoSuggestionListMatchCardItemLimitTimeHh = autoSuggestionListMatchCardItemLimitTimeHh;
        this.autoSuggestionListMatchCardItemLimitTimeMm = autoSuggestionListMatchCardItemLimitTimeMm;
        this.autoSuggestionListMatchCardItemNgButton = autoSuggestionListMatchCardItemNgButton;
        this.autoSuggestionListMatchCardItemNoticeMessageError = autoSuggestionListMatchCardItemNoticeMessageError;
        this.autoSuggestionListMatchCardItemNoticeMessageErrorLabel = autoSuggestionListMatchCardItemNoticeMessageErrorLabel;
        this.autoSuggestionListMatchCardItemNoticeMessageNormal = autoSuggestionListMatchCardItemNoticeMessageNormal;
        this.autoSuggestionListMatchCardItemNoticeMessageNormalLabel = autoSuggestionListMatchCardItemNoticeMessageNormalLabel;
        this.autoSuggestionListMatchCardItemOkButton = autoSuggestionListMatchCardItemOkButton;
        this.autoSuggestionListMatchCardItemResearveArea = autoSuggestionListMatchCardItemResearveArea;
        this.autoSuggestionListMatchCardItemResearveButton = autoSuggestionListMatchCardItemResearveButton;
        this.autoSuggestionListMatchCardItemResearveUnreadDot = autoSuggestionListMatchCardItemResearveUnreadDot;
        this.autoSuggestionListMatchCardItemRestaurantViewPager = autoSuggestionListMatchCardItemRestaurantViewPager;
        this.autoSuggestionListMatchCardItemRestaurantViewPagerIndicator = autoSuggestionListMatchCardItemRestaurantViewPagerIndicator;
        this.autoSuggestionListMatchCardItemReviewArea = autoSuggestionListMatchCardItemReviewArea;
        this.autoSuggestionListMatchCardItemReviewButton = autoSuggestionListMatchCardItemReviewButton;
        this.autoSuggestionListMatchCardItemSummary = autoSuggestionListMatchCardItemSummary;
        this.autoSuggestionListMatchCardItemTreatArea = autoSuggestionListMatchCardItemTreatArea;
        this.autoSuggestionListMatchCardItemTreatImageView = autoSuggestionListMatchCardItemTreatImageView;
        this.autoSuggestionListMatchCardItemTreatUserName = autoSuggestionListMatchCardItemTreatUserName;
        this.autoSuggestionListMatchCardItemUserArea = autoSuggestionListMatchCardItemUserArea;
        this.autoSuggestionListMatchCardItemUserIconView = autoSuggestionListMatchCardItemUserIconView;
        this.autoSuggestionListMatchCardItemUserMessageUnread = autoSuggestionListMatchCardItemUserMessageUnread;
        this.autoSuggestionListMatchCardItemUserName = autoSuggestionListMatchCardItemUserName;
        this.autoSuggestionMessageArea = autoSuggestionMessageArea;
        this.autoSuggestionMessageChatButton = autoSuggestionMessageChatButton;
        this.autoSuggestionMessageLimitTime = autoSuggestionMessageLimitTime;
        this.autoSuggestionMessageLimitTimeHh = autoSuggestionMessageLimitTimeHh;
        this.autoSuggestionMessageLimitTimeMm = autoSuggestionMessageLimitTimeMm;
        this.autoSuggestionMessageMainMessage = autoSuggestionMessageMainMessage;
        // Adding a view needs a new parameter, a field and an assignment. The names are the only
        // link between them, since the compiler does not check that a parameter is stored into the
        // field of the same name.
        this.autoSuggestionMessageOverviewMessage = autoSuggestionMessageOverviewMessage;
    }
}
