/*
 * Binds a presenter's loading message to a text view. The presenter is watched as observed field
 * 0: setRestaurantViewModel registers it and sets bit 1, whole-object change notifications also
 * set bit 1, and invalidateAll sets bit 2. executeBindings takes and clears those bits under the
 * instance lock. If either bit was set, it reads the message and hands it to
 * DatabindingHelperKt.bindText.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.officialRestaurant.OfficialRestaurantPresenter;

public class ActivityOfficialRestaurantBindingImpl extends ActivityOfficialRestaurantBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView loadingTextView;

    public long dirtyFlags = -1L;

    static {
        // Puts the loading view in slot 2, which the constructor passes to the parent as an
        // ImageView; slots 0 and 1 are the root layout and the loading text view.
        viewIdMap.put(R.id.official_restaurant_authorize_loading_view, 2);
    }

    public ActivityOfficialRestaurantBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public ActivityOfficialRestaurantBindingImpl(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            @NonNull Object[] bindings) {
        // One observed local field, the presenter registered at id 0.
        super(
                bindingComponent,
                root,
                1,
                (ImageView) bindings[2]);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingTextView = (TextView) bindings[1];
        this.loadingTextView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping any pending bit 1; bit 2 alone still passes the 3L
            // mask in executeBindings.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOfficialRestaurantChanged((OfficialRestaurantPresenter) object, fieldId);
            default:
                return false;
        }
    }

    public final boolean onOfficialRestaurantChanged(@Nullable OfficialRestaurantPresenter mRestaurantViewModel,
                                               int fieldId) {
        // Only a change to the whole object (BR._all) marks the binding dirty; a single-property
        // notification returns false and leaves the text as it is.
        if (fieldId != dating.dine.dine.BR._all) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public void setRestaurantViewModel(@Nullable OfficialRestaurantPresenter viewModel) {
        // Moves the observer at local id 0 to the new presenter, so later changes to it reach
        // onFieldChange.
        updateRegistration(0, viewModel);
        this.mRestaurantViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        // Uses the same id 13 that setVariable matches, so setVariable(13, presenter) ends up
        // here.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during binding sets
        // them again for the next pass instead of being lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Stays 0 when no presenter is set, and that 0 is still passed to bindText.
        int message = 0;

        OfficialRestaurantPresenter mRestaurantViewModel = this.mRestaurantViewModel;

        if ((dirtyFlags & 3L) != 0) {
            if (mRestaurantViewModel != null) {
                message = mRestaurantViewModel.getLoadingMessage();
            }
        }

        if ((dirtyFlags & 3L) != 0) {
            DatabindingHelperKt.bindText(this.loadingTextView, message);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setRestaurantViewModel((OfficialRestaurantPresenter) variable);
        }
        else {
            // Any other id is not handled by this binding, and false tells the caller so.
            variableSet = false;
        }
        return variableSet;
    }
}
