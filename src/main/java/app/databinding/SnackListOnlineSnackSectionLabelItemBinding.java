/*
 * Holds the three views of a section-label row as final fields set once in the constructor, which
 * first hands the binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SnackListOnlineSnackSectionLabelItemBinding extends ViewDataBinding {
  /**
   * The subclass fills this from mapped slot 1, the label TextView from slot 2 and the help
   * ImageView from slot 3.
   */
  public final LinearLayout snackListOnlineSnackSectionLabelArea;

  public final ImageView snackListItemHelp;

  public final TextView snackListOnlineSnackSectionLabel;

  /**
   * Each argument has a distinct type, so passing them out of order fails to compile. No model
   * variable is declared.
   */
  public SnackListOnlineSnackSectionLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView snackListItemHelp, TextView snackListOnlineSnackSectionLabel, LinearLayout snackListOnlineSnackSectionLabelArea) {
    // The one subclass shown passes 0 here, since it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.snackListItemHelp = snackListItemHelp;
    this.snackListOnlineSnackSectionLabel = snackListOnlineSnackSectionLabel;
    this.snackListOnlineSnackSectionLabelArea = snackListOnlineSnackSectionLabelArea;
  }
}
