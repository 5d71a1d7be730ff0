/*
 * Ties the dialog_app_review layout to typed view references. The inflate methods hand the layout
 * id to the data binding library, which finds each view and passes it into the constructor. After
 * that, callers reach the ten views through the final fields. No variable is bound here, so
 * nothing on the object changes after construction.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.appReview.AppReviewStarsView;

public abstract class DialogAppReviewBinding extends ViewDataBinding {
    public final TextView closeText;

    public final TextView extraText;

    public final ConstraintLayout dialogLayout;

    public final TextView footerText;

    public final TextView positiveText;

    public final TextView negativeText;

    public final TextView messageText;

    public final AppReviewStarsView starsView;

    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    /**
     * Views arrive by position, in an order unrelated to the field declarations. Seven parameters
     * are TextView and two are ConstraintLayout, so swapping two of the same type would still
     * compile but point fields at the wrong views.
     */
    public DialogAppReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, AppReviewStarsView starsView,
            TextView titleText, TextView messageText, TextView positiveText,
            TextView negativeText, ConstraintLayout dialogLayout,
            TextView extraText, TextView footerText, TextView closeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.starsView = starsView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.positiveText = positiveText;
        this.negativeText = negativeText;
        this.dialogLayout = dialogLayout;
        this.extraText = extraText;
        this.footerText = footerText;
        this.closeText = closeText;
    }

    public static DialogAppReviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        // Supplies the process-wide default component, which stays null unless one was registered
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogAppReviewBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates the layout by id and returns the binding the library built for it; the tree is
        // added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_app_review, root, attachToRoot, component);
    }
}
