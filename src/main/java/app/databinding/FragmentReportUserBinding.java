/*
 * Holds typed references to the views of the report-user layout and to the ReportUserViewModel
 * they show, and inflates that layout through the data binding library. Subclasses supply
 * setViewModel, which stores the model in mViewModel and schedules a refresh of the views. Because
 * of that, getViewModel returns whatever was last set, or null before any call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.common.views.MultipleSelectionView;
import dating.dine.dine.user.report.ReportUserViewModel;

public abstract class FragmentReportUserBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final FrameLayout progressContainer;
    @NonNull
    public final LinearLayout reasonsLayout;
    @NonNull
    public final MultipleSelectionView reasonSelection;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView submitText;
    @NonNull
    public final TextView titleText;
    public ReportUserViewModel mViewModel;

    /**
     * A subclass calls this with views it has already found in the inflated layout.
     * _localFieldCount is the number of observable fields the binding watches, and the base class
     * uses it to size its observer slots.
     */
    public FragmentReportUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rootLayout
        , LinearLayout reasonsLayout
        , FrameLayout progressContainer
        , TextView submitText
        , MultipleSelectionView reasonSelection
        , TextView titleText
        , RelativeLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLayout = footerLayout;
        this.progressContainer = progressContainer;
        this.reasonsLayout = reasonsLayout;
        this.reasonSelection = reasonSelection;
        this.rootLayout = rootLayout;
        this.submitText = submitText;
        this.titleText = titleText;
    }

    /**
     * Implementations must also start observing the model, so that its change notifications
     * trigger a rebind. Passing null is allowed and leaves the views with default values.
     */
    public abstract void setViewModel(@Nullable ReportUserViewModel viewModel);

    @NonNull
    public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component registered on DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentReportUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while R.layout.fragment_report_user is a data binding layout whose
        // binding class extends FragmentReportUserBinding.
        return (FragmentReportUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_report_user, root, attachToRoot, component);
    }

    /**
     * Returns the model from the most recent setViewModel call, or null if none was made.
     */
    public ReportUserViewModel getViewModel() {
        return mViewModel;
    }
}
