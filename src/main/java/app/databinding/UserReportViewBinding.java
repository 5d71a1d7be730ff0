/*
 * Abstract binding for the user report screen. It holds nine views as final fields, assigned once
 * in the constructor in parameter order, plus userDetailViewModel for the ReportViewModel that the
 * concrete binding reads on rebind. The constructor passes its first three arguments to
 * ViewDataBinding and only stores the rest.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.user.detail.ReportViewModel;

public abstract class UserReportViewBinding extends ViewDataBinding {
    public final TextView nameText;
    public final TextView ageText;
    public final TextView heightText;
    public final TextView jobText;
    public final TextView educationText;
    public final TextView locationText;
    public final FrameLayout photoLayout;
    public final Space spacer;
    public final TextView bioText;
    /**
     * Read on each rebind; when it is null, the bound views lose their listeners and fall back to
     * default values.
     */
    public ReportViewModel userDetailViewModel;

    public UserReportViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameText,
            TextView ageText, TextView heightText, TextView jobText, TextView educationText,
            TextView locationText, FrameLayout photoLayout, Space spacer, TextView bioText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.ageText = ageText;
        this.heightText = heightText;
        this.jobText = jobText;
        this.educationText = educationText;
        this.locationText = locationText;
        this.photoLayout = photoLayout;
        this.spacer = spacer;
        this.bioText = bioText;
    }
}
