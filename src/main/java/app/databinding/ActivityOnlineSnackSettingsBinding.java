/*
 * Abstract binding base holding one FrameLayout, placeholderFrame, which the constructor assigns
 * once from the view the subclass maps.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOnlineSnackSettingsBinding extends ViewDataBinding {
      public ActivityOnlineSnackSettingsBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.placeholderFrame = frameLayout;
    }

      public final FrameLayout placeholderFrame;
}
