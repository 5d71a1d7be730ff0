/*
 * Base binding that stores the frame passed by a subclass as containerFrame after calling the
 * ViewDataBinding constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityFreeScheduleBinding extends ViewDataBinding {
    public ActivityFreeScheduleBinding(Object obj, View view, int i, FrameLayout frameLayout) {
        super(obj, view, i);
        this.containerFrame = frameLayout;
    }

    public final FrameLayout containerFrame;
}
