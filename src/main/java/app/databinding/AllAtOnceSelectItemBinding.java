package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;

/**
 * Views of one selectable item: a card wrapper, its content frame and a check image inside a root
 * ConstraintLayout.
 */
public abstract class AllAtOnceSelectItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final MaterialCardView wrapFrame;
    @NonNull
    public final ImageView wrapperCheckong;

    public AllAtOnceSelectItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, FrameLayout contentFrame,
            MaterialCardView wrapFrame, ImageView wrapperCheckong) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.wrapFrame = wrapFrame;
        this.wrapperCheckong = wrapperCheckong;
    }

    @NonNull
    public static AllAtOnceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AllAtOnceSelectItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        // Use this when a container such as a RecyclerView attaches views itself. With true, the
        // view is added to root immediately.
        return ViewDataBinding.inflateInternal(inflater, R.layout.all_at_once_select_item, root, attachToRoot, component);
    }
}
