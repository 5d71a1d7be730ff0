/*
 * Base binding for a chat match-step header that holds a background image view, a rounded avatar
 * view and the current header view model. The subclass implements setHeaderViewModel and writes
 * the model's values into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import dating.dine.dine.message.chat.MatchStepHeaderView;

public abstract class MatchStepHeaderViewBinding extends ViewDataBinding {
    public MatchStepHeaderViewBinding(Object obj, View view, int i, ImageView imageView, RoundedImageView roundedImageView) {
        super(obj, view, i);
        this.backgroundImage = imageView;
        this.avatarImage = roundedImageView;
    }

      /**
       * Returns the stored model without triggering a rebind, and gives null until a model is set.
       */
      public MatchStepHeaderView.MatchStepHeaderViewModel getHeaderViewModel() {
        return this.mHeaderViewModel;
    }

      public abstract void setHeaderViewModel(MatchStepHeaderView.MatchStepHeaderViewModel matchStepHeaderViewModel);

      public final ImageView backgroundImage;
      public final RoundedImageView avatarImage;
      public MatchStepHeaderView.MatchStepHeaderViewModel mHeaderViewModel;
}
