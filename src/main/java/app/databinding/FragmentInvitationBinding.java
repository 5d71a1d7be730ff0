/*
 * Holds typed references to the views of the fragment_invitation layout and an invitation view
 * model, and builds itself by inflating that layout in two steps: the short inflate adds the
 * default component, and the long one casts what ViewDataBinding returns. The constructor stores
 * each view in a final field after the base class is set up.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.R;
import dating.dine.dine.invitations.InvitationViewModel;

public abstract class FragmentInvitationBinding extends ViewDataBinding {
  public final RelativeLayout root;

  public final TextView emptyView;

  public final LinearLayout inputLayout;

  public final RelativeLayout invitationHistoryLayout;

  public final RecyclerView invitationHistoryList;

  public final TextView noInvitationsText;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public final TextView titleText;

  public final ConstraintLayout contentLayout;

  /**
   * Named mInvitationViewModel rather than mViewModel; getViewModel returns it directly, and it is
   * null until something assigns it.
   */
  public InvitationViewModel mInvitationViewModel;

  public FragmentInvitationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView emptyView, LinearLayout inputLayout,
      RelativeLayout invitationHistoryLayout, RecyclerView invitationHistoryList, TextView noInvitationsText,
      SwipeRefreshLayout swipeRefreshLayout, TextView titleText, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.emptyView = emptyView;
    this.inputLayout = inputLayout;
    this.invitationHistoryLayout = invitationHistoryLayout;
    this.invitationHistoryList = invitationHistoryList;
    this.noInvitationsText = noInvitationsText;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
  }

  /**
   * Abstract, so a concrete subclass supplies the body; no method in this class assigns
   * mInvitationViewModel.
   */
  public abstract void setViewModel(InvitationViewModel viewModel);

  public InvitationViewModel getViewModel() {
    return mInvitationViewModel;
  }

  public static FragmentInvitationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInvitationBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast requires the binding made for R.layout.fragment_invitation to be this type; root is
    // the parent, and attachToRoot decides whether the inflated view is added to it.
    return (FragmentInvitationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_invitation, root, attachToRoot, component);
  }
}
