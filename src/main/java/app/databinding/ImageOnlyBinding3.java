package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds a single image view besides the root.
 */
public abstract class ImageOnlyBinding3 extends ViewDataBinding {
       public ImageOnlyBinding3(Object obj, View view, int i, ImageView imageView) {
        super(obj, view, i);
        this.iconImage = imageView;
    }

      public final ImageView iconImage;
}
