/*
 * Binds the certificate screen's views to a SingleCertificateViewModel. A static table maps view
 * ids to slots 10 to 30 of a 31-entry array; the constructor pulls views from that array, hands
 * most of them to the base class, keeps a few more itself and schedules the first bind.
 * mDirtyFlags records pending work: bit 0x1 for a new or changed model and bit 0x2 for a full
 * invalidation. executeBindings reads the model's texts, visibilities and click handlers, then
 * writes them into the views. Six small listener classes each forward a click to one view-model
 * method, and each listener object is created once and reused on every later bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.singleCertificate.SingleCertificateViewModel;

public class FragmentSingleCertificateBindingImpl extends FragmentSingleCertificateBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 9 are not listed here; mapBindings fills them from the views' tags, which is
        // why the constructor clears exactly those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.imageView8, 11);
        sViewsWithIds.put(R.id.user_name_view, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.ic_no01, 14);
        sViewsWithIds.put(R.id.no01_title, 15);
        sViewsWithIds.put(R.id.no01_description, 16);
        sViewsWithIds.put(R.id.ic_no02, 17);
        sViewsWithIds.put(R.id.no02_title, 18);
        sViewsWithIds.put(R.id.no02_description, 19);
        sViewsWithIds.put(R.id.ic_no03, 20);
        sViewsWithIds.put(R.id.no03_title, 21);
        sViewsWithIds.put(R.id.no03_description, 22);
        sViewsWithIds.put(R.id.bottom_view, 23);
        sViewsWithIds.put(R.id.camera, 24);
        sViewsWithIds.put(R.id.guide_image_view, 25);
        sViewsWithIds.put(R.id.mask_image_text_view, 26);
        sViewsWithIds.put(R.id.button_layout, 27);
        sViewsWithIds.put(R.id.license_result_image, 28);
        sViewsWithIds.put(R.id.button_license_layout, 29);
        sViewsWithIds.put(R.id.take_pic_space_view, 30);
    }

    /**
     * Views held only by this class, found at slots 0, 2, 4, 8 and 9.
     */
    public final ConstraintLayout rootLayout20;
    public final TextView expireText;
    public final TextView infoButton;
    public final TextView detailButton;
    public final TextView uploadText;
    /**
     * Created lazily in executeBindings and kept across binds, so rebinding never allocates a new
     * listener.
     */
    public CertificateNameListener nameListener;
    public CertificateActionListener actionListener;
    public CertificateInfoListener infoListener;
    public CertificateCaptureListener captureListener;
    public CertificateBackListener backListener;
    public CertificateDetailListener detailListener;
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x2.
     */
    public long mDirtyFlags = -1L;

    public FragmentSingleCertificateBindingImpl(DataBindingComponent dataBinding, View value) {
        // 31 is the array size, covering slots 0 through 30.
        this(dataBinding, value, mapBindings(dataBinding, value, 31, sIncludes, sViewsWithIds));
    }

    public FragmentSingleCertificateBindingImpl(DataBindingComponent dataBinding, View value,
                                     Object[] objects) {
        // The 1 is the single observed slot, slot 0, which holds the view model; each cast must
        // line up with the base constructor's parameter order.
        super(dataBinding, value, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[1]
                , (androidx.cardview.widget.CardView) objects[23]
                , (android.widget.RelativeLayout) objects[27]
                , (android.widget.RelativeLayout) objects[29]
                , (com.google.android.cameraview.CameraView) objects[24]
                , (android.widget.RelativeLayout) objects[5]
                , (android.widget.LinearLayout) objects[3]
                , (android.widget.ImageView) objects[25]
                , (android.widget.ImageView) objects[14]
                , (android.widget.ImageView) objects[17]
                , (android.widget.ImageView) objects[20]
                , (android.widget.ImageView) objects[11]
                , (android.widget.ImageView) objects[28]
                , (android.widget.RelativeLayout) objects[7]
                , (android.widget.ImageView) objects[26]
                , (android.widget.TextView) objects[16]
                , (android.widget.TextView) objects[15]
                , (android.widget.TextView) objects[19]
                , (android.widget.TextView) objects[18]
                , (android.widget.TextView) objects[22]
                , (android.widget.TextView) objects[21]
                , (android.widget.ImageView) objects[6]
                , (androidx.legacy.widget.Space) objects[30]
                , (android.widget.TextView) objects[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[10]
                , (android.widget.TextView) objects[12]
        );
        // Clears the tags mapBindings relied on, so they are not left on the views after mapping.
        rootLayout.setTag(null);
        overlayLayout.setTag(null);
        controlsLayout.setTag(null);
        previewLayout.setTag(null);
        rootLayout20 = (androidx.constraintlayout.widget.ConstraintLayout) objects[0];
        rootLayout20.setTag(null);
        expireText = (android.widget.TextView) objects[2];
        expireText.setTag(null);
        infoButton = (android.widget.TextView) objects[4];
        infoButton.setTag(null);
        detailButton = (android.widget.TextView) objects[8];
        detailButton.setTag(null);
        uploadText = (android.widget.TextView) objects[9];
        uploadText.setTag(null);
        rotateButton.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(value);
        // Marks everything dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so a change from any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // Returning true tells the base class to schedule a rebind.
        return onChangeViewModel((SingleCertificateViewModel) object, fieldId);
    }

    @Override
    public void setViewModel(SingleCertificateViewModel ViewModel) {
        // Moves observation of slot 0 from the previous model to this one; null drops observation.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Under the lock, so a concurrent executeBindings either sees this bit or leaves it
            // set for its next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The actual view updates happen later in executeBindings, not in this call.
        super.requestRebind();
    }

    public final boolean onChangeViewModel(SingleCertificateViewModel ViewModel, int fieldId) {
        // Only an all-properties notification marks the binding dirty; a notification naming one
        // specific property returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot and clears the flags under the lock, so a change arriving during
        // binding sets fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUploadText = null;
        String viewModelButtonText = null;
        String viewModelExpireText = null;
        CertificateActionListener viewModelOnCloseClickViewModel = null;
        CertificateCaptureListener viewModelOnIncrementClickViewModel = null;
        CertificateInfoListener viewModelOnCertificateClickViewModel = null;
        int viewModelMinusVisibility = 0;
        int viewModelPlusVisibility = 0;
        CertificateBackListener viewModelOnBackViewModel = null;
        CertificateDetailListener viewModelOnMinusClickViewModel = null;
        CertificateNameListener viewModelOnDecrementClickViewModel = null;


        SingleCertificateViewModel viewModel = this.mViewModel;
        // Either bit triggers a full read. For example, after invalidateAll the flags are 0x2, and
        // 0x2 & 0x3 = 2 is not zero, so every value is read.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the locals keep their defaults: null texts, null listeners and
            // visibility 0, which is View.VISIBLE, so the views are cleared and shown.
            if (viewModel != null) {
                if (nameListener == null) {
                    nameListener = new CertificateNameListener();
                }
                // setViewModel returns the listener itself for a non-null model; the same object
                // is reused on each bind with its model reference replaced.
                viewModelOnDecrementClickViewModel = nameListener.setViewModel(viewModel);
                // read viewModel.uploadText
                viewModelUploadText = viewModel.getUploadText();
                // read viewModel.buttonText
                viewModelButtonText = viewModel.getButtonText();
                if (actionListener == null) {
                    actionListener = new CertificateActionListener();
                }
                viewModelOnCloseClickViewModel = actionListener.setViewModel(viewModel);
                // read viewModel.plusVisibility
                viewModelPlusVisibility = viewModel.getPlusVisibility();
                if (infoListener == null) {
                    infoListener = new CertificateInfoListener();
                }
                viewModelOnCertificateClickViewModel = infoListener.setViewModel(viewModel);
                if (captureListener == null) {
                    captureListener = new CertificateCaptureListener();
                }
                viewModelOnIncrementClickViewModel = captureListener.setViewModel(viewModel);
                if (backListener == null) {
                    backListener = new CertificateBackListener();
                }
                viewModelOnBackViewModel = backListener.setViewModel(viewModel);
                // read viewModel.minusVisibility
                viewModelMinusVisibility = viewModel.getMinusVisibility();
                // read viewModel.expireText
                viewModelExpireText = viewModel.getExpireText();
                if (detailListener == null) {
                    detailListener = new CertificateDetailListener();
                }
                viewModelOnMinusClickViewModel = detailListener.setViewModel(viewModel);
            }
        }
        // Uses the same mask as the read step, so every bound view is written whenever any flag
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnBackViewModel);
            // The int from the model is passed straight to setVisibility, so it must be one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.overlayLayout.setVisibility(viewModelMinusVisibility);
            this.controlsLayout.setOnClickListener(viewModelOnCloseClickViewModel);
            this.previewLayout.setVisibility(viewModelPlusVisibility);
            // Goes through the data binding text adapter rather than calling setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireText, viewModelExpireText);
            this.infoButton.setOnClickListener(viewModelOnCertificateClickViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoButton, viewModelButtonText);
            this.detailButton.setOnClickListener(viewModelOnMinusClickViewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uploadText, viewModelUploadText);
            this.uploadText.setOnClickListener(viewModelOnDecrementClickViewModel);
            this.rotateButton.setOnClickListener(viewModelOnIncrementClickViewModel);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports only this binding's own flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced, and 0x2 alone still
            // satisfies the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    //listener class
    public static class CertificateNameListener implements android.view.View.OnClickListener {
        /**
         * Set on every bind; holds the model that receives the click.
         */
        public SingleCertificateViewModel viewModel;

        public CertificateNameListener setViewModel(SingleCertificateViewModel value) {
            this.viewModel = value;
            // Returning null for a null model means the bound view gets a null click listener
            // rather than one pointing at no model.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to onDecrementClick; this listener is
            // attached to uploadText.
            this.viewModel.onDecrementClick(arg0);
        }
    }

    public static class CertificateActionListener implements android.view.View.OnClickListener {
        public SingleCertificateViewModel viewModel;

        public CertificateActionListener setViewModel(SingleCertificateViewModel value) {
            // Same null rule as the other listeners: no model, no listener.
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to controlsLayout; clicks go to onCloseClick.
            this.viewModel.onCloseClick(arg0);
        }
    }

    public static class CertificateInfoListener implements android.view.View.OnClickListener {
        public SingleCertificateViewModel viewModel;

        public CertificateInfoListener setViewModel(SingleCertificateViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to infoButton; clicks go to onCertificateClick.
            this.viewModel.onCertificateClick(arg0);
        }
    }

    public static class CertificateCaptureListener implements android.view.View.OnClickListener {
        public SingleCertificateViewModel viewModel;

        public CertificateCaptureListener setViewModel(SingleCertificateViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rotateButton; clicks go to onIncrementClick.
            this.viewModel.onIncrementClick(arg0);
        }
    }

    public static class CertificateBackListener implements android.view.View.OnClickListener {
        public SingleCertificateViewModel viewModel;

        public CertificateBackListener setViewModel(SingleCertificateViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to rootLayout; clicks go to onBack.
            this.viewModel.onBack(arg0);
        }
    }

    public static class CertificateDetailListener implements android.view.View.OnClickListener {
        public SingleCertificateViewModel viewModel;

        public CertificateDetailListener setViewModel(SingleCertificateViewModel value) {
            this.viewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Attached to detailButton; clicks go to onMinusClick.
            this.viewModel.onMinusClick(arg0);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this layout accepts; any other id returns false and
        // nothing is stored.
        if (BR.viewModel == variableId) {
            setViewModel((SingleCertificateViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
