/*
 * Declares the views and the view-model slot of a list item binding. A subclass locates the views,
 * supplies setViewModel and performs the actual binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.home.toppicks.TopPickItemViewModel;

public abstract class OfficialRestaurantListingItemViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final SqueareLayout cardLayout;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView willTreatText;
    @NonNull
    public final ImageView lockImage;
    /**
     * Nullable and non-final: the subclass's setViewModel sets it, and it stays null until a model
     * is bound.
     */
    @Nullable
    public TopPickItemViewModel mViewModel;

    /**
     * Receives views the subclass has already located in its bindings array, and stores each one
     * once in a final field.
     */
    public OfficialRestaurantListingItemViewBinding(Object bindingComponent, View root, int localFieldCount, ImageView firstImage, SqueareLayout cardLayout, LinearLayout infoLayout, ImageView secondImage, TextView nameText, TextView timeText, ImageView badgeImage, TextView willTreatText, ImageView lockImage) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.firstImage = firstImage;
        this.cardLayout = cardLayout;
        this.infoLayout = infoLayout;
        this.secondImage = secondImage;
        this.nameText = nameText;
        this.timeText = timeText;
        this.badgeImage = badgeImage;
        this.willTreatText = willTreatText;
        this.lockImage = lockImage;
    }

    public abstract void setViewModel(@Nullable TopPickItemViewModel viewModel);

    @Nullable
    public TopPickItemViewModel getViewModel() {
        return this.mViewModel;
    }
}
