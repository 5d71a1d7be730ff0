/*
 * Declares the view references and the view-model slot for the message detail layout, and offers
 * static inflate methods that build the concrete binding from R.layout.fragment_message_detail
 * through ViewDataBinding.inflateInternal. FragmentMessageDetailBindingImpl supplies the
 * constructor arguments by casting slots of its bindings array. It also implements setViewModel,
 * which stores the model and schedules executeBindings to push the model's values into these
 * views. The view fields are final and set once in the constructor, and only mViewModel changes
 * later. Callers inflate first, then assign a model, and can read it back through getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.dinegold.DineGoldAddView;
import dating.dine.dine.dinegold.UnlockView;
import dating.dine.dine.message.chat.MatchStepHeaderView;
import dating.dine.dine.message.chat.MatchSubHeaderView;
import dating.dine.dine.message.chat.MessageDetailViewModel;
import dating.dine.dine.restaurants.RestaurantDetailListView;
import dating.dine.dine.user.schedules.ScheduleSelectionView;

/**
 * Message detail screen driven by a MessageDetailViewModel: header with avatar, message list, two
 * text inputs, schedule and restaurant views, and the gold add and unlock views.
 */
public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
    /**
     * The implementation attaches the change-free-message listener here, so a click calls the
     * model's onChangeFreeMessage.
     */
    public final ImageView backImage;
    /**
     * A click on this view calls the model's onEditSchedule, through the listener the
     * implementation binds.
     */
    public final TextView ageVerificationPendingView;
    public final RoundedImageView avatarImage;
    public final RelativeLayout userDetailContainer;
    public final RelativeLayout leftLayout;
    public final RelativeLayout blockConfirmLayout;
    public final RelativeLayout bottomLayout;
    public final CardView cardView;
    public final CoordinatorLayout coordinatorLayout;
    public final DineGoldAddView dineGoldAddView;
    /**
     * With a null model, freeMessage keeps its default of false, so this layout is VISIBLE and
     * bottomBar is GONE.
     */
    public final LinearLayout mainLayout;
    public final LinearLayout bottomBar;
    public final FrameLayout footerAutoSuggestResLayout;
    public final ImageView sendIcon;
    /**
     * Shown only when the model's isNeedScheduling is true, and GONE otherwise.
     */
    public final FrameLayout inputLayout;
    /**
     * editMessageText and freeMessageEditText are both EditText; read text by field, not by type.
     */
    public final EditText editMessageText;
    /**
     * Its visibility follows the model's isFooterInputVisible, not a separate header flag.
     */
    public final RelativeLayout headerLayout;
    /**
     * subHeaderView and footerSubHeaderView share a type, so code aimed at one must use the right
     * field.
     */
    public final MatchSubHeaderView subHeaderView;
    public final MatchStepHeaderView matchStepHeaderView;
    public final MatchSubHeaderView footerSubHeaderView;
    public final FrameLayout footerLayout;
    public final EditText freeMessageEditText;
    /**
     * Its top padding comes from getMessageListViewPaddingTop and is reapplied on each full pass.
     * With a null model it falls back to 0.
     */
    public final RecyclerView messageRecyclerView;
    public final ImageView attachIcon;
    public final RecyclerView proposedDateRecyclerView;
    /**
     * Visible only when a model is set and its isEditMessageVisible is true. A change notification
     * for that model field triggers a full pass, which refreshes this view.
     */
    public final RelativeLayout scheduleLayout;
    public final RestaurantDetailListView restaurantDetailListView;
    public final ImageView moreIcon;
    public final FrameLayout actionLayout;
    public final ScheduleSelectionView scheduleSelectionView;
    public final FrameLayout actionFrame;
    public final TextView messageRestrictedView;
    public final RelativeLayout promoLayout;
    public final ImageView menuIcon;
    public final FrameLayout unlockFrame;
    public final UnlockView unlockView;
    public final LinearLayout extraLayout;
    public final FrameLayout extraFrame;
    /**
     * Shows the matched user's name and opens user detail on click, using the same listener as
     * avatarImage.
     */
    public final TextView label;
    /**
     * Shows the expiry warning text, and the implementation also sets its background from the
     * model's warning color.
     */
    public final TextView caption;
    /**
     * Public and mutable; stays null until assigned.
     */
    public MessageDetailViewModel mViewModel;

    /**
     * Forty views are matched by position. With seven RelativeLayouts, seven FrameLayouts, five
     * ImageViews, four TextViews and pairs of EditTexts, RecyclerViews and MatchSubHeaderViews, a
     * swapped argument still compiles but binds the wrong view.
     */
    public FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backImage,
            TextView ageVerificationPendingView, RoundedImageView avatarImage, RelativeLayout userDetailContainer, RelativeLayout leftLayout,
            RelativeLayout blockConfirmLayout, RelativeLayout bottomLayout, CardView cardView,
            CoordinatorLayout coordinatorLayout, DineGoldAddView dineGoldAddView, LinearLayout mainLayout,
            LinearLayout bottomBar, FrameLayout footerAutoSuggestResLayout, ImageView sendIcon, FrameLayout inputLayout,
            EditText editMessageText, RelativeLayout headerLayout, MatchSubHeaderView subHeaderView,
            MatchStepHeaderView matchStepHeaderView, MatchSubHeaderView footerSubHeaderView, FrameLayout footerLayout,
            EditText freeMessageEditText, RecyclerView messageRecyclerView, ImageView attachIcon, RecyclerView proposedDateRecyclerView,
            RelativeLayout scheduleLayout, RestaurantDetailListView restaurantDetailListView, ImageView moreIcon,
            FrameLayout actionLayout, ScheduleSelectionView scheduleSelectionView, FrameLayout actionFrame,
            TextView messageRestrictedView, RelativeLayout promoLayout, ImageView menuIcon, FrameLayout unlockFrame,
            UnlockView unlockView, LinearLayout extraLayout, FrameLayout extraFrame, TextView label,
            TextView caption) {
        // The third argument is the count of observed objects. The implementation passes 1, for
        // the view model alone.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored as given. The implementation calls setTag(null) on these fields
        // right after this constructor returns, so a null argument fails there.
        this.backImage = backImage;
        this.ageVerificationPendingView = ageVerificationPendingView;
        this.avatarImage = avatarImage;
        this.userDetailContainer = userDetailContainer;
        this.leftLayout = leftLayout;
        this.blockConfirmLayout = blockConfirmLayout;
        this.bottomLayout = bottomLayout;
        this.cardView = cardView;
        this.coordinatorLayout = coordinatorLayout;
        this.dineGoldAddView = dineGoldAddView;
        this.mainLayout = mainLayout;
        this.bottomBar = bottomBar;
        this.footerAutoSuggestResLayout = footerAutoSuggestResLayout;
        this.sendIcon = sendIcon;
        this.inputLayout = inputLayout;
        this.editMessageText = editMessageText;
        this.headerLayout = headerLayout;
        this.subHeaderView = subHeaderView;
        this.matchStepHeaderView = matchStepHeaderView;
        this.footerSubHeaderView = footerSubHeaderView;
        this.footerLayout = footerLayout;
        this.freeMessageEditText = freeMessageEditText;
        this.messageRecyclerView = messageRecyclerView;
        this.attachIcon = attachIcon;
        this.proposedDateRecyclerView = proposedDateRecyclerView;
        this.scheduleLayout = scheduleLayout;
        this.restaurantDetailListView = restaurantDetailListView;
        this.moreIcon = moreIcon;
        this.actionLayout = actionLayout;
        this.scheduleSelectionView = scheduleSelectionView;
        this.actionFrame = actionFrame;
        this.messageRestrictedView = messageRestrictedView;
        this.promoLayout = promoLayout;
        this.menuIcon = menuIcon;
        this.unlockFrame = unlockFrame;
        this.unlockView = unlockView;
        this.extraLayout = extraLayout;
        this.extraFrame = extraFrame;
        this.label = label;
        this.caption = caption;
    }

    /**
     * The implementation registers the model for change events, marks it dirty and requests a
     * rebind. The views update on the next pass, not during this call.
     */
    public abstract void setViewModel(MessageDetailViewModel viewModel);

    /**
     * Default-component form. With attachToRoot false, root only supplies layout parameters and
     * the caller adds the view.
     */
    public static FragmentMessageDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Uses the component that DataBindingUtil holds as its default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Same inflate with an explicit binding component; the three-argument overload passes the
     * default one.
     */
    @Deprecated
    public static FragmentMessageDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true, the inflated view is also added to root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot,
                component);
    }

    /**
     * Returns the field as stored, which is null until a model is assigned.
     */
    public MessageDetailViewModel getViewModel() {
        return mViewModel;
    }
}
