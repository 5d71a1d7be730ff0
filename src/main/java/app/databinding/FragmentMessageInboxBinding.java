/*
 * Declares the typed view handles and the view-model slot for the message inbox layout, and leaves
 * the binding logic to subclasses that implement setViewModel. A subclass constructor looks up the
 * views and passes them up, and each one is stored in a final field. The static inflate methods
 * build this layout's binding through the library's internal inflater. mViewModel is the shared
 * state: subclasses assign it in setViewModel and read it when they apply bindings, and
 * getViewModel returns it.
 */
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

public abstract class FragmentMessageInboxBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout emptyFrame;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RestaurantDetailListView restaurantList;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final RecyclerView messageList;
    @NonNull
    public final RelativeLayout mcContent;
    @NonNull
    public final SpecialRequestView specialRequestView;
    @NonNull
    public final FrameLayout progressFrame;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView mcTitleTxt;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    /**
     * Public and not final so that subclasses can assign it. It stays null until setViewModel
     * runs, so getViewModel returns null before then.
     */
    public MessageInboxViewModel mViewModel;

    /**
     * Parameter order differs from field declaration order: mcContent comes first and
     * titleText precedes emptyFrame. Callers must follow this list. Several FrameLayouts and
     * TextViews share a type, so a misordered argument compiles but binds the wrong view.
     */
    public FragmentMessageInboxBinding(Object _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout mcContent, TextView titleText,
            FrameLayout emptyFrame, RestaurantDetailListView restaurantList,
            TextView footerText, TextView headerText, RecyclerView messageList,
            SwipeRefreshLayout refreshLayout, FrameLayout progressFrame,
            SpecialRequestView specialRequestView, TextView mcTitleTxt, ConstraintLayout bottomLayout,
            FrameLayout overlayFrame) {
        // The third argument is the number of observable objects the binding can register. The
        // subclasses pass 1, which is the view model's slot 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFrame = emptyFrame;
        this.titleText = titleText;
        this.restaurantList = restaurantList;
        this.footerText = footerText;
        this.headerText = headerText;
        this.messageList = messageList;
        this.mcContent = mcContent;
        this.specialRequestView = specialRequestView;
        this.progressFrame = progressFrame;
        this.bottomLayout = bottomLayout;
        this.mcTitleTxt = mcTitleTxt;
        this.overlayFrame = overlayFrame;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The shown implementations register the model for change callbacks, store it and schedule a
     * rebind. Null is accepted, and the next pass then resets the views to their defaults.
     */
    public abstract void setViewModel(@Nullable MessageInboxViewModel viewModel);

    @NonNull
    public static FragmentMessageInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the process-wide default binding component, so this is the same as calling the
        // four-argument form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMessageInboxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root. The return type is
        // inferred from the generic inflateInternal, so no cast is needed.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message_inbox, root, attachToRoot, component);
    }

    public MessageInboxViewModel getViewModel() {
        return mViewModel;
    }
}
