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
        this.rootPanel = constraintLayout;
        this.avatarImage = imageView;
        this.nameText = textView;
        this.badgeImage = imageView2;
        this.ageText = textView2;
        this.tagLayout = linearLayout;
        this.distanceText = textView3;
        this.infoLayout = linearLayout2;
        this.actionLayout = linearLayout3;
        this.photoPanel = constraintLayout2;
        this.heartImage = imageView3;
        // The photo pager is a ViewPager2. CircleIndicator3 is the circleindicator variant built
        // for ViewPager2, so the two types must change together.
        this.photoPager = viewPager2;
        this.pageIndicator = circleIndicator3;
        this.countText = textView4;
        this.bottomLayout = linearLayout4;
        this.starImage = imageView4;
        this.matchText = textView5;
        this.matchPanel = constraintLayout3;
        // photoImage is a RoundedImageView, while avatarImage is a plain ImageView. The two are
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

      public final ConstraintLayout rootPanel;
      public final ImageView avatarImage;
      public final TextView nameText;
      public final ImageView badgeImage;
      public final TextView ageText;
      public final LinearLayout tagLayout;
      public final TextView distanceText;
      public final LinearLayout infoLayout;
      public final LinearLayout actionLayout;
      public final ConstraintLayout photoPanel;
      public final ImageView heartImage;
      public final ViewPager2 photoPager;
      public final CircleIndicator3 pageIndicator;
      public final TextView countText;
      public final LinearLayout bottomLayout;
      public final ImageView starImage;
      public final TextView matchText;
      public final ConstraintLayout matchPanel;
      public final RoundedImageView photoImage;
      public final TextView subtitleText;
}
