/*
 * Holds typed references to the views of the fragment_optimize layout, plus the view-model slot
 * they are bound against. The three-argument inflate supplies the default component to the
 * four-argument overload, which inflates through inflateInternal and casts the result to this
 * type. A subclass constructor passes the views it located, and each lands in a public final field
 * exactly once. setViewModel stores the model, and getViewModel returns it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.R;
import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.optimizes.OptimizeInteractingView;
import dating.dine.dine.optimizes.OptimizeViewModel;

/**
 * Base for layout fragment_optimize. It holds thirty-one views and the view model. A generated
 * subclass implements setViewModel.
 */
public abstract class FragmentOptimizeBinding extends ViewDataBinding {
    /**
     * Not final. It is assigned through setViewModel and stays null until then.
     */
    public OptimizeViewModel mViewModel;
    public final RelativeLayout headerLayout;
    /**
     * SqueareLayout is a project view type. The subclass casts bindings[27] to it, so a different
     * view at that slot throws ClassCastException while the binding is built.
     */
    public final SqueareLayout mediaLayout;
    public final ImageView closeIcon;
    public final ImageView leftIcon;
    public final Space space;
    public final RelativeLayout tabContentLayout;
    public final ImageView rightIcon;
    public final ImageView thumbnailView;
    public final LinearLayout snackBarContainer;
    public final FrameLayout bannerLayout;
    public final ImageView secondaryImage;
    public final ImageView playIcon;
    public final FrameLayout bottomLayout;
    /**
     * FragmentOptimizeBindingImpl attaches onTitleClick here but writes no text. The title string
     * goes to its own titleText field instead.
     */
    public final TextView titleView;
    /**
     * The subclass writes the model's footer text here and attaches the onPriceClick listener that
     * priceView also uses.
     */
    public final TextView footerView;
    public final TextView priceView;
    /**
     * This field is declared as a TextView. The subclass attaches the onBack listener to it, the
     * same listener that leftIcon gets.
     */
    public final TextView scrollLayout;
    public final FrameLayout fragmentLayout;
    /**
     * The subclass writes the model's secondary text here, not its subtitle. The subtitle goes to
     * the subclass's subtitleText field.
     */
    public final TextView subtitleView;
    public final OptimizeInteractingView interactingView;
    public final ImageView previewImage;
    public final ImageView scrim;
    public final CardView cardView;
    public final FrameLayout miniLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout listLayout;
    /**
     * Declared as a plain View, so the cast from bindings[31] succeeds whatever view type the
     * layout uses at that id.
     */
    public final View dividerView;
    public final TabLayout tabLayout;
    public final FrameLayout titleBarLayout;
    public final RelativeLayout overlayLayout;
    public final RoundedImageView roundedImage;

    /**
     * Each view is assigned once, in parameter order. Many parameters share a type (ImageView,
     * FrameLayout, TextView, RelativeLayout), so a misordered call from a subclass compiles and
     * binds the wrong view without any error.
     */
    public FragmentOptimizeBinding(Object component, View view, int id, RelativeLayout headerLayout, SqueareLayout mediaLayout, ImageView closeIcon, ImageView leftIcon, Space space, RelativeLayout tabContentLayout, ImageView rightIcon, ImageView thumbnailView, LinearLayout snackBarContainer, FrameLayout bannerLayout, ImageView secondaryImage, ImageView playIcon, FrameLayout bottomLayout, TextView titleView, TextView footerView, TextView priceView, TextView scrollLayout, FrameLayout fragmentLayout, TextView subtitleView, OptimizeInteractingView interactingView, ImageView previewImage, ImageView scrim, CardView cardView, FrameLayout miniLayout, RecyclerView recyclerView, RelativeLayout listLayout, View dividerView, TabLayout tabLayout, FrameLayout titleBarLayout, RelativeLayout overlayLayout, RoundedImageView roundedImage) {
        // The int goes straight to ViewDataBinding. FragmentOptimizeBindingImpl passes 1, the
        // number of fields it observes.
        super(component, view, id);
        this.headerLayout = headerLayout;
        this.mediaLayout = mediaLayout;
        this.closeIcon = closeIcon;
        this.leftIcon = leftIcon;
        // The Space type comes from androidx.legacy.widget, not android.widget.
        this.space = space;
        this.tabContentLayout = tabContentLayout;
        this.rightIcon = rightIcon;
        this.thumbnailView = thumbnailView;
        this.snackBarContainer = snackBarContainer;
        this.bannerLayout = bannerLayout;
        this.secondaryImage = secondaryImage;
        this.playIcon = playIcon;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.footerView = footerView;
        this.priceView = priceView;
        this.scrollLayout = scrollLayout;
        this.fragmentLayout = fragmentLayout;
        this.subtitleView = subtitleView;
        this.interactingView = interactingView;
        this.previewImage = previewImage;
        this.scrim = scrim;
        this.cardView = cardView;
        this.miniLayout = miniLayout;
        // No binding expression writes to this view. The subclass only casts it from bindings[35].
        this.recyclerView = recyclerView;
        this.listLayout = listLayout;
        this.dividerView = dividerView;
        this.tabLayout = tabLayout;
        this.titleBarLayout = titleBarLayout;
        this.overlayLayout = overlayLayout;
        this.roundedImage = roundedImage;
    }

    /**
     * When attachToParent is false, parent only supplies layout parameters, and the returned root
     * is not yet added to it.
     */
    public static FragmentOptimizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload calls this method, so every inflate path ends here.
     */
    @Deprecated
    public static FragmentOptimizeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // The cast throws if inflateInternal returns a different binding type for
        // fragment_optimize.
        return (FragmentOptimizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_optimize, parent, attachToParent, component);
    }

    /**
     * Implementations must store the model in mViewModel for later passes to read it.
     */
    public abstract void setViewModel(OptimizeViewModel viewModel);

    /**
     * Returns null until setViewModel is first called, and again after setViewModel(null). The
     * subclass reads this field at the start of each binding pass.
     */
    public OptimizeViewModel getViewModel() {
        return mViewModel;
    }
}
