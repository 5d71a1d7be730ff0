/*
 * Holds seven layout views and the RequestDoneViewModel slot for the layout its subclass binds.
 * The subclass finds the views, binds the model into them and implements setViewModel, and
 * getViewModel returns whatever model it last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.home.nomorecard.RequestDoneViewModel;

public abstract class HomeDoneViewBinding extends ViewDataBinding {
    public final LinearLayout buttonLayoutOne;

    public final LinearLayout buttonLayoutThree;

    public final LinearLayout buttonLayoutTwo;

    public final RelativeLayout emptyLayout;

    public final ImageView iconImage;

    public final ImageView illustrationImage;

    /**
     * Assigned by the subclass's setViewModel and read on each binding pass; null until a model is
     * set.
     */
    public RequestDoneViewModel mViewModel;

    public final TextView messageText;

    /**
     * Views arrive in the order the subclass reads them from its bindings array, and
     * _localFieldCount is the number of observable fields the runtime will track.
     */
    public HomeDoneViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconImage, RelativeLayout emptyLayout,
            ImageView illustrationImage, LinearLayout buttonLayoutOne,
            LinearLayout buttonLayoutTwo, LinearLayout buttonLayoutThree,
            TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.emptyLayout = emptyLayout;
        this.illustrationImage = illustrationImage;
        this.buttonLayoutOne = buttonLayoutOne;
        this.buttonLayoutTwo = buttonLayoutTwo;
        this.buttonLayoutThree = buttonLayoutThree;
        this.messageText = messageText;
    }

    /**
     * Implementations register the model for change notices, store it, and schedule a rebind.
     */
    public abstract void setViewModel(RequestDoneViewModel viewModel);

    public RequestDoneViewModel getViewModel() {
        return mViewModel;
    }
}
