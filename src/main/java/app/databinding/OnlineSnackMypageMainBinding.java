/*
 * Declares the typed handle for the online snack my-page screen. A concrete subclass hands in the
 * views once, and the static inflate methods create a binding from
 * R.layout.online_snack_mypage_main through the data binding runtime. The presenter held in
 * mViewModel is the data source: the subclass reads it on each binding pass, and getViewModel
 * returns whatever was last stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.common.views.ScrollViewWithListener;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter;

/**
 * Binding for the online_snack_mypage_main layout. Its twenty view fields are final and set once
 * in the constructor, while mViewModel stays mutable.
 */
public abstract class OnlineSnackMypageMainBinding extends ViewDataBinding {
  public final ImageView avatarImage;

  public final TextView descriptionView;

  /**
   * In the Impl's binding pass, this view's visibility follows the presenter's editable flag and
   * its clicks go to OpenVisitorListener.
   */
  public final View divider;

  /**
   * The Impl fills this from slot 0, the layout root.
   */
  public final ScrollViewWithListener scrollView;

  public final ImageView backgroundImage;

  /**
   * The Impl declares its own followCountView, which hides this one. This field holds slot 30
   * (settings_label).
   */
  public final TextView followCountView;

  public final Button followButton;

  public final TextView followerCountView;

  public final LinearLayout rankingLayout;

  public final TextView cashBalanceView;

  public final TextView ownerNameView;

  public final ImageView rankingImage;

  public final TextView rankingTitleView;

  public final AppCompatButton messageButton;

  public final TextView rankingSnapshotView;

  /**
   * Filled from user_detail_layout, slot 32.
   */
  public final FrameLayout userImagesLayout;

  public final RoundedImageView ownerImageView;

  public final TextView rankView;

  public final ImageView thirdImage;

  public final TextView thirdLastView;

  /**
   * Shared with the Impl, which writes it in setViewModel and reads it at the start of
   * executeBindings.
   */
  public OnlineSnackMyPagePresenter mViewModel;

  public OnlineSnackMypageMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, TextView descriptionView, View divider,
      ScrollViewWithListener scrollView,
      ImageView backgroundImage, TextView followCountView, Button followButton,
      TextView followerCountView, LinearLayout rankingLayout, TextView cashBalanceView,
      TextView ownerNameView, ImageView rankingImage, TextView rankingTitleView,
      AppCompatButton messageButton, TextView rankingSnapshotView, FrameLayout userImagesLayout,
      RoundedImageView ownerImageView, TextView rankView, ImageView thirdImage,
      TextView thirdLastView) {
    // The local field count goes to ViewDataBinding; the Impl passes 1 so it can watch the
    // presenter.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.descriptionView = descriptionView;
    this.divider = divider;
    this.scrollView = scrollView;
    this.backgroundImage = backgroundImage;
    this.followCountView = followCountView;
    this.followButton = followButton;
    this.followerCountView = followerCountView;
    this.rankingLayout = rankingLayout;
    this.cashBalanceView = cashBalanceView;
    this.ownerNameView = ownerNameView;
    this.rankingImage = rankingImage;
    this.rankingTitleView = rankingTitleView;
    this.messageButton = messageButton;
    this.rankingSnapshotView = rankingSnapshotView;
    this.userImagesLayout = userImagesLayout;
    this.ownerImageView = ownerImageView;
    this.rankView = rankView;
    this.thirdImage = thirdImage;
    this.thirdLastView = thirdLastView;
  }

  /**
   * Implemented by concrete subclasses. mViewModel stays null until this is called or the field is
   * assigned.
   */
  public abstract void setViewModel(OnlineSnackMyPagePresenter viewModel);

  /**
   * Uses DataBindingUtil's default component, so callers need not pass one.
   */
  public static OnlineSnackMypageMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnlineSnackMypageMainBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bundleComponent) {
    // inflateInternal inflates the layout and builds the generated binding for it. The cast
    // assumes that binding is of this type.
    return (OnlineSnackMypageMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.online_snack_mypage_main, root, attachToRoot, bundleComponent);
  }

  /**
   * Returns null until a presenter is set.
   */
  public OnlineSnackMyPagePresenter getViewModel() {
    return mViewModel;
  }
}
