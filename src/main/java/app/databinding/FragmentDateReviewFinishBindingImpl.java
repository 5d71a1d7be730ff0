/*
 * Binds a DateReviewFinishViewModel to the date-review-finish layout. It locates the views, and on
 * each rebind it copies two visibility values from the model and wires three click listeners that
 * forward to it. setViewModel and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the same lock, then applies the model to
 * the views. The listener objects are created once and reused, with the current model swapped in
 * on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.review.finish.DateReviewFinishViewModel;

public class FragmentDateReviewFinishBindingImpl extends FragmentDateReviewFinishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings puts the view with id toolbar at index 6 and the one with id
        // bottom_container at index 7. The constructor below hands index 6 to footerFrame and
        // index 7 to contentLayout.
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.bottom_container, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;
    // listeners
    @Nullable
    public BackChatClickListener backChatListener;
    @Nullable
    public ReportClickListener reportListener;
    @Nullable
    public RestaurantSelectClickListener restaurantSelectListener;

    public FragmentDateReviewFinishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentDateReviewFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            );
        this.rightLayout.setTag(null);
        this.leftLayout.setTag(null);
        this.actionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Inside this class, titleText names the view at index 2. The inherited field of the same
        // name, set from index 4, is hidden here, so every use of titleText below touches index 2.
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.footerFrame.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, after every view field is set, so the first executeBindings
        // sees a complete set of views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any earlier bits. 0x2 alone still passes the
                // 0x3 test in executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so nothing is observed and a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    public void setViewModel(@Nullable DateReviewFinishViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setViewModel from another
        // thread either lands before the snapshot or sets a fresh bit that triggers another
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DateReviewFinishViewModel viewModel = this.mViewModel;
        int ViewModelVisibilityHasDated = 0;
        int ViewModelVisibilityHasNotDated = 0;
        BackChatClickListener ViewModelBackChatListener = null;
        RestaurantSelectClickListener ViewModelRestaurantSelectListener = null;
        ReportClickListener ViewModelReportListener = null;

        // Bit 0x1 comes from setViewModel and 0x2 from invalidateAll, and either one re-reads the
        // model. Example: after construction the flags are 0x2, a later setViewModel makes them
        // 0x3, and one pass handles both.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults: both visibilities stay 0,
                // which equals View.VISIBLE, and all three listeners stay null, so the views lose
                // their click handlers.
                if (viewModel != null) {
                    // read viewModel.visibilityHasDated

                    ViewModelVisibilityHasDated = viewModel.getVisibilityHasDated();
                    // click listener that forwards to viewModel.onBackChatClicked
                    ViewModelBackChatListener = this.backChatListener;
                    if (ViewModelBackChatListener == null) {
                        ViewModelBackChatListener = new BackChatClickListener();
                        this.backChatListener = ViewModelBackChatListener;
                    }
                    // Inside this branch the model is non-null, so setModel hands back the same
                    // listener object, now pointing at the current model.
                    ViewModelBackChatListener = ViewModelBackChatListener.setModel(viewModel);
                    // click listener that forwards to viewModel.onReportClicked
                    ViewModelReportListener = this.reportListener;
                    if (ViewModelReportListener == null) {
                        ViewModelReportListener = new ReportClickListener();
                        this.reportListener = ViewModelReportListener;
                    }
                    ViewModelReportListener = ViewModelReportListener.setModel(viewModel);
                    // click listener that forwards to viewModel.onRestaurantSelectClicked
                    ViewModelRestaurantSelectListener = this.restaurantSelectListener;
                    if (ViewModelRestaurantSelectListener == null) {
                        ViewModelRestaurantSelectListener = new RestaurantSelectClickListener();
                        this.restaurantSelectListener = ViewModelRestaurantSelectListener;
                    }
                    ViewModelRestaurantSelectListener = ViewModelRestaurantSelectListener.setModel(viewModel);
                    // read viewModel.visibilityHasNotDated
                    ViewModelVisibilityHasNotDated = viewModel.getVisibilityHasNotDated();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rightLayout.setOnClickListener(ViewModelBackChatListener);
            // The model's visibility values go straight to setVisibility, so they must be
            // View.VISIBLE, INVISIBLE or GONE.
            this.leftLayout.setVisibility(ViewModelVisibilityHasDated);
            this.actionText.setVisibility(ViewModelVisibilityHasNotDated);
            this.titleText.setOnClickListener(ViewModelReportListener);
            this.footerFrame.setOnClickListener(ViewModelRestaurantSelectListener);
        }
    }
    // Listener Stub Implementations

    public static class BackChatClickListener implements View.OnClickListener {
        public DateReviewFinishViewModel viewModel;
        public BackChatClickListener setModel(DateReviewFinishViewModel model) {
            this.viewModel = model;
            // Returning null for a null model lets the caller clear the view's listener instead of
            // attaching one that would fail on click.
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View v0) {
            // There is no null check. executeBindings attaches this listener only after setModel
            // returned it, which happens only for a non-null model.
            this.viewModel.onBackChatClicked(v0);
        }
    }
    public static class ReportClickListener implements View.OnClickListener {
        public DateReviewFinishViewModel viewModel;
        public ReportClickListener setModel(DateReviewFinishViewModel model) {
            this.viewModel = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View v0) {
            this.viewModel.onReportClicked(v0);
        }
    }
    public static class RestaurantSelectClickListener implements View.OnClickListener {
        public DateReviewFinishViewModel viewModel;
        public RestaurantSelectClickListener setModel(DateReviewFinishViewModel model) {
            this.viewModel = model;
            return (model == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View v0) {
            this.viewModel.onRestaurantSelectClicked(v0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known. Any other id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((DateReviewFinishViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
