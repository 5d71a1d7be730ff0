/*
 * Abstract binding for the suggested-match card layout that carries no variables or binding logic,
 * only final references to twenty views from that layout. A subclass constructor hands the views
 * in by position, and this constructor stores each one in its field. inflate passes
 * DataBindingUtil's default component to inflateWithComponent, which has
 * ViewDataBinding.inflateInternal inflate suggest_match_card_item and casts the result to this
 * type. Callers then reach the views through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator3;

public abstract class SuggestMatchCardItemBinding extends ViewDataBinding {
      /**
       * Arguments are matched by position only. Several parameters share a type, such as the six
       * TextViews and four ImageViews, so swapping two of them still compiles but wires the wrong
       * view to a field. i goes to the superclass as the local field count.
       */
      public SuggestMatchCardItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout2, ImageView imageView3, ViewPager2 viewPager2, CircleIndicator3 circleIndicator3, TextView textView4, LinearLayout linearLayout4, ImageView imageView4, TextView textView5, ConstraintLayout constraintLayout3, RoundedImageView roundedImageView, TextView textView6) {
        super(obj, view, i);
        this.autoSuggestionListMatchArea = constraintLayout;
        this.autoSuggestionListMatchCardItemBadge = imageView;
        this.autoSuggestionListMatchCardItemCategoryLabel = textView;
        this.autoSuggestionListMatchCardItemChatButton = imageView2;
        this.autoSuggestionListMatchCardItemIcDinnerTime = textView2;
        this.autoSuggestionListMatchCardItemIcDinnerTimeArea = linearLayout;
        this.autoSuggestionListMatchCardItemIcLaunchTime = textView3;
        this.autoSuggestionListMatchCardItemIcLaunchTimeArea = linearLayout2;
        this.autoSuggestionListMatchCardItemIcTimeArea = linearLayout3;
        this.autoSuggestionListMatchCardItemResearveArea = constraintLayout2;
        this.autoSuggestionListMatchCardItemResearveButton = imageView3;
        this.autoSuggestionListMatchCardItemRestaurantViewPager = viewPager2;
        this.autoSuggestionListMatchCardItemRestaurantViewPagerIndicator = circleIndicator3;
        this.autoSuggestionListMatchCardItemSummary = textView4;
        this.autoSuggestionListMatchCardItemTreatArea = linearLayout4;
        this.autoSuggestionListMatchCardItemTreatImageView = imageView4;
        this.autoSuggestionListMatchCardItemTreatUserName = textView5;
        this.autoSuggestionListMatchCardItemUserArea = constraintLayout3;
        // autoSuggestionListMatchCardItemUserIconView is a RoundedImageView, while autoSuggestionListMatchCardItemBadge is a plain ImageView. The two are
        // not interchangeable.
        this.autoSuggestionListMatchCardItemUserIconView = roundedImageView;
        this.autoSuggestionListMatchCardItemUserName = textView6;
    }

      /**
       * A convenience entry point that delegates to the deprecated inflateWithComponent.
       */
      public static SuggestMatchCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
        // null if none was.
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

      /**
       * obj is passed as the binding component, and viewGroup and z go through as the parent and
       * the attach flag. The cast throws ClassCastException if the binding built for that layout
       * is not a SuggestMatchCardItemBinding.
       */
      @Deprecated public static SuggestMatchCardItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (SuggestMatchCardItemBinding) ViewDataBinding.inflateInternal(layoutInflater, dating.dine.dine.R.layout.suggest_match_card_item, viewGroup, z, obj);
    }

      /**
       * All twenty fields are public and final, so callers read the views directly and cannot
       * reassign them.
       */
      public final ConstraintLayout autoSuggestionListMatchArea;
      public final ImageView autoSuggestionListMatchCardItemBadge;
      public final TextView autoSuggestionListMatchCardItemCategoryLabel;
      public final ImageView autoSuggestionListMatchCardItemChatButton;
      public final TextView autoSuggestionListMatchCardItemIcDinnerTime;
      public final LinearLayout autoSuggestionListMatchCardItemIcDinnerTimeArea;
      public final TextView autoSuggestionListMatchCardItemIcLaunchTime;
      public final LinearLayout autoSuggestionListMatchCardItemIcLaunchTimeArea;
      public final LinearLayout autoSuggestionListMatchCardItemIcTimeArea;
      public final ConstraintLayout autoSuggestionListMatchCardItemResearveArea;
      public final ImageView autoSuggestionListMatchCardItemResearveButton;
      /**
       * Nothing in this class links the pager to its indicator.
       */
      public final ViewPager2 autoSuggestionListMatchCardItemRestaurantViewPager;
      public final CircleIndicator3 autoSuggestionListMatchCardItemRestaurantViewPagerIndicator;
      public final TextView autoSuggestionListMatchCardItemSummary;
      public final LinearLayout autoSuggestionListMatchCardItemTreatArea;
      public final ImageView autoSuggestionListMatchCardItemTreatImageView;
      public final TextView autoSuggestionListMatchCardItemTreatUserName;
      public final ConstraintLayout autoSuggestionListMatchCardItemUserArea;
      public final RoundedImageView autoSuggestionListMatchCardItemUserIconView;
      public final TextView autoSuggestionListMatchCardItemUserName;
}
