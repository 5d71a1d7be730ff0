/*
 * Holds references to twenty-two views of a list screen: text labels, containers, cards, two
 * lists, a progress bar and an unlock view. No expression-bound variables exist, so callers read
 * these final fields and set the views themselves. The constructor takes every view by position,
 * hands the first three arguments to ViewDataBinding, then stores each view once in its field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.dinegold.UnlockView;

/**
 * Abstract, so instances come from a subclass that locates the views and passes them to the
 * constructor.
 */
public abstract class AutoSuggestionListViewBinding extends ViewDataBinding {
  public final TextView label1;

  public final TextView label2;

  public final TextView label3;

  public final TextView label4;

  public final TextView label5;

  public final TextView label6;

  public final TextView title;

  public final TextView subtitle;

  /**
   * list and secondList are both RecyclerView. The implementation fills list from slot 4 and
   * secondList from slot 2, so swapping them would still compile.
   */
  public final RecyclerView list;

  public final RecyclerView secondList;

  public final LinearLayout titleContainer;

  public final LinearLayout container1;

  public final LinearLayout container2;

  public final LinearLayout container3;

  public final LinearLayout container4;

  public final CardView subtitleCard;

  public final CardView labelCard;

  /**
   * The three FrameLayout fields can be mixed up in the same way as the two lists.
   */
  public final FrameLayout frame;

  public final FrameLayout frameMid;

  public final FrameLayout frameBottom;

  public final ProgressBar progress;

  public final UnlockView unlockView;

  /**
   * Arguments are positional and do not follow the field order. Many neighbouring parameters share
   * a type, such as TextView, LinearLayout and FrameLayout, so swapping two of them still compiles
   * but binds the wrong view. Keep callers in exactly this sequence.
   */
  public AutoSuggestionListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, LinearLayout titleContainer, TextView subtitle, CardView subtitleCard,
      TextView label1, TextView label2, LinearLayout container1, TextView label3,
      LinearLayout container2, TextView label4, LinearLayout container3, TextView label5,
      CardView labelCard, TextView label6, FrameLayout frame, LinearLayout container4,
      ProgressBar progress, RecyclerView list, FrameLayout frameMid, FrameLayout frameBottom,
      RecyclerView secondList, UnlockView unlockView) {
    // Java requires the super call first, so the view fields are assigned only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final, so each must be assigned exactly once here. Dropping one of these
    // lines is a compile error.
    this.title = title;
    this.titleContainer = titleContainer;
    this.subtitle = subtitle;
    this.subtitleCard = subtitleCard;
    this.label1 = label1;
    this.label2 = label2;
    this.container1 = container1;
    this.label3 = label3;
    this.container2 = container2;
    this.label4 = label4;
    this.container3 = container3;
    this.label5 = label5;
    this.labelCard = labelCard;
    this.label6 = label6;
    this.frame = frame;
    this.container4 = container4;
    this.progress = progress;
    this.list = list;
    this.frameMid = frameMid;
    this.frameBottom = frameBottom;
    this.secondList = secondList;
    this.unlockView = unlockView;
  }
}
