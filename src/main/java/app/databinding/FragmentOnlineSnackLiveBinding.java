/*
 * Holds typed references to every view of the live screen's layout for data binding. A subclass
 * passes the inflated views to the constructor by position, and the constructor copies each one
 * into a public final field. The subclass must also implement setViewModel. The view model sits in
 * the mutable mViewModel field, which getViewModel returns and this class never assigns. Nothing
 * here inflates a layout or binds data, so everything beyond storing references belongs to
 * subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import dating.dine.dine.common.views.InAppNotificationView;
import dating.dine.dine.onlineSnack.live.OnlineSnackLiveChatRecyclerView;
import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

/**
 * Being abstract, it can only be created through a subclass that supplies setViewModel.
 */
public abstract class FragmentOnlineSnackLiveBinding extends ViewDataBinding {
      /**
       * Arguments are positional and many share a type, such as the ten CardView and eleven
       * ConstraintLayout parameters. Two same-typed views passed in swapped order still compile,
       * and each ends up in the other's field. Keep the argument order in step with the
       * assignments below.
       */
      public FragmentOnlineSnackLiveBinding(Object obj, View view, int i, ImageButton imageButton, FrameLayout frameLayout, 
            CardView cardView, CoordinatorLayout coordinatorLayout, ConstraintLayout constraintLayout, 
            CardView cardView2, View view2, CoordinatorLayout coordinatorLayout2, FrameLayout frameLayout2, 
            CardView cardView3, View view3, CoordinatorLayout coordinatorLayout3, FrameLayout frameLayout3, 
            CardView cardView4, CoordinatorLayout coordinatorLayout4, FrameLayout frameLayout4, 
            CardView cardView5, CoordinatorLayout coordinatorLayout5, FrameLayout frameLayout5, 
            CardView cardView6, CoordinatorLayout coordinatorLayout6, CardView cardView7, 
            CardView cardView8, LinearLayout linearLayout, FrameLayout frameLayout6, 
            ConstraintLayout constraintLayout2, TextView textView, LinearLayout linearLayout2, 
            View view4, FrameLayout frameLayout7, LinearLayout linearLayout3, 
            ConstraintLayout constraintLayout3, InAppNotificationView inAppNotificationView, 
            LinearLayout linearLayout4, EditText editText, LinearLayout linearLayout5, 
            ConstraintLayout constraintLayout4, OnlineSnackLiveChatRecyclerView onlineSnackLiveChatRecyclerView, 
            CardView cardView9, TextView textView2, TextView textView3, LinearLayout linearLayout6, 
            Button button, ProgressBar progressBar, FrameLayout frameLayout8, 
            ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6, 
            CardView cardView10, TextView textView4, ScrollView scrollView, ImageView imageView, 
            TextView textView5, ImageView imageView2, ImageView imageView3, ImageView imageView4, 
            TXCloudVideoView tXCloudVideoView, FrameLayout frameLayout9, ConstraintLayout constraintLayout7, 
            TextView textView6, TextView textView7, ConstraintLayout constraintLayout8, 
            ImageView imageView5, ConstraintLayout constraintLayout9, ConstraintLayout constraintLayout10, 
            TextView textView8, LinearLayout linearLayout7, TextView textView9, TextView textView10, 
            RecyclerView recyclerView, RecyclerView recyclerView2, TextView textView11, 
            FrameLayout frameLayout10, ConstraintLayout constraintLayout11) {
        // obj, view and i go unchanged to ViewDataBinding as the binding component, root view and
        // observable slot count.
        super(obj, view, i);
        // Each line copies one argument into the field at the matching position. The fields are
        // final, so this constructor is the only place they are set.
        this.closeButton = imageButton;
        this.videoFrame = frameLayout;
        this.bgmContainer = cardView;
        this.giftItemScoreArea = coordinatorLayout;
        this.giftSelectArea = constraintLayout;
        this.giftSelectContainer = cardView2;
        // view2, view3 and view4 are typed as plain View, so a view of any class can fill these
        // three fields.
        this.infoDivider = view2;
        this.guestContainer = coordinatorLayout2;
        this.newCommentNoticeLayout = frameLayout2;
        this.newCommentUserNameArea = cardView3;
        this.chatDivider = view3;
        this.optionArea = coordinatorLayout3;
        this.rankingContainer = frameLayout3;
        this.scaledContentLayout = cardView4;
        this.rankCoordinator = coordinatorLayout4;
        this.rankFrame = frameLayout4;
        this.rankCard = cardView5;
        this.giftCoordinator = coordinatorLayout5;
        this.giftFrame = frameLayout5;
        this.giftCard = cardView6;
        this.bottomCoordinator = coordinatorLayout6;
        this.seatCard = cardView7;
        this.micCard = cardView8;
        this.micLayout = linearLayout;
        this.micFrame = frameLayout6;
        this.micPanel = constraintLayout2;
        this.newCommentBodyTextView = textView;
        this.cornerLayout = linearLayout2;
        this.cornerDivider = view4;
        this.cornerFrame = frameLayout7;
        this.cornerLinear = linearLayout3;
        this.cornerPanel = constraintLayout3;
        // Typed as InAppNotificationView rather than a platform widget, so callers can reach its
        // own methods without casting.
        this.inAppNotificationView = inAppNotificationView;
        this.inputLayout = linearLayout4;
        // closeButton, messageInput, followButton, loadingBar and scrollContainer are the only
        // fields of their types, so a mix-up in their positions fails to compile.
        this.messageInput = editText;
        this.sendLayout = linearLayout5;
        this.emojiPanel = constraintLayout4;
        // Declared as OnlineSnackLiveChatRecyclerView, unlike micRecyclerView and
        // tempMsgRecyclerView, which are plain RecyclerView.
        this.chatRecyclerView = onlineSnackLiveChatRecyclerView;
        this.giftBanner = cardView9;
        this.noticeTextView = textView2;
        this.anchorNameText = textView3;
        this.actionLayout = linearLayout6;
        this.followButton = button;
        this.loadingBar = progressBar;
        this.loadingFrame = frameLayout8;
        this.statusPanel = constraintLayout5;
        this.rankPanel = constraintLayout6;
        this.footerCard = cardView10;
        this.footerText = textView4;
        this.scrollContainer = scrollView;
        this.playerView = imageView;
        this.newCommentUserNameTextView = textView5;
        this.flagImage = imageView2;
        this.levelImage = imageView3;
        this.badgeImage = imageView4;
        // Typed as TXCloudVideoView from the imported com.tencent.rtmp.ui package, so this view is
        // held as that library's type rather than a platform view.
        this.videoPlayerView = tXCloudVideoView;
        this.previewFrame = frameLayout9;
        this.previewPanel = constraintLayout7;
        this.timeText = textView6;
        this.durationText = textView7;
        this.controlPanel = constraintLayout8;
        this.playImage = imageView5;
        this.overlayPanel = constraintLayout9;
        this.statsPanel = constraintLayout10;
        this.coinText = textView8;
        this.coinLayout = linearLayout7;
        this.hostNameText = textView9;
        this.hostBadgeText = textView10;
        // micRecyclerView and tempMsgRecyclerView share a type. Callers tell them apart only by the
        // constructor position they came from.
        this.micRecyclerView = recyclerView;
        this.tempMsgRecyclerView = recyclerView2;
        this.seatCountText = textView11;
        this.seatFrame = frameLayout10;
        // seatPanel is both the last parameter and the last assignment. Adding a view needs a
        // parameter, an assignment and a field, all at matching positions.
        this.seatPanel = constraintLayout11;
    }

