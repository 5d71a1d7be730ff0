/*
 * Binds a VerificationResultViewModel to a result card, supplying title and message text, an image
 * resource, and click handlers for continue and close. setViewModel or invalidateAll marks
 * dirtyFlags and requests a rebind. executeBindings copies and clears the flags, reads the model,
 * and derives two opposite visibilities from isSuccessful. Two listener objects are created on
 * first use, cached in fields and pointed at the current model on each pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.home.verifications.VerificationResultViewModel;

public class VerificationResultViewBindingImpl extends VerificationResultViewBinding  {

    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Nine slots: space_view is found by id at slot 8, and the other eight views are found by tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.space_view, 8);
    }
    // views
    public final FrameLayout rootFrame;
    public final CardView cardView;
    // listeners
    public ActionClickListener actionListener;
    public CloseClickListener closeListener;

    // Control Flags: 0x1 view model changed, 0x2 full rebind
    public long dirtyFlags = -1;

    public VerificationResultViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
    }
    public VerificationResultViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: titleText is bindings[6], valueText is bindings[2] and
        // actionText is bindings[7], while rootFrame and cardView take slots 0 and 1 below.
        super(bindingComponent, root, 1
            , (TextView) bindings[6]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (Space) bindings[8]
            , (TextView) bindings[7]
            );
        // Clears the lookup tags on every tag-found view; the Space, found by id, is left alone.
        this.bodyText.setTag(null);
        this.iconImage.setTag(null);
        this.valueText.setTag(null);
        this.labelText.setTag(null);
        this.titleText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return  false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough for executeBindings to redo every view.
                dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((VerificationResultViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(VerificationResultViewModel viewModel, int fieldId) {
        // Only whole-object change notices (BR._all) dirty the binding; single-property notices
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(VerificationResultViewModel ViewModel) {
        // Moves the slot-0 change listener from the old model to the new one.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // This local shadows the field of the same name. The field is cleared under the lock, so
        // changes made during the pass trigger another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModel3BodyText = null;
        int viewModel1ImageRes = 0;
        int viewModelIsInputsVOGONE = 0;
        java.lang.String viewModel2TitleText = null;
        VerificationResultViewModel viewModel = this.mViewModel;
        boolean viewModelIsInputs = false;
        int viewModelIsInputsVOGONE1 = 0;
        ActionClickListener viewModelOnActionClickAndroidViewViewOnClickListener = null;
        CloseClickListener viewModelOnCloseAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, isSuccessful counts as false, the texts stay null and the
                // image resource stays 0. As a result bodyText and actionText show, labelText
                // hides, and the click handlers are cleared.
                if (viewModel != null) {
                    // read viewModel.isCompleted()
                    viewModelIsInputs = viewModel.isSuccessful();
                    // read viewModel.message
                    viewModel3BodyText = viewModel.getMessage();
                    // read viewModel.title
                    viewModel2TitleText = viewModel.getTitle();
                    // read viewModel.getImageRes()
                    viewModel1ImageRes = viewModel.getImageRes();
                    // read viewModel::onAction


                    viewModelOnActionClickAndroidViewViewOnClickListener = (actionListener == null) ? (actionListener = new ActionClickListener()) : actionListener;

                    viewModelOnActionClickAndroidViewViewOnClickListener = viewModelOnActionClickAndroidViewViewOnClickListener.bind(viewModel);
                    // read viewModel::onClose
                    viewModelOnCloseAndroidViewViewOnClickListener = (closeListener == null) ? (closeListener = new CloseClickListener()) : closeListener;

                    viewModelOnCloseAndroidViewViewOnClickListener = viewModelOnCloseAndroidViewViewOnClickListener.bind(viewModel);
                }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsInputs ? 0x20L : 0x10L;
            }
            // read viewModel.isCompleted() ? VISIBLE : GONE
            viewModelIsInputsVOGONE = viewModelIsInputs ? android.view.View.VISIBLE : android.view.View.GONE;
            // read !viewModel.isCompleted()
            viewModelIsInputs = !viewModelIsInputs;
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= viewModelIsInputs ? 0x8L : 0x4L;
            }
            // read !viewModel.isCompleted() ? VISIBLE : GONE
            viewModelIsInputsVOGONE1 = viewModelIsInputs ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Example: isSuccessful true makes labelText VISIBLE and, through the negation above,
        // bodyText and actionText GONE; false reverses all three.
        if ((dirtyFlags & 0x3L) != 0) {

            this.bodyText.setVisibility(viewModelIsInputsVOGONE1);
            // bodyText, labelText and cardView all call onClose, and only actionText calls
            // onContinue.
            this.bodyText.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
            // The resource id is passed to DatabindingHelperKt.bindImageRes even when it is 0.
            DatabindingHelperKt.bindImageRes(this.iconImage, viewModel1ImageRes);
            // The model's message goes to valueText and its title to titleText; bodyText gets no
            // text in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, viewModel3BodyText);
            this.labelText.setVisibility(viewModelIsInputsVOGONE);
            this.labelText.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModel2TitleText);
            this.cardView.setOnClickListener(viewModelOnCloseAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(viewModelOnActionClickAndroidViewViewOnClickListener);
            this.actionText.setVisibility(viewModelIsInputsVOGONE1);
        }
    }
    // Listener Stub Implementations
    public static class ActionClickListener implements android.view.View.OnClickListener{
        public VerificationResultViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        // Calls onContinue on the model from the last bind; one cached object serves every pass.
        value.onContinue(arg0); 
        }

        public ActionClickListener bind(VerificationResultViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener.
            return value == null ? null : this;
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener{
        public VerificationResultViewModel value;
        @Override
        public void onClick(android.view.View arg0) { 
        value.onClose(arg0); 
        }

        public CloseClickListener bind(VerificationResultViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false and change nothing.
        if (BR.viewModel == variableId) {
            setViewModel((VerificationResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
