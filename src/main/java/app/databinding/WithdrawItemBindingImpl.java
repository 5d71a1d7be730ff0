/*
 * Binds one withdraw-reason row: the model's reason text, icon and background color go to a text
 * view, an image and the row layout, and a tap on the row goes to the model's onItemClicked.
 * setViewModel registers the model as observable field 0 and sets bit 0x1, a whole-model change
 * sets the same bit through onFieldChange, and invalidateAll sets 0x2. executeBindings clears the
 * bits under the lock and, if either was set, applies all four values.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;

public class WithdrawItemBindingImpl extends WithdrawItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings fills all three slots from binding tags alone.
     */
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView titleView;
    // listeners
    public AboutClickListener aboutListener;

    public WithdrawItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root RelativeLayout, 1 the title text and 2 the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public WithdrawItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with bit 0x2, which executeBindings handles
                // the same way as a model change.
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
    public void setViewModel(dating.dine.dine.abouts.WithdrawItemViewModel viewModel) {
        // Registering under local field 0 routes the model's change notifications to onFieldChange
        // with id 0.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its viewModel variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.abouts.WithdrawItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.abouts.WithdrawItemViewModel ViewModel, int fieldId) {
        // 0 stands for a change of any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class request a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock keeps a change that lands mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelBackgroundColor = 0;
        int viewModelIcon = 0;
        dating.dine.dine.abouts.WithdrawItemViewModel viewModel = this.mViewModel;
        String viewModelReason = null;
        WithdrawItemBindingImpl.AboutClickListener aboutListenerAboutOnItemClickedAndroidViewViewM = null;
        // With a null model nothing is read, so the row gets icon 0, color 0, a null click
        // listener and null text.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                        // read viewModel.reason
                        viewModelReason = viewModel.getReason();
                        viewModelIcon = viewModel.getIcon();
            WithdrawItemBindingImpl.AboutClickListener aboutListenerTemp = aboutListener;
            if (aboutListenerTemp == null) {
                aboutListenerTemp = new AboutClickListener();
                aboutListener = aboutListenerTemp;
            }
            // The model is non-null here, so setAbout returns the listener itself.
            aboutListenerAboutOnItemClickedAndroidViewViewM = aboutListenerTemp.setAbout(viewModel);
                        // read viewModel.backgroundColor
                        viewModelBackgroundColor = viewModel.getBackgroundColor();
        }
        // All four views are written on every dirty pass, even when only one value changed.
        if ((dirtyFlags & 0x3L) != 0) {
            dating.dine.dine.common.DatabindingHelperKt.bindVector(this.image, viewModelIcon);
            dating.dine.dine.common.DatabindingHelperKt.bindBGColor(this.rootLayout, viewModelBackgroundColor);
                this.rootLayout.setOnClickListener(aboutListenerAboutOnItemClickedAndroidViewViewM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelReason);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    public static class AboutClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.abouts.WithdrawItemViewModel about;

        public AboutClickListener setAbout(dating.dine.dine.abouts.WithdrawItemViewModel about) {
            this.about = about;
            return (about == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // about is the model from the latest setAbout, which this class calls only with a
            // non-null model.
            about.onItemClicked(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel (13) is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.abouts.WithdrawItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
