package dating.dine.dine.user.detail;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.BaseObservable;

import java.util.List;

import app.injection.UserRepository;
import dating.dine.dine.R;
import dating.dine.dine.common.NavigatorKt;
import dating.dine.dine.common.StartActivityParam;
import dating.dine.dine.data.matches.Match;
import dating.dine.dine.data.restaurants.Restaurant;
import dating.dine.dine.data.tonight.RestaurantArea;
import dating.dine.dine.data.users.DineUser;
import dating.dine.dine.restaurants.ProfileRestaurantListAdapter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * State of one profile-detail overlay (UserDetailView): whose profile, in which mode, seen by whom,
 * and the listeners its actions go to. A tap on one of the profile's restaurants goes to the action
 * listener when there is one, else to the image click listener with the profile's restaurants.
 */
public class UserDetailViewModel extends BaseObservable implements ProfileRestaurantListAdapter.ProfileRestaurantListener {

  /**
   * The screen the overlay is opened from; it decides scrolling, which images show and which
   * buttons the overlay has.
   */
  public enum UserDetailMode {
    TUTORIAL,
    SUGGESTED,
    REQUEST_GET,
    TONIGHT,
    OFFICIAL_RESTAURANT_SUGGESTED,
    OFFICIAL_RESTAURANT_REQUEST_GET,
    SPECIAL_REQUEST_SENT,
    OFFICIAL_RESTAURANT_SPECIAL_REQUEST_SENT,
    TONIGHT_REQUEST_SENT,
    MATCHED,
    OFFICIAL_RESTAURANT_MATCHED,
    TOP_PICK,
    ONLINE_SNACK,
    SELF,
    VS_MATCH,
    VIDEO_CHAT
  }

  /**
   * Taps inside the overlay, handled by the screen that shows it; a screen handles only the taps its
   * overlay offers.
   */
  public interface ImageClickListener {
    void onUserDetailCloseClicked();

    void onUserImageItemClicked();

    default void onUserMaskImageItemClicked(Context context, DineUser user) {
    }

    default void onUserReport(DineUser user) {
    }

    default void onUserDetailMenuClicked() {
    }

    default void onUserDetailRequestSend(DineUser user, Restaurant restaurant, RestaurantArea area) {
    }

    default void onRestaurantItemSelected(Restaurant restaurant, List<Restaurant> list) {
    }

    default void onRestaurantItemDeselected(Restaurant restaurant) {
    }

    default void onRequireFBUnlock(DineUser user) {
    }

    default void onUserBlockFinished(DineUser user) {
    }

    default void onUserDetailRequestSendOR(DineUser user, Restaurant restaurant, UserDetailMode mode) {
    }
  }

  /**
   * For screens that act on a chosen restaurant of the profile.
   */
  public interface ActionListener {
    void onRestaurantSelected(Restaurant restaurant);
  }

  /**
   * The view that shows this model.
   */
  public interface UserDetailListener {
  }

  public UserRepository helper;

  private DineUser user;
  private final UserDetailMode mode;
  private final Restaurant restaurant;
  private final ImageClickListener imageClickListener;
  private final ActionListener actionListener;
  private final Context context;
  private boolean facebookOpen;
  private final Match match;
  private final RestaurantArea area;
  private DineUser selfUser;
  private final UserDetailListener userDetailListener;
  private final ActivityResultLauncher<StartActivityParam> activityResultLauncher;

  public UserDetailViewModel(DineUser user, UserDetailMode mode, Restaurant restaurant,
      ImageClickListener imageClickListener, ActionListener actionListener, Context context,
      boolean facebookOpen, Match match, RestaurantArea area, DineUser selfUser,
      UserDetailListener userDetailListener, ActivityResultLauncher<StartActivityParam> activityResultLauncher) {
    this.user = user;
    this.mode = mode;
    this.restaurant = restaurant;
    this.imageClickListener = imageClickListener;
    this.actionListener = actionListener;
    this.context = context;
    this.facebookOpen = facebookOpen;
    this.match = match;
    this.area = area;
    this.selfUser = selfUser;
    this.userDetailListener = userDetailListener;
    this.activityResultLauncher = activityResultLauncher;
  }

