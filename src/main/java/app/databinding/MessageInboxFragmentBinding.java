package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.R;
import dating.dine.dine.message.inbox.MessageInboxViewModel;
import dating.dine.dine.message.spreq.SpecialRequestView;
import dating.dine.dine.restaurants.RestaurantDetailListView;

/**
 * Views of the message inbox fragment, including the detail panel and history list custom views,
 * plus the inbox view model.
 */
public abstract class MessageInboxFragmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bnblistFrame;
    @NonNull
    public final TextView historyNodata;
    @NonNull
    public final RestaurantDetailListView historyRecyview;
    @NonNull
    public final TextView historyTitle;
    @NonNull
    public final TextView historyTitle2;
    @NonNull
    public final RecyclerView inboxRecyview;
    @NonNull
    public final RelativeLayout mcContent;
    @NonNull
    public final SpecialRequestView specialRequestView;
    @NonNull
    public final FrameLayout mcDetailWrap;
    @NonNull
    public final ConstraintLayout mcTitle;
    @NonNull
    public final TextView mcTitleTxt;
    @NonNull
    public final FrameLayout mcWrapper;
    @NonNull
    public final SwipeRefreshLayout swiperefreshInbox;
    public MessageInboxViewModel mInboxVM;

    /**
     * Parameter order differs from field declaration order: mcContent comes first and
     * historyNodata precedes bnblistFrame. Callers must follow this list. Several FrameLayouts and
     * TextViews share a type, so a misordered argument compiles but binds the wrong view.
     */
    public MessageInboxFragmentBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout mcContent, TextView historyNodata,
            FrameLayout bnblistFrame, RestaurantDetailListView historyRecyview,
            TextView historyTitle, TextView historyTitle2, RecyclerView inboxRecyview,
            SwipeRefreshLayout swiperefreshInbox, FrameLayout mcDetailWrap,
            SpecialRequestView specialRequestView, TextView mcTitleTxt, ConstraintLayout mcTitle,
            FrameLayout mcWrapper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bnblistFrame = bnblistFrame;
        this.historyNodata = historyNodata;
        this.historyRecyview = historyRecyview;
        this.historyTitle = historyTitle;
        this.historyTitle2 = historyTitle2;
        this.inboxRecyview = inboxRecyview;
        this.mcContent = mcContent;
        this.specialRequestView = specialRequestView;
        this.mcDetailWrap = mcDetailWrap;
        this.mcTitle = mcTitle;
        this.mcTitleTxt = mcTitleTxt;
        this.mcWrapper = mcWrapper;
        this.swiperefreshInbox = swiperefreshInbox;
    }

    /**
     * Null is accepted per the annotation.
     */
    public abstract void setInboxVM(@Nullable MessageInboxViewModel inboxVM);

    @NonNull
    public static MessageInboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MessageInboxFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Pass attachToRoot false when a fragment manager or other container attaches the root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_inbox, root, attachToRoot, component);
    }
}
