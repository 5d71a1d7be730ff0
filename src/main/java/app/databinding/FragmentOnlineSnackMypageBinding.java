/*
 * Wraps fragment_online_snack_mypage. Inflating yields the back button, the root layout and three
 * frames already located. A presenter can then be attached through setViewModel and read back
 * through getViewModel. The view fields are fixed at construction; only mViewModel is
 * reassignable.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter;

public abstract class FragmentOnlineSnackMypageBinding extends ViewDataBinding {
    public final ImageButton backButton;

    /**
     * Null until a presenter is stored in it, either by a subclass's setViewModel or by direct
     * assignment, since the field is public; getViewModel simply returns it.
     */
    public OnlineSnackMyPagePresenter mViewModel;

    public final FrameLayout bodyFrame;

    public final FrameLayout footerFrame;

    public final FrameLayout headerFrame;

    public final ConstraintLayout rootLayout;

    /**
     * Three arguments are FrameLayout and follow a different order than the fields, so a misplaced
     * header, body or footer frame would compile without complaint.
     */
    public FragmentOnlineSnackMypageBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton backButton, ConstraintLayout rootLayout,
            FrameLayout headerFrame, FrameLayout bodyFrame, FrameLayout footerFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.rootLayout = rootLayout;
        this.headerFrame = headerFrame;
        this.bodyFrame = bodyFrame;
        this.footerFrame = footerFrame;
    }

    public static FragmentOnlineSnackMypageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOnlineSnackMypageBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller must add
        // binding.getRoot() to a parent itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_online_snack_mypage, root, attachToRoot, component);
    }

    /**
     * Abstract because only the concrete subclass for this layout knows which bound expressions
     * depend on the presenter.
     */
    public abstract void setViewModel(OnlineSnackMyPagePresenter viewModel);

    public OnlineSnackMyPagePresenter getViewModel() {
        return mViewModel;
    }
}
