/*
 * Abstract binding for a layout that exposes one FrameLayout as the final field bannerFrame. The
 * concrete subclass passes it in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityReportUserBinding extends ViewDataBinding {
    public ActivityReportUserBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.bannerFrame = frameLayout;
    }

    public final FrameLayout bannerFrame;
}
