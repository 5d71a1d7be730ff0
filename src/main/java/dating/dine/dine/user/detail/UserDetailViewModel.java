package dating.dine.dine.user.detail;

import android.content.Context;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.BaseObservable;

import java.util.List;

import app.injection.UserRepository;
import dating.dine.dine.common.StartActivityParam;
import dating.dine.dine.data.matches.Match;
import dating.dine.dine.data.restaurants.Restaurant;
import dating.dine.dine.data.tonight.RestaurantArea;
import dating.dine.dine.data.users.DineUser;
import dating.dine.dine.restaurants.ProfileRestaurantListAdapter;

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

  @Override
  public void onRestaurantClicked(Restaurant restaurant) {
    if (actionListener != null) {
      actionListener.onRestaurantSelected(restaurant);
    } else if (imageClickListener != null) {
      imageClickListener.onRestaurantItemSelected(restaurant, user.restaurants);
    }
  }
}
