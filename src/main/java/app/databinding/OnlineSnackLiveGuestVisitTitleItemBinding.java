/*
 * Declares the typed handle for a guest-visit title row. A subclass resolves three views from the
 * inflated layout and passes them up through the constructor, and after that the views stay fixed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackLiveGuestVisitTitleItemBinding extends ViewDataBinding {
    public final TextView guestVisitDescriptionTextView;
    public final LinearLayout contentLayout;
    public final TextView guestVisitTitleTextView;

    /**
     * _localFieldCount goes straight to ViewDataBinding; the Impl passes 0, so no observable is
     * tracked.
     */
    public OnlineSnackLiveGuestVisitTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView guestVisitDescriptionTextView,
            LinearLayout contentLayout, TextView guestVisitTitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guestVisitDescriptionTextView = guestVisitDescriptionTextView;
        this.contentLayout = contentLayout;
        this.guestVisitTitleTextView = guestVisitTitleTextView;
    }
}
