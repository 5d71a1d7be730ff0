/*
 * Binds the views of the fragment_videochat layout, together with call controls, caller avatar and
 * status text. The layout holds video surfaces from two SDKs, a TXCloudVideoView and a Twilio
 * VideoView, at each of three positions: main, remote and preview. It keeps a
 * VideoChatInjectTarget as the binding's model. Inflation goes through
 * ViewDataBinding.inflateInternal, which hands every view to the constructor for storage in final
 * fields. setViewModel, implemented in the concrete subclass, supplies the model, and getViewModel
 * reads mViewModel back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.twilio.video.VideoView;

import dating.dine.dine.R;
import dating.dine.dine.videochat.VideoChatInjectTarget;

public abstract class FragmentVideochatBinding extends ViewDataBinding {

  /**
   * Public and not final. No code in this class assigns it, so reads before an assignment give
   * null.
   */
  public VideoChatInjectTarget mViewModel;

  /**
   * Typed as plain View, so only View methods such as visibility are reachable without a cast;
   * divider is typed the same way.
   */
  @NonNull
  public final View dimOverlay;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CardView localCard;

  @NonNull
  public final LinearLayout controlRow;

  @NonNull
  public final TextView muteText;

  /**
   * tencentView pairs with twilioView, tencentRemoteView with twilioRemoteView, and tencentPreview
   * with twilioPreview. Each pair holds one view of each SDK type for the same role. Nothing in
   * this class chooses between them.
   */
  @NonNull
  public final TXCloudVideoView tencentView;

  @NonNull
  public final VideoView twilioView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView hangupText;

  @NonNull
  public final TextView switchText;

  @NonNull
  public final TextView cameraText;

  @NonNull
  public final CardView remoteCard;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final LinearLayout bottomRow;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TXCloudVideoView tencentRemoteView;

  @NonNull
  public final CardView previewCard;

  @NonNull
  public final VideoView twilioRemoteView;

  @NonNull
  public final FrameLayout localFrame;

  @NonNull
  public final FrameLayout remoteFrame;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView bannerText;

  @NonNull
  public final TXCloudVideoView tencentPreview;

  @NonNull
  public final VideoView twilioPreview;

  @NonNull
  public final FrameLayout previewFrame;

  /**
   * Callers must pass all 33 views in this parameter order. Many share a type, such as TextView,
   * FrameLayout, CardView and the two video view types, so a misordered call still compiles.
   */
  public FragmentVideochatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dimOverlay, CoordinatorLayout coordinator, RelativeLayout topBar, TextView nameText,
      TextView timeText, TextView statusText, CardView localCard, LinearLayout controlRow,
      TextView muteText, TXCloudVideoView tencentView, VideoView twilioView, View divider,
      TextView hangupText, TextView switchText, TextView cameraText, CardView remoteCard,
      ProgressBar loading, FrameLayout avatarFrame, TextView infoText, LinearLayout bottomRow,
      RoundedImageView avatar, TextView nickname, TXCloudVideoView tencentRemoteView,
      CardView previewCard, VideoView twilioRemoteView, FrameLayout localFrame,
      FrameLayout remoteFrame, FrameLayout footerFrame, TextView footerText, TextView bannerText,
      TXCloudVideoView tencentPreview, VideoView twilioPreview, FrameLayout previewFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dimOverlay = dimOverlay;
    this.coordinator = coordinator;
    this.topBar = topBar;
    this.nameText = nameText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.localCard = localCard;
    this.controlRow = controlRow;
    this.muteText = muteText;
    this.tencentView = tencentView;
    this.twilioView = twilioView;
    this.divider = divider;
    this.hangupText = hangupText;
    this.switchText = switchText;
    this.cameraText = cameraText;
    this.remoteCard = remoteCard;
    this.loading = loading;
    this.avatarFrame = avatarFrame;
    this.infoText = infoText;
    this.bottomRow = bottomRow;
    this.avatar = avatar;
    this.nickname = nickname;
    this.tencentRemoteView = tencentRemoteView;
    this.previewCard = previewCard;
    this.twilioRemoteView = twilioRemoteView;
    this.localFrame = localFrame;
    this.remoteFrame = remoteFrame;
    this.footerFrame = footerFrame;
    this.footerText = footerText;
    this.bannerText = bannerText;
    this.tencentPreview = tencentPreview;
    this.twilioPreview = twilioPreview;
    this.previewFrame = previewFrame;
  }

  public abstract void setViewModel(@Nullable VideoChatInjectTarget viewModel);

  @NonNull
  public static FragmentVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers that want a per-call binding component use the deprecated four-argument form
    // instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideochatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated, and the generic result is cast here to
    // FragmentVideochatBinding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_videochat, root, attachToRoot, component);
  }

  public VideoChatInjectTarget getViewModel() {
    return mViewModel;
  }
}
