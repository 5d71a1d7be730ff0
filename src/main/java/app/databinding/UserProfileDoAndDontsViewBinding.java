package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.user.myprofile.DoAndDontsHandler;

/**
 * Holds no views apart from the root, only the profile model.
 */
public abstract class UserProfileDoAndDontsViewBinding extends ViewDataBinding {
    public UserProfileDoAndDontsViewBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    /**
     * Takes a DoAndDontsHandler. mMyProfileViewModel is null until one is assigned.
     */
    public abstract void setMyProfileViewModel(DoAndDontsHandler doAndDontsHandler);

    public DoAndDontsHandler mMyProfileViewModel;

    /** The name PhotoEditFragment sets the handler under. */
    public void setOnScrollListener(DoAndDontsHandler handler) {
        setMyProfileViewModel(handler);
    }

    public DoAndDontsHandler getMyProfileViewModel() {
        return mMyProfileViewModel;
    }
}
