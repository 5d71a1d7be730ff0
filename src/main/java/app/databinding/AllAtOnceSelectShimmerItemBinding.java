/*
 * Holds typed references to the views of the all_at_once_select_shimmer_item layout and builds
 * instances by inflating that layout through the data binding runtime. Both inflate overloads end
 * in ViewDataBinding.inflateInternal, and the shorter one supplies DataBindingUtil's default
 * component. The four view fields are final and set once in the constructor, so a binding keeps
 * the views it was built with.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.R;

public abstract class AllAtOnceSelectShimmerItemBinding extends ViewDataBinding {
  public final MaterialCardView card;

  public final ImageView image;

  /**
   * Stored separately from the _root view that goes to the superclass; the two arrive as distinct
   * constructor arguments.
   */
  public final ConstraintLayout root;

  public final ShimmerFrameLayout allAtOnceSelectItemShimmerView;

  /**
   * The constructor takes arguments in the order root, allAtOnceSelectItemShimmerView, card, image, which differs from
   * the field order. Keep callers in this order.
   */
  public AllAtOnceSelectShimmerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout root, ShimmerFrameLayout allAtOnceSelectItemShimmerView,
      MaterialCardView card, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.allAtOnceSelectItemShimmerView = allAtOnceSelectItemShimmerView;
    this.card = card;
    this.image = image;
  }

  @NonNull
  public static AllAtOnceSelectShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Here the parent is required, unlike the fragment binding whose parent may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AllAtOnceSelectShimmerItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<AllAtOnceSelectShimmerItemBinding>inflateInternal(inflater, R.layout.all_at_once_select_shimmer_item, root, attachToRoot, component);
  }
}
