/*
 * Abstract data binding with no variables that keeps final references to the views of a
 * guest-visit select item. These are a follow area and follow count, a name text, a
 * RoundedImageView, the CardViews icMicOff, icSpeakerInvitation and icVoiceSpeak, the ImageView
 * icPlusMic, an info layout and a detail text. The constructor passes the binding component, root
 * view and local field count to ViewDataBinding, then stores each view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class OnlineSnackLiveGuestVisitSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guestVisitFollowArea;

  @NonNull
  public final TextView guestVisitFollowCount;

  @NonNull
  public final TextView guestVisitSnackName;

  @NonNull
  public final RoundedImageView guestVisitUserImage;

  @NonNull
  public final CardView icMicOff;

  @NonNull
  public final ImageView icPlusMic;

  @NonNull
  public final CardView icSpeakerInvitation;

  @NonNull
  public final CardView icVoiceSpeak;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final TextView detailText;

  public OnlineSnackLiveGuestVisitSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guestVisitFollowArea, TextView guestVisitFollowCount, TextView guestVisitSnackName, RoundedImageView guestVisitUserImage,
      CardView icMicOff, ImageView icPlusMic, CardView icSpeakerInvitation, CardView icVoiceSpeak,
      LinearLayout infoLayout, TextView detailText) {
    // A Java constructor must make the super call first; each view field is final, so it is
    // assigned exactly once below.
    super(_bindingComponent, _root, _localFieldCount);
    this.guestVisitFollowArea = guestVisitFollowArea;
    this.guestVisitFollowCount = guestVisitFollowCount;
    this.guestVisitSnackName = guestVisitSnackName;
    this.guestVisitUserImage = guestVisitUserImage;
    this.icMicOff = icMicOff;
    this.icPlusMic = icPlusMic;
    this.icSpeakerInvitation = icSpeakerInvitation;
    this.icVoiceSpeak = icVoiceSpeak;
    this.infoLayout = infoLayout;
    this.detailText = detailText;
  }
}