  public DineUser getUser() {
    return user;
  }

  /** Shows another copy of the user, e.g. after the profile screen changed it. */
  public void updateUser(DineUser user) {
    this.user = user;
  }

  public boolean isVideoChat() {
    return mode == UserDetailMode.VIDEO_CHAT;
  }

  public void setFacebookOpen(boolean facebookOpen) {
    this.facebookOpen = facebookOpen;
  }

  public void setSelfUser(DineUser selfUser) {
    this.selfUser = selfUser;
  }

  /** Set by the chat and date-review hosts once the signed-in user is verified. */
  private boolean selfVerified;
  /** Set by the chat host while a Facebook unlock is in flight. */
  private boolean loading;

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  public void setSelfVerified(boolean selfVerified) {
    this.selfVerified = selfVerified;
  }

  /** The close icon: the screen that shows the overlay closes it. */
  public void onCloseClick(View view) {
    if (imageClickListener != null) {
      imageClickListener.onUserDetailCloseClicked();
    }
  }

  /**
   * The menu icon: block, and report for a valid user (an already reported user shows it as
   * reported). Block asks first, then blocks on the server and tells the screen.
   */
  public void onMenuClick(View view) {
    if (imageClickListener == null) {
      return;
    }
    imageClickListener.onUserDetailMenuClicked();
    PopupMenu popup = new PopupMenu(view.getContext(), view);
    popup.getMenu().add(Menu.NONE, R.id.block, 1, R.string.menu_block);
    if (user.isValid()) {
      popup.getMenu().add(Menu.NONE, user.reported ? R.id.reported : R.id.report, 2, user.reported ? R.string.menu_reported : R.string.menu_report);
    }
    popup.setOnMenuItemClickListener(item -> {
      if (item.getItemId() == R.id.report) {
        imageClickListener.onUserReport(user);
      } else if (item.getItemId() == R.id.block) {
        new AlertDialog.Builder(view.getContext()).setMessage(R.string.block_confirm)
            .setPositiveButton(R.string.menu_block, (dialog, which) -> block())
            .setNegativeButton(R.string.button_cancel, null).show();
      }
      return true;
    });
    popup.show();
  }

  private void block() {
    helper.blockUser(user.key).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        .subscribe(response -> imageClickListener.onUserBlockFinished(user), ThrowableIgnorer.INSTANCE::invoke);
  }

  /** The Facebook or Twitter account of a matched user, shown once unlocked. */
  public boolean hasSns() {
    boolean matched = mode == UserDetailMode.MATCHED || mode == UserDetailMode.OFFICIAL_RESTAURANT_MATCHED;
    return matched && (!TextUtils.isEmpty(user.facebook_id) || !TextUtils.isEmpty(user.twitter_screen_name));
  }

  public String getSnsText() {
    boolean facebook = !TextUtils.isEmpty(user.facebook_id);
    if (!facebookOpen) {
      return context.getString(facebook ? R.string.unlock_facebook : R.string.unlock_twitter);
    }
    return facebook ? "Facebook: " + user.facebook_id : "Twitter: @" + user.twitter_screen_name;
  }

  public boolean isLoading() {
    return loading;
  }

  /** The account button: a locked account asks the screen for the unlock, an open one opens the page. */
  public void onSnsClick(View view) {
    if (!facebookOpen) {
      if (imageClickListener != null) {
        imageClickListener.onRequireFBUnlock(user);
      }
    } else if (!TextUtils.isEmpty(user.facebook_id)) {
      NavigatorKt.navigateToCustomeTab(view.getContext(), "https://www.facebook.com/" + user.facebook_id);
    } else {
      NavigatorKt.navigateToCustomeTab(view.getContext(), "https://twitter.com/" + user.twitter_screen_name);
    }
  }

  @Override
  public void onRestaurantClicked(Restaurant restaurant) {
    if (actionListener != null) {
      actionListener.onRestaurantSelected(restaurant);
    } else if (imageClickListener != null) {
      imageClickListener.onRestaurantItemSelected(restaurant, user.restaurants);
    }
  }
}
