/*
 * Binds a SnackLiveViewModel to the live-exception screen. mapBindings fills nine view slots; the
 * constructor hands four to the base class, keeps five here and calls invalidateAll to schedule
 * the first pass. Each executeBindings takes and clears dirtyFlags under the lock and reads
 * loading, user name, owner image URL and snack title from the model. It then writes them to the
 * back button, profile image, two text views and content layout. Bit 0x1 marks a model change and
 * bit 0x2 a full invalidate; either one triggers the writes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;

public class ActivityOnlineSnackExceptionLiveBindingImpl extends ActivityOnlineSnackExceptionLiveBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no expressions take slots 6 to 8; the constructor passes them up
        // as rootLayout, controlLayout and progressBar, in that order.
        sViewsWithIds.put(R.id.exception_layer, 6);
        sViewsWithIds.put(R.id.main_header_layout, 7);
        sViewsWithIds.put(R.id.progressBar4, 8);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout22;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView profileImage;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    // listeners
    public ActivityOnlineSnackExceptionLiveBindingImpl.BackClickListener backListener;
    // dirty flag
    public  long dirtyFlags = -1L;

    public ActivityOnlineSnackExceptionLiveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count mapBindings fills: slots 0 to 5 are tagged bound views, and 6 to 8
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityOnlineSnackExceptionLiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; field 0 is the view model, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageButton) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.ProgressBar) bindings[8]
                );
        // Clears the binding tags that mapBindings matched to find each view.
        this.backButton.setTag(null);
        this.rootLayout22 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout22.setTag(null);
        this.profileImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[2];
        this.profileImage.setTag(null);
        this.subtitleText = (android.widget.TextView) bindings[3];
        this.subtitleText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.contentLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone; executeBindings masks with 0x3, so
                // this still refreshes every view.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Either 0x1 from a model change or 0x2 from invalidateAll counts as pending.
            return false
                || dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the view model; any other id reports no change.
            case 0 :
                return onChangeViewModel((dating.dine.dine.onlineSnack.live.SnackLiveViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.onlineSnack.live.SnackLiveViewModel viewModel, int fieldId) {
        // Only a whole-object notification (BR._all) sets 0x1 and returns true, which asks for a
        // rebind; a single-property id returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a change arriving mid-pass sets fresh
        // bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if the field is reassigned meanwhile.
        dating.dine.dine.onlineSnack.live.SnackLiveViewModel viewModel = this.viewModel;
        // Starts at 0, which is View.VISIBLE; only a model that is not loading turns it into GONE.
        int viewModelLoadingViewVisibilityGone = 0;
        java.lang.String viewModelUserName = null;
        ActivityOnlineSnackExceptionLiveBindingImpl.BackClickListener viewModelBackClick = null;
        // Nonzero for either dirty bit: 2 after invalidateAll, 1 after a model change, 3 for both.
        long viewModelDirty = dirtyFlags & 0x3L;
        java.lang.String viewModelOwnerImageUrl;
        java.lang.String viewModelSnackTitle;

        if (viewModelDirty != 0) {
            boolean viewModelLoading;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.isLoading();
                    // read viewModel.userName
                    viewModelUserName = viewModel.getUserName();
                    // One listener is created lazily and reused; each pass only points it at the
                    // current model.
                    ActivityOnlineSnackExceptionLiveBindingImpl.BackClickListener backListener = this.backListener;
                    if (backListener == null) {
                        backListener = new ActivityOnlineSnackExceptionLiveBindingImpl.BackClickListener();
                        this.backListener = backListener;
                    }
                    // The model is non-null in this branch, so setValue returns the listener
                    // itself.
                    viewModelBackClick = backListener.setValue(viewModel);
                    // read viewModel.ownerImageUrl
                    viewModelOwnerImageUrl = viewModel.getOwnerImageUrl();
                    // read viewModel.snackTitle
                    viewModelSnackTitle = viewModel.getSnackTitle();
                } else {
                    // With no model, the strings and listener are null and loading counts as
                    // false, so contentLayout ends up GONE.
                    viewModelSnackTitle = null;
                    viewModelBackClick = null;
                    viewModelOwnerImageUrl = null;
                    viewModelLoading = false;
                }
            if (viewModelDirty != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read viewModel.loading ? View.VISIBLE : View.GONE
            if (!viewModelLoading) {
                viewModelLoadingViewVisibilityGone = View.GONE;
            }
        } else {
            // No dirty bits: these nulls are never written, since the view updates below use the
            // same 0x3 test.
            viewModelSnackTitle = null;
            viewModelUserName = null;
            viewModelOwnerImageUrl = null;
        }
        // setImageUrl is a project extension on the image view; it receives null when there is no
        // model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(viewModelBackClick);
            dating.dine.dine.common.views.ImageViewExtKt.setImageUrl(this.profileImage, viewModelOwnerImageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, viewModelSnackTitle);
            TextViewBindingAdapter.setText(this.nameText, viewModelUserName);
            this.contentLayout.setVisibility(viewModelLoadingViewVisibilityGone);
        }
    }
    // Listener Stub Implementations
    public static class BackClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.onlineSnack.live.SnackLiveViewModel value;
        public BackClickListener setValue(dating.dine.dine.onlineSnack.live.SnackLiveViewModel value) {
            this.value = value;
            // Returns this only for a non-null model, so a null model leaves the back button with
            // no click listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
             // Forwards the clicked view to the model's onBack; value is non-null whenever this
             // listener is attached, because setValue only returns it then.
             this.value.onBack(view) ;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value.
        boolean variableSet = true;
        return variableSet;
    }
}
