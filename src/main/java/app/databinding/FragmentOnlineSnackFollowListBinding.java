/*
 * Holds typed references to the follow-list layout's views, plus the presenter that a subclass
 * binds to them. The static inflate methods have the data binding library inflate the layout, and
 * return the result as this type. Callers inflate first, then call setPresenter on the returned
 * object. This class never writes mPresenter, so getPresenter returns whatever an implementation
 * or other code stored there.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.follower.FollowListViewModel;

/**
 * Base binding for the follow-list layout. Subclasses implement setPresenter; the views are fixed
 * at construction.
 */
public abstract class FragmentOnlineSnackFollowListBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RecyclerView followerList;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Public and not final. It is null until some code assigns it, since nothing in this class
     * does.
     */
    public FollowListViewModel mPresenter;

    public FragmentOnlineSnackFollowListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton backButton
        , FrameLayout containerLayout
        , RecyclerView followerList
        , ConstraintLayout rootLayout
    ) {
        // _bindingComponent, _root and _localFieldCount go unchanged to ViewDataBinding, which
        // uses the count as the number of observable slots it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.containerLayout = containerLayout;
        this.followerList = followerList;
        this.rootLayout = rootLayout;
    }

    public abstract void setPresenter(@Nullable FollowListViewModel presenter);

    @NonNull
    public static FragmentOnlineSnackFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component. That value is null unless the app set a
        // default, and passing null is accepted by the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentOnlineSnackFollowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_online_snack_follow_list is a data binding
        // layout whose binding class extends FragmentOnlineSnackFollowListBinding. Otherwise it throws
        // ClassCastException.
        return (FragmentOnlineSnackFollowListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_follow_list, root, attachToRoot, component);
    }

    /**
     * Reads the field directly, with no binding work, so it returns null before any presenter is
     * stored.
     */
    public FollowListViewModel getPresenter() {
        return mPresenter;
    }
}
