/*
 * Binds the reservation headline: it watches one HeadlineCarousel and shows its date, names,
 * restaurant name and image and a day or night badge, and it hides the root container when there
 * are no headlines. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings snapshots and clears the bits, reads the model once and writes all views in a
 * single block. With no included layouts, pending work is just this binding's own flags.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;

import app.reservations.HeadlineCarousel;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;

public class ReservationHeadlineViewBindingImpl extends ReservationHeadlineViewBinding {

    /**
     * There are no included layouts, so mapBindings is given null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have ids but no binding expression, placed in slots 7 to 9 of the 10-slot
     * bindings array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.container_view, 7);
        sViewsWithIds.put(R.id.restaurant_name_postfix_view, 8);
        sViewsWithIds.put(R.id.cross_view, 9);
    }

    // views
    public final RelativeLayout containerLayout;

    // StateFields
    public long mDirtyFlags = -1L;

    public ReservationHeadlineViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 10-slot array from the inflated root, and the second constructor
        // unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ReservationHeadlineViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 observable slot for the model. The slots feed the base fields, for example
        // titleView from slot 9, ageView from slot 8 and rootLayout from slot 7, and these three
        // come from the id map rather than from binding expressions.
        super(bindingComponent, root, 1
                , (RelativeLayout) bindings[7]
                , (TextView) bindings[9]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[8]
                , (TextView) bindings[2]
                , (ImageView) bindings[6]
        );

        this.nameView.setTag(null);
        this.countView.setTag(null);
        this.timeView.setTag(null);
        // Slot 0 is the root container, and executeBindings toggles its visibility.
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.photoView.setTag(null);
        this.subtitleView.setTag(null);
        this.badgeView.setTag(null);

        setRootTag(root);
        // Dirties everything for a first bind with a null model, which gives a night badge, an
        // invisible container and null texts.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the only registered observable, the model.
                return onCarouselChanged((HeadlineCarousel) object, fieldId);
        }
        return false;
    }

    /**
     * Bind ViewModel.
     *
     * @param mViewModel ViewModel.
     */
    @Override
    public void setViewModel(HeadlineCarousel mViewModel) {
        // Moves the observation in slot 0 to the new model so its change callbacks reach
        // onFieldChange.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            // notify field ViewModel
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onCarouselChanged(HeadlineCarousel mViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets the model bit and reports true.
            // Notifications for single properties are ignored.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        String viewModelCurrentFemaleName = null;
        int viewModelHasHeadlinesVisibilityViewVISIBLEVisibilityViewINVISIBLE = 0;
        String viewModelCurrentRestaurantImageUrl = null;
        String viewModelDate = null;
        HeadlineCarousel mViewModel = this.mViewModel;

        boolean viewModelIsDayReservation = false;
        String viewModelRestaurantName = null;
        android.content.Context iViewRootGetContext = null;
        String viewModelCurrentMaleName = null;
        boolean viewModelHasHeadlines = false;
        synchronized (this) {
            // The flags are snapshot and cleared under the lock, so a change during this pass
            // schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable viewModelIsDayReservationIDRraphable = null;
        // Bit 1 (model set) or bit 2 (invalidateAll) triggers the update. For example, after
        // invalidateAll the flags are 2, and 2 & 3 = 2, so it runs.
        if ((dirtyFlags & 3L) != 0) {
            // A null model leaves hasHeadlines and isDayReservation false and all strings null.
            if (mViewModel != null) {
                // read mViewModel.currentFemaleName
                viewModelCurrentFemaleName = mViewModel.getCurrentFemaleName();
                // read mViewModel.hasHeadlines
                viewModelHasHeadlines = mViewModel.hasHeadlines();
                // read mViewModel.currentRestaurantImageUrl
                viewModelCurrentRestaurantImageUrl = mViewModel.getCurrentRestaurantImageUrl();
                // read mViewModel.date
                viewModelDate = mViewModel.getDate();
                // read mViewModel.dayReservation
                viewModelIsDayReservation = mViewModel.isDayReservation();
                // read mViewModel.restaurantName
                viewModelRestaurantName = mViewModel.getRestaurantName();
                // read mViewModel.currentMaleName
                viewModelCurrentMaleName = mViewModel.getCurrentMaleName();
            }
            // read mViewModel.hasHeadlines ? View.VISIBLE : View.INVISIBLE
            if (viewModelHasHeadlines) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 4L << 2;
            }
            if ((dirtyFlags & 3L) != 0) {
                // read mViewModel.dayReservation ? day icon : night icon
                if (viewModelIsDayReservation) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // read mViewModel.hasHeadlines ? View.VISIBLE : View.INVISIBLE
            if (viewModelHasHeadlines) {
                // read View.VISIBLE
                viewModelHasHeadlinesVisibilityViewVISIBLEVisibilityViewINVISIBLE = android.view.View.VISIBLE;
            } else {
                // read View.INVISIBLE
                viewModelHasHeadlinesVisibilityViewVISIBLEVisibilityViewINVISIBLE = android.view.View.INVISIBLE;
            }
            // load the day or night headline icon
            iViewRootGetContext = badgeView.getContext();
            // The drawable is resolved through AppCompatResources with the badge's own context.
            // This also runs for a null model, which loads the night icon.
            viewModelIsDayReservationIDRraphable = AppCompatResources.getDrawable(iViewRootGetContext, viewModelIsDayReservation ? R.drawable.ic_reservation_headline_day : R.drawable.ic_reservation_headline_night);
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            // Model values map to views as follows: the date goes to nameView, the female name to
            // countView, the male name to timeView and the restaurant name to subtitleView.
            TextViewBindingAdapter.setText(this.nameView, viewModelDate);
            TextViewBindingAdapter.setText(this.countView, viewModelCurrentFemaleName);
            TextViewBindingAdapter.setText(this.timeView, viewModelCurrentMaleName);
            // INVISIBLE hides the container but keeps its layout space. The container is hidden
            // this way when there are no headlines or no model.
            this.containerLayout.setVisibility(viewModelHasHeadlinesVisibilityViewVISIBLEVisibilityViewINVISIBLE);
            // The image URL and the badge drawable are applied through the shared
            // DatabindingHelperKt adapters.
            DatabindingHelperKt.bindImageUrl(this.photoView, viewModelCurrentRestaurantImageUrl);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelRestaurantName);
            DatabindingHelperKt.bindVector(this.badgeView, viewModelIsDayReservationIDRraphable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings, so any nonzero flag alone means work is pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the invalidate-all bit, which the mask 3 in executeBindings picks up.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel, and any other id is rejected without change.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((HeadlineCarousel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
