/*
 * Holds a layout's views for data binding: the constructor hands the binding component, root view
 * and local field count to ViewDataBinding, and keeps two linear layouts and one image view as
 * final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OnlineSnackTutorialStep2Binding extends ViewDataBinding {

	public final LinearLayout leftLayout;
	public final ImageView iconImage;
	public final LinearLayout onlineSnackTutorialStep2Hint;

	public OnlineSnackTutorialStep2Binding(final Object bindingComponent,
			final View root,
			final int localFieldCount,
			final LinearLayout leftLayout,
			final ImageView iconImage,
			final LinearLayout onlineSnackTutorialStep2Hint) {
		// The base constructor must run before the view fields are assigned, and each field is set
		// exactly once.
		super(bindingComponent, root, localFieldCount);
		this.leftLayout = leftLayout;
		this.iconImage = iconImage;
		this.onlineSnackTutorialStep2Hint = onlineSnackTutorialStep2Hint;
	}
}
