/*
 * Declares the invitation-history row binding: four TextViews and a Space, all final and supplied
 * by the subclass constructor, plus the InvitationItemViewModel variable. The subclass implements
 * setInvitation, which stores the model in mInvitation and triggers a rebind. getInvitation
 * returns that stored value, or null before the first set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.invitations.InvitationItemViewModel;

public abstract class InvitationHisotoryItemBinding extends ViewDataBinding {
  public final TextView countView;

  public final TextView dateView;

  public InvitationItemViewModel mInvitation;

  public final Space spacer;

  public final TextView subtitleView;

  public final TextView titleView;

  public InvitationHisotoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countView, TextView dateView, TextView subtitleView, TextView titleView,
      Space spacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.dateView = dateView;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.spacer = spacer;
  }

  public InvitationItemViewModel getInvitation() {
    return mInvitation;
  }

  public abstract void setInvitation(InvitationItemViewModel invitation);
}
