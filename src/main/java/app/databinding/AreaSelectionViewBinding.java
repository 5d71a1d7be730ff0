/*
 * Base binding for a screen with a back button, a header layout, two text views, a title and a
 * recycler view. It also holds a TutorialViewModel variable, which a subclass's setTutorial stores
 * in mTutorial and getTutorial returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import dating.dine.dine.tutorial.TutorialViewModel;

public abstract class AreaSelectionViewBinding extends ViewDataBinding {
  public final ImageButton backButton;

  public final ConstraintLayout contentLayout;

  public final TextView firstText;

  public final RecyclerView recyclerView;

  public final TextView secondText;

  public TutorialViewModel mTutorial;

  public final TextView titleView;

  /**
   * Parameters come in a different order from the field declarations, so each subclass must pass
   * its views in exactly this order.
   */
  public AreaSelectionViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ImageButton backButton, TextView titleView,
      ConstraintLayout contentLayout, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.backButton = backButton;
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  public TutorialViewModel getTutorial() {
    return mTutorial;
  }

  public abstract void setTutorial(TutorialViewModel tutorial);
}