      /**
       * Subclasses decide how a view model reaches the layout. getViewModel reflects a new value
       * only after an implementation stores it in mViewModel.
       */
      public abstract void setViewModel(SnackLiveViewModel viewModel);

      /**
       * Public and mutable, unlike each view field below. It is null until some code assigns it.
       */
      public SnackLiveViewModel mViewModel;
      /**
       * The fields are declared in the same order as the constructor's parameters and assignments,
       * which makes a misplaced argument easier to spot.
       */
      public final ImageButton closeButton;
       public final FrameLayout videoFrame;
       public final CardView bgmContainer;
       public final CoordinatorLayout giftItemScoreArea;
       public final ConstraintLayout giftSelectArea;
       public final CardView giftSelectContainer;
       public final View infoDivider;
       public final CoordinatorLayout guestContainer;
       public final FrameLayout newCommentNoticeLayout;
       public final CardView newCommentUserNameArea;
       public final View chatDivider;
       public final CoordinatorLayout optionArea;
       public final FrameLayout rankingContainer;
       public final CardView scaledContentLayout;
       public final CoordinatorLayout rankCoordinator;
       public final FrameLayout rankFrame;
       public final CardView rankCard;
       public final CoordinatorLayout giftCoordinator;
       public final FrameLayout giftFrame;
       public final CardView giftCard;
       public final CoordinatorLayout bottomCoordinator;
       public final CardView seatCard;
       public final CardView micCard;
       public final LinearLayout micLayout;
       public final FrameLayout micFrame;
       public final ConstraintLayout micPanel;
       public final TextView newCommentBodyTextView;
       public final LinearLayout cornerLayout;
       public final View cornerDivider;
       public final FrameLayout cornerFrame;
       public final LinearLayout cornerLinear;
       public final ConstraintLayout cornerPanel;
       public final InAppNotificationView inAppNotificationView;
       public final LinearLayout inputLayout;
       public final EditText messageInput;
       public final LinearLayout sendLayout;
       public final ConstraintLayout emojiPanel;
       public final OnlineSnackLiveChatRecyclerView chatRecyclerView;
       public final CardView giftBanner;
       public final TextView noticeTextView;
       public final TextView anchorNameText;
       public final LinearLayout actionLayout;
       public final Button followButton;
       public final ProgressBar loadingBar;
       public final FrameLayout loadingFrame;
       public final ConstraintLayout statusPanel;
       public final ConstraintLayout rankPanel;
       public final CardView footerCard;
       public final TextView footerText;
       public final ScrollView scrollContainer;
       public final ImageView playerView;
       public final TextView newCommentUserNameTextView;
       public final ImageView flagImage;
       public final ImageView levelImage;
       public final ImageView badgeImage;
       public final TXCloudVideoView videoPlayerView;
       public final FrameLayout previewFrame;
       public final ConstraintLayout previewPanel;
       public final TextView timeText;
       public final TextView durationText;
       public final ConstraintLayout controlPanel;
       public final ImageView playImage;
       public final ConstraintLayout overlayPanel;
       public final ConstraintLayout statsPanel;
       public final TextView coinText;
       public final LinearLayout coinLayout;
       public final TextView hostNameText;
       public final TextView hostBadgeText;
       public final RecyclerView micRecyclerView;
       public final RecyclerView tempMsgRecyclerView;
       public final TextView seatCountText;
       public final FrameLayout seatFrame;
       public final ConstraintLayout seatPanel;

    /**
     * Returns mViewModel directly, with no binding work and no null check.
     */
    public SnackLiveViewModel getViewModel() {
        return mViewModel;
    }
}
