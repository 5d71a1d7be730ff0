/*
 * Holds direct references to three views of a day-of-week item layout: an image, a linear layout
 * and a text view. The concrete binding locates them and passes them in, and no bindable variables
 * are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AutoDateSettingDayweekItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final LinearLayout contentLayout;

  public final TextView labelText;

  public AutoDateSettingDayweekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, LinearLayout contentLayout, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.labelText = labelText;
  }
}
