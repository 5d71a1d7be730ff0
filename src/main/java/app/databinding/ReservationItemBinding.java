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
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;

/**
 * Binds a reservation headline card to a HeadlineCarousel: the two names, date, restaurant name
 * and image, the day or night icon and the card's visibility.
 */
public class ReservationItemBinding extends RelativeItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 7 to 9 hold id-only views. They are passed to the parent by these indices, so both
        // places must agree.
        sViewsWithIds.put(R.id.container_view, 7);
        sViewsWithIds.put(R.id.restaurant_name_postfix_view, 8);
        sViewsWithIds.put(R.id.cross_view, 9);
    }

    // views
    public final RelativeLayout containerLayout;

    // StateFields
    public long mDirtyFlags = -1L;

    public ReservationItemBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, numbered 0 to 9, which covers the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ReservationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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

        this.dateText.setTag(null);
        this.femaleNameText.setTag(null);
        this.maleNameText.setTag(null);
        // Slot 0 is the root layout. It is kept here rather than in the parent so its visibility
        // can be bound.
        this.containerLayout = (RelativeLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.restaurantImage.setTag(null);
        this.restaurantNameText.setTag(null);
        this.headlineIcon.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCarouselChanged((HeadlineCarousel) object, fieldId);
        }
        return false;
    }

    /**
     * Bind ViewModel.
     *
     * @param viewModel ViewModel.
     */
    @Override
    public void setViewModel(HeadlineCarousel viewModel) {
        // Moves the change listener from the previous carousel to this one. A null carousel only
        // unregisters.
        updateRegistration(0, viewModel);
        viewModel = viewModel;
        synchronized (this) {
            // notify field ViewModel
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public final boolean onCarouselChanged(HeadlineCarousel viewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        HeadlineCarousel viewModel = viewModel;

        boolean viewModelIsDayReservation = false;
        String viewModelRestaurantName = null;
        android.content.Context iViewRootGetContext = null;
        String viewModelCurrentMaleName = null;
        boolean viewModelHasHeadlines = false;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change during binding schedules
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        Drawable viewModelIsDayReservationIDRraphable = null;
        if ((dirtyFlags & 3L) != 0) {
            // With a null carousel, texts and the image are cleared and hasHeadlines stays false,
            // which hides the card. dayReservation also stays false, so the night icon is loaded.
            if (viewModel != null) {
                // read viewModel.currentFemaleName
                viewModelCurrentFemaleName = viewModel.getCurrentFemaleName();
                // read viewModel.hasHeadlines
                viewModelHasHeadlines = viewModel.hasHeadlines();
                // read viewModel.currentRestaurantImageUrl
                viewModelCurrentRestaurantImageUrl = viewModel.getCurrentRestaurantImageUrl();
                // read viewModel.date
                viewModelDate = viewModel.getDate();
                // read viewModel.dayReservation
                viewModelIsDayReservation = viewModel.isDayReservation();
                // read viewModel.restaurantName
                viewModelRestaurantName = viewModel.getRestaurantName();
                // read viewModel.currentMaleName
                viewModelCurrentMaleName = viewModel.getCurrentMaleName();
            }
            // read viewModel.hasHeadlines ? View.VISIBLE : View.INVISIBLE
            if (viewModelHasHeadlines) {
                dirtyFlags |= 32L;
            } else {
                dirtyFlags |= 4L << 2;
            }
            if ((dirtyFlags & 3L) != 0) {
                // read viewModel.dayReservation ? day icon : night icon
                if (viewModelIsDayReservation) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            // read viewModel.hasHeadlines ? View.VISIBLE : View.INVISIBLE
            if (viewModelHasHeadlines) {
                // read View.VISIBLE
                viewModelHasHeadlinesVisibilityViewVISIBLEVisibilityViewINVISIBLE = android.view.View.VISIBLE;
            } else {
                // read View.INVISIBLE
                viewModelHasHeadlinesVisibilityViewVISIBLEVisibilityViewINVISIBLE = android.view.View.INVISIBLE;
            }
            // load the day or night headline icon
            iViewRootGetContext = headlineIcon.getContext();
            // The drawable is loaded through AppCompatResources with the icon's own context, so
            // its theme resolves the vector. It is fetched on every bind, even when the day flag
            // is unchanged.
            viewModelIsDayReservationIDRraphable = AppCompatResources.getDrawable(iViewRootGetContext, viewModelIsDayReservation ? R.drawable.ic_reservation_headline_day : R.drawable.ic_reservation_headline_night);
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, viewModelDate);
            TextViewBindingAdapter.setText(this.femaleNameText, viewModelCurrentFemaleName);
            TextViewBindingAdapter.setText(this.maleNameText, viewModelCurrentMaleName);
            // INVISIBLE rather than GONE keeps the card's size in the layout when there are no
            // headlines.
            this.containerLayout.setVisibility(viewModelHasHeadlinesVisibilityViewVISIBLEVisibilityViewINVISIBLE);
            DatabindingHelperKt.bindImageUrl(this.restaurantImage, viewModelCurrentRestaurantImageUrl);
            TextViewBindingAdapter.setText(this.restaurantNameText, viewModelRestaurantName);
            // bindVector receives the already loaded drawable, not a resource id.
            DatabindingHelperKt.bindVector(this.headlineIcon, viewModelIsDayReservationIDRraphable);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setViewModel((HeadlineCarousel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
