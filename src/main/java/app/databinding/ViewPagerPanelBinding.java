package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.makeramen.roundedimageview.RoundedImageView;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holds 46 views of a paged panel: 19 TextViews, seven images, two icons, six inner
 * ConstraintLayouts and six LinearLayouts, two frames, an avatar, a ViewPager2 and its indicator.
 * It has no variables.
 */
public abstract class ViewPagerPanelBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final RoundedImageView avatarImage;

    public final ImageView imageOne;

    public final ImageView imageTwo;

    public final ImageView imageThree;

    public final ImageView imageFour;

    public final ImageView imageFive;

    public final ImageView imageSix;

    public final ImageView imageSeven;

    public final ImageView iconOne;

    public final ImageView iconTwo;

    /**
     * This class only holds the pager and pageIndicator; nothing here attaches the indicator to
     * the pager.
     */
    public final ViewPager2 pager;

    public final FrameLayout frameOne;

    public final FrameLayout frameTwo;

    public final ConstraintLayout layoutOne;

    public final ConstraintLayout layoutTwo;

    public final ConstraintLayout layoutThree;

    public final ConstraintLayout layoutFour;

    public final ConstraintLayout layoutFive;

    public final ConstraintLayout layoutSix;

    public final LinearLayout listLayoutOne;

    public final LinearLayout listLayoutTwo;

    public final LinearLayout listLayoutThree;

    public final LinearLayout listLayoutFour;

    public final LinearLayout listLayoutFive;

    public final LinearLayout listLayoutSix;

    public final CircleIndicator3 pageIndicator;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final TextView textSix;

    public final TextView textSeven;

    public final TextView textEight;

    public final TextView textNine;

    public final TextView textTen;

    public final TextView textEleven;

    public final TextView textTwelve;

    public final TextView textThirteen;

    public final TextView textFourteen;

    public final TextView textFifteen;

    public final TextView textSixteen;

    public final TextView textSeventeen;

    public final TextView textEighteen;

    public final TextView textNineteen;

    /**
     * The number in each field name gives its position among parameters of its own type, not its
     * place overall. For example, textFive is the fifth TextView but the 13th parameter. Inserting
     * a view shifts every later number, and swapping two views of the same type still compiles.
     * RoundedImageView is an ImageView subclass, so avatarImage would also fit an ImageView slot.
     */
    public ViewPagerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, ImageView imageOne, TextView textOne,
            ImageView iconOne, FrameLayout frameOne, TextView textTwo,
            ConstraintLayout layoutOne, ImageView imageTwo,
            ImageView iconTwo, TextView textThree, TextView textFour,
            LinearLayout listLayoutOne, TextView textFive,
            LinearLayout listLayoutTwo, LinearLayout listLayoutThree,
            LinearLayout listLayoutFour, TextView textSix,
            TextView textSeven, TextView textEight, ConstraintLayout layoutTwo,
            TextView textNine, ConstraintLayout layoutThree, TextView textTen,
            TextView textEleven, ConstraintLayout layoutFour,
            ImageView imageThree, ImageView imageFour, ViewPager2 pager,
            CircleIndicator3 pageIndicator, FrameLayout frameTwo,
            TextView textTwelve, TextView textThirteen,
            LinearLayout listLayoutFive, ImageView imageFive,
            TextView textFourteen, ConstraintLayout layoutFive,
            RoundedImageView avatarImage, ImageView imageSix,
            TextView textFifteen, ConstraintLayout layoutSix,
            ImageView imageSeven, LinearLayout listLayoutSix,
            TextView textSixteen, TextView textSeventeen,
            TextView textEighteen, TextView textNineteen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imageOne = imageOne;
        this.textOne = textOne;
        this.iconOne = iconOne;
        this.frameOne = frameOne;
        this.textTwo = textTwo;
        this.layoutOne = layoutOne;
        this.imageTwo = imageTwo;
        this.iconTwo = iconTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.listLayoutOne = listLayoutOne;
        this.textFive = textFive;
        this.listLayoutTwo = listLayoutTwo;
        this.listLayoutThree = listLayoutThree;
        this.listLayoutFour = listLayoutFour;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.layoutTwo = layoutTwo;
        this.textNine = textNine;
        this.layoutThree = layoutThree;
        this.textTen = textTen;
        this.textEleven = textEleven;
        this.layoutFour = layoutFour;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.pager = pager;
        this.pageIndicator = pageIndicator;
        this.frameTwo = frameTwo;
        this.textTwelve = textTwelve;
        this.textThirteen = textThirteen;
        this.listLayoutFive = listLayoutFive;
        this.imageFive = imageFive;
        this.textFourteen = textFourteen;
        this.layoutFive = layoutFive;
        this.avatarImage = avatarImage;
        this.imageSix = imageSix;
        this.textFifteen = textFifteen;
        this.layoutSix = layoutSix;
        this.imageSeven = imageSeven;
        this.listLayoutSix = listLayoutSix;
        this.textSixteen = textSixteen;
        this.textSeventeen = textSeventeen;
        this.textEighteen = textEighteen;
        this.textNineteen = textNineteen;
    }
}
