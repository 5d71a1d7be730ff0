/*
 * Abstract binding for a layout that exposes one FrameLayout, container, and no variables; the
 * constructor stores the view its subclass found.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAboutBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout container;

    public ActivityAboutBinding (@Nullable Object object, @NonNull View view, int fieldId, FrameLayout container) { super (object, view, fieldId);
        this.container = container; }

}
