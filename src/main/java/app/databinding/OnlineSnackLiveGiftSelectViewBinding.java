/*
 * Exposes the gift RecyclerView as chatList and holds the live view model. The concrete binding's
 * setter stores that model, and getLiveViewModel returns it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.onlineSnack.live.SnackLiveViewModel;

public abstract class OnlineSnackLiveGiftSelectViewBinding extends ViewDataBinding {
     public OnlineSnackLiveGiftSelectViewBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        super(obj, view, i);
        // The concrete binding passes the view mapped from gift_recycler_view into slot 4.
        this.chatList = recyclerView;
    }

    /**
     * The concrete binding implements this. mLiveViewModel stays null until a model is assigned.
     */
    public abstract void setLiveViewModel(SnackLiveViewModel snackLiveViewModel);


     public final RecyclerView chatList;
     public SnackLiveViewModel mLiveViewModel;

    public SnackLiveViewModel getLiveViewModel() {
        return mLiveViewModel;
    }
}
