package app.ui.attrs;

import dating.dine.dine.R;

/**
 * The attribute sets the custom views pass to obtainStyledAttributes (res/values/attrs.xml).
 */
public final class StyleableAttrIds {
  public static final int[] dineGoldAddView = R.styleable.DineGoldAddView;

  public static final int[] attrIdsChiThree = R.styleable.HomeDineGoldAddView;

  public static final int[] dineDialogViewAttrs = R.styleable.DineDialogView;

  public static final int[] MatchStepView = R.styleable.MatchStepView;

  public static final int[] specialRequestItemViewAttrs = R.styleable.SpecialRequestItemView;

  public static final int[] ratingView = R.styleable.RatingView;

  public static final int[] paintPictureView = R.styleable.PaintPictureView;

  private StyleableAttrIds() {
  }
}
