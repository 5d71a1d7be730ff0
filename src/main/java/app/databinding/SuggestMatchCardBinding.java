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

public abstract class SuggestMatchCardBinding extends ViewDataBinding {
      /**
       * There are twenty positional view arguments: six TextViews, four ImageViews, four
       * LinearLayouts and three ConstraintLayouts. Swapping two of the same type compiles but
       * wires the wrong view, so the order must match the caller exactly.
       */
      public SuggestMatchCardBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, ImageView imageView, TextView textView, ImageView imageView2, TextView textView2, LinearLayout linearLayout, TextView textView3, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout2, ImageView imageView3, ViewPager2 viewPager2, CircleIndicator3 circleIndicator3, TextView textView4, LinearLayout linearLayout4, ImageView imageView4, TextView textView5, ConstraintLayout constraintLayout3, RoundedImageView roundedImageView, TextView textView6) {
        super(obj, view, i);
        this.autoSuggestionListMatchArea = constraintLayout;
        this.autoSuggestionListMatchCardItemTreatImageView = imageView;
        this.autoSuggestionListMatchCardItemCategoryLabel = textView;
        this.badgeImage = imageView2;
        this.ageText = textView2;
        this.autoSuggestionListMatchCardItemIcDinnerTimeArea = linearLayout;
        this.distanceText = textView3;
        this.autoSuggestionListMatchCardItemIcLaunchTimeArea = linearLayout2;
        this.autoSuggestionListMatchCardItemResearveArea = linearLayout3;
        this.autoSuggestionListMatchCardItemTreatArea = constraintLayout2;
        this.heartImage = imageView3;
        // The photo pager is a ViewPager2. CircleIndicator3 is the circleindicator variant built
        // for ViewPager2, so the two types must change together.
        this.photoPager = viewPager2;
        this.pageIndicator = circleIndicator3;
        this.countText = textView4;
        this.autoSuggestionListMatchCardItemUserArea = linearLayout4;
        this.starImage = imageView4;
        this.matchText = textView5;
        this.matchPanel = constraintLayout3;
        // photoImage is a RoundedImageView, while autoSuggestionListMatchCardItemTreatImageView is a plain ImageView. The two are
        // not interchangeable.
        this.photoImage = roundedImageView;
        this.subtitleText = textView6;
    }

      /**
       * Inflates suggest_match_card_item with the default component. z decides whether the view is
       * attached to viewGroup.
       */
      public static SuggestMatchCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

      @Deprecated public static SuggestMatchCardBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The cast fails with ClassCastException if this layout's binding is not a subtype of this
        // class.
        return (SuggestMatchCardBinding) ViewDataBinding.inflateInternal(layoutInflater, dating.dine.dine.R.layout.suggest_match_card_item, viewGroup, z, obj);
    }

      public final ConstraintLayout autoSuggestionListMatchArea;
      public final ImageView autoSuggestionListMatchCardItemTreatImageView;
      public final TextView autoSuggestionListMatchCardItemCategoryLabel;
      public final ImageView badgeImage;
      public final TextView ageText;
      public final LinearLayout autoSuggestionListMatchCardItemIcDinnerTimeArea;
      public final TextView distanceText;
      public final LinearLayout autoSuggestionListMatchCardItemIcLaunchTimeArea;
      public final LinearLayout autoSuggestionListMatchCardItemResearveArea;
      public final ConstraintLayout autoSuggestionListMatchCardItemTreatArea;
      public final ImageView heartImage;
      public final ViewPager2 photoPager;
      public final CircleIndicator3 pageIndicator;
      public final TextView countText;
      public final LinearLayout autoSuggestionListMatchCardItemUserArea;
      public final ImageView starImage;
      public final TextView matchText;
      public final ConstraintLayout matchPanel;
      public final RoundedImageView photoImage;
      public final TextView subtitleText;
}
