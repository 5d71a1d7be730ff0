/*
 * Binds the identity-verification layout to a VerificationViewModel. It maps 51 view slots at
 * construction, then on each pass copies visibility values, two texts and an enabled state from
 * the model onto the views, and installs click listeners that forward to model methods. Changes
 * arrive through setViewModel or through onFieldChange for local ids 0 and 1; each sets a bit of
 * dirtyFlags that executeBindings snapshots and clears. Only bits 1 and 2 trigger the view
 * updates, while the included step binding runs on every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.legacy.widget.Space;

import com.google.android.cameraview.CameraView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.verification.EditImageLayout;
import dating.dine.dine.verification.PaintPictureView;
import dating.dine.dine.verification.ProfileConfirmationView;
import dating.dine.dine.verification.VerificationViewModel;

public class FragmentVerificationBindingImpl extends FragmentVerificationBinding {

    /**
     * Initialized here so that it already exists when the static block at the end of the class
     * fills it; static initializers run top to bottom before any instance is built.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(51);
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * Each listener is created on the first pass that has a model and is reused afterwards, with
     * only its model reference swapped.
     */
    public ConfirmClickListener confirmClickListener;
    public PickPhotoClickListener pickPhotoClickListener;
    public BackClickListener backClickListener;
    public SubmitClickListener submitClickListener;
    public EditClickListener editClickListener;
    public RetakeClickListener retakeClickListener;
    public CancelClickListener cancelClickListener;
    public UseClickListener useClickListener;
    // bit 0: included item select binding, bit 1: view model, bit 2: invalidate all
    public long dirtyFlags;
    /**
     * These views have no superclass field; the three-argument constructor assigns them from their
     * slots.
     */
    public final RelativeLayout rootLayout;
    public final TextView cameraText;
    public final TextView nextStepText;
    public final TextView useLicenseText;
    public final TextView retakeLicenseText;
    public final TextView useLicenseAltText;
    public final TextView retakeLicenseAltText;

    public FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 14 is the included item-select layout and slots 15 to 50 are the views listed by id
        // in the static block; mapBindings fills the rest, 0 to 13, from the binding tags in the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, INCLUDES, VIEWS_WITH_IDS));
    }

    /**
     * A whole-object notice from the included binding sets bit 0. executeBindings masks with 6, so
     * this bit alone skips the view updates (1 & 6 = 0), but the step binding still runs at the
     * end.
     */
    public final boolean onItemSelectChange(VerificationItemSelectViewBinding item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * The same rule applies to the model, which sets bit 1; that bit does pass the mask (2 & 6 =
     * 2).
     */
    public final boolean onViewModelChange(VerificationViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the included binding and id 1 the model, matching the count of 2 given to the
        // superclass; any other id returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return this.onItemSelectChange((VerificationItemSelectViewBinding) object, fieldId);
            case 1:
                return this.onViewModelChange((VerificationViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(VerificationViewModel verificationViewModel) {
        // Registering under id 1 routes the model's later notices through onFieldChange to
        // onViewModelChange; a null model drops any earlier registration.
        this.updateRegistration(1, verificationViewModel);
        this.mViewModel = verificationViewModel;
        synchronized (this) {
            // Marks the model bit so the next pass reads the new model even though the model
            // itself sent no notice.
            this.dirtyFlags |= 2L;
        }

        // 13 is the binding id of the view model property
        this.notifyPropertyChanged(BR.viewModel);
        // A null model is accepted; the next pass then falls back to the defaults below.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags together under the lock means a change posted during
            // this pass sets a fresh bit for the next pass instead of being wiped.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Defaults for a null model: 0 equals View.VISIBLE, so every controlled view becomes
        // visible, texts and listeners become null, and the next-step text stays enabled.
        int photoVisibility = 0;
        String nextStepText = null;
        String retakeLicenseText = null;
        EditClickListener editClickListenerWrapper = null;
        PickPhotoClickListener pickPhotoClickListenerWrapper = null;
        RetakeClickListener retakeClickListenerWrapper = null;
        UseClickListener useClickListenerWrapper = null;
        // stays enabled while no view model is bound
        boolean nextStepEnabled = true;
        int infoVisibility = 0;
        int overlayVisibility = 0;
        int actionVisibility = 0;
        BackClickListener backClickListenerWrapper = null;
        SubmitClickListener submitClickListenerWrapper = null;
        ConfirmClickListener confirmClickListenerWrapper = null;
        int frameVisibility = 0;
        int verificationStepViewVisibility = 0;
        CancelClickListener cancelClickListenerWrapper = null;
        VerificationViewModel viewModel = this.mViewModel;
        // Mask 6 covers the model bit (2) and the invalidate bit (4). After invalidateAll,
        // dirtyFlags is 4 and 4 & 6 = 4, so the model is read.
        if ((dirtyFlags & 6L) != 0) {
            if (viewModel != null) {
                nextStepText = viewModel.getNextStepText();
                photoVisibility = viewModel.getPhotoVisibility();
                verificationStepViewVisibility = viewModel.getVerificationStepVisibility();
                actionVisibility = viewModel.getActionVisibility();
                if (this.confirmClickListener == null) {
                    this.confirmClickListener = new ConfirmClickListener();
                }

                // setModel stores the model and returns the same listener, or null when the model
                // is null, so a view never gets a listener for a missing model.
                confirmClickListenerWrapper = this.confirmClickListener.setModel(viewModel);
                // The model reports disabled, so the value is inverted: true here turns off both
                // enabled and clickable on the next-step text.
                nextStepEnabled = !viewModel.isNextStepDisabled();
                if (this.pickPhotoClickListener == null) {
                    this.pickPhotoClickListener = new PickPhotoClickListener();
                }

                pickPhotoClickListenerWrapper = this.pickPhotoClickListener.setModel(viewModel);
                if (this.backClickListener == null) {
                    this.backClickListener = new BackClickListener();
                }

                backClickListenerWrapper = this.backClickListener.setModel(viewModel);
                if (this.submitClickListener == null) {
                    this.submitClickListener = new SubmitClickListener();
                }

                submitClickListenerWrapper = this.submitClickListener.setModel(viewModel);
                overlayVisibility = viewModel.getOverlayVisibility();
                retakeLicenseText = viewModel.getRetakeLicenseText();
                if (this.editClickListener == null) {
                    this.editClickListener = new EditClickListener();
                }

                editClickListenerWrapper = this.editClickListener.setModel(viewModel);
                if (this.retakeClickListener == null) {
                    this.retakeClickListener = new RetakeClickListener();
                }

                retakeClickListenerWrapper = this.retakeClickListener.setModel(viewModel);
                infoVisibility = viewModel.getInfoVisibility();
                if (this.cancelClickListener == null) {
                    this.cancelClickListener = new CancelClickListener();
                }

                cancelClickListenerWrapper = this.cancelClickListener.setModel(viewModel);
                frameVisibility = viewModel.getFrameVisibility();
                if (this.useClickListener == null) {
                    this.useClickListener = new UseClickListener();
                }

                useClickListenerWrapper = this.useClickListener.setModel(viewModel);
            }
        }

        // Checks the same mask again, so views are written only on a pass that also read the model
        // or took its defaults.
        if ((dirtyFlags & 6L) != 0) {
            this.photoImage.setVisibility(photoVisibility);
            this.photoImage.setOnClickListener(cancelClickListenerWrapper);
            this.container.setOnClickListener(backClickListenerWrapper);
            this.overlayLayout.setVisibility(overlayVisibility);
            this.frameContainer.setVisibility(frameVisibility);
            this.frameContainer.setOnClickListener(editClickListenerWrapper);
            this.infoLayout.setVisibility(infoVisibility);
            // The included binding is reached through its root view because the field holds a
            // binding, not a view.
            this.verificationStepView.getRoot().setVisibility(verificationStepViewVisibility);
            this.actionLayout.setVisibility(actionVisibility);
            this.cameraText.setOnClickListener(pickPhotoClickListenerWrapper);
            TextViewBindingAdapter.setText(this.nextStepText, nextStepText);
            this.nextStepText.setEnabled(nextStepEnabled);
            // setOnClick attaches the submit listener and sets clickable from nextStepEnabled, so
            // a disabled step ignores taps even while a listener is attached.
            ViewBindingAdapter.setOnClick(this.nextStepText, submitClickListenerWrapper, nextStepEnabled);
            // The use and retake listeners are each shared by the main and the alternate license
            // text.
            this.useLicenseText.setOnClickListener(useClickListenerWrapper);
            // The library's text adapter leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.retakeLicenseText, retakeLicenseText);
            this.retakeLicenseText.setOnClickListener(retakeClickListenerWrapper);
            this.useLicenseAltText.setOnClickListener(useClickListenerWrapper);
            this.retakeLicenseAltText.setOnClickListener(retakeClickListenerWrapper);
            this.saveImage.setOnClickListener(confirmClickListenerWrapper);
        }

        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(this.verificationStepView);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's bits under the lock first and then the included binding, so
        // pending work in either makes the result true.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.verificationStepView.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all pending bits with value 4, which mask 6 still selects, then invalidates
            // the included binding before one rebind request.
            this.dirtyFlags = 4L;
        }

        this.verificationStepView.invalidateAll();
        super.requestRebind();
    }

    public FragmentVerificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 2, is the number of observed local fields: id 0 for the included
        // binding and id 1 for the model. The remaining arguments reach the superclass fields by
        // position, so the slot index given here decides which view each field holds; for example,
        // saveImage comes from slot 4 and container from slot 36.
        super(bindingComponent,
                root,
                2,
                (ImageView) bindings[12],
                (RelativeLayout) bindings[1],
                (CardView) bindings[29],
                (RelativeLayout) bindings[33],
                (RelativeLayout) bindings[36],
                (CameraView) bindings[30],
                (RelativeLayout) bindings[3],
                (FrameLayout) bindings[11],
                (EditImageLayout) bindings[44],
                (ImageView) bindings[45],
                (RelativeLayout) bindings[10],
                (ImageView) bindings[31],
                (ImageView) bindings[48],
                (VerificationItemSelectViewBinding) bindings[14],
                (ImageView) bindings[34],
                (RelativeLayout) bindings[5],
                (ImageView) bindings[32],
                (ImageView) bindings[35],
                (TextView) bindings[22],
                (TextView) bindings[24],
                (ImageView) bindings[23],
                (ImageView) bindings[25],
                (TextView) bindings[21],
                (ImageView) bindings[20],
                (PaintPictureView) bindings[46],
                (ImageView) bindings[4],
                (ProfileConfirmationView) bindings[28],
                (FrameLayout) bindings[39],
                (ImageView) bindings[41],
                (ImageView) bindings[40],
                (RelativeLayout) bindings[38],
                (Space) bindings[42],
                (View) bindings[49],
                (FrameLayout) bindings[50],
                (Space) bindings[43],
                (TextView) bindings[16],
                (TextView) bindings[15],
                (TextView) bindings[19],
                (TextView) bindings[18],
                (TextView) bindings[17],
                (Space) bindings[37],
                (RelativeLayout) bindings[26],
                (TextView) bindings[47],
                (TextView) bindings[27]);
        // All bits stay set only until invalidateAll at the end of this constructor replaces them
        // with 4.
        this.dirtyFlags = -1L;
        // Clearing these tags removes the binding markers that mapBindings matched on.
        this.photoImage.setTag(null);
        this.container.setTag(null);
        this.overlayLayout.setTag(null);
        this.frameContainer.setTag(null);
        this.infoLayout.setTag(null);
        // Links the included binding to this one so that its rebind requests go through this
        // binding.
        this.setContainedBinding(this.verificationStepView);
        this.actionLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cameraText = (TextView) bindings[13];
        this.cameraText.setTag(null);
        this.nextStepText = (TextView) bindings[2];
        this.nextStepText.setTag(null);
        this.useLicenseText = (TextView) bindings[6];
        this.useLicenseText.setTag(null);
        this.retakeLicenseText = (TextView) bindings[7];
        this.retakeLicenseText.setTag(null);
        this.useLicenseAltText = (TextView) bindings[8];
        this.useLicenseAltText.setTag(null);
        this.retakeLicenseAltText = (TextView) bindings[9];
        this.retakeLicenseAltText.setTag(null);
        this.saveImage.setTag(null);
        // root is the constructor's View parameter; making this binding its tag lets the library
        // find the binding from the view.
        this.setRootTag(root);
        // Comes last so every final view field is set before a rebind is requested.
        this.invalidateAll();
    }

    /**
     * Forwards the click and the clicked view to the model's onPickPhoto; it is installed on
     * cameraText. Every listener class below follows the same pattern with its own model method,
     * and a null model yields null from setModel, which executeBindings installs instead.
     */
    public static class PickPhotoClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public PickPhotoClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onPickPhoto(v);
        }
    }

    /**
     * Forwards to onBack and is installed on container, from slot 36.
     */
    public static class BackClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public BackClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onBack(v);
        }
    }

    /**
     * Forwards to onSubmit; it is installed through setOnClick on the next-step text, whose
     * clickable state follows nextStepEnabled.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public SubmitClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onSubmit(v);
        }
    }

    /**
     * Forwards to onEdit and is installed on frameContainer.
     */
    public static class EditClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public EditClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onEdit(v);
        }
    }

    /**
     * Forwards to onRetake and is installed on both retake texts.
     */
    public static class RetakeClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public RetakeClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onRetake(v);
        }
    }

    /**
     * Forwards to onCancel and is installed on photoImage.
     */
    public static class CancelClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public CancelClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onCancel(v);
        }
    }

    /**
     * Forwards to onUse and is installed on both use texts.
     */
    public static class UseClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public UseClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onUse(v);
        }
    }

    /**
     * Forwards to onConfirm and is installed on saveImage.
     */
    public static class ConfirmClickListener implements View.OnClickListener {
        public VerificationViewModel model;

        public ConfirmClickListener setModel(VerificationViewModel model) {
            this.model = model;
            return model == null ? null : this;
        }

        @Override
        public void onClick(View v) {
            this.model.onConfirm(v);
        }
    }

    static {
        // The single included layout goes in slot 14, which the constructor reads as the
        // item-select binding.
        INCLUDES.setIncludes(0,
                new String[]{"verification_item_select_view"},
                new int[]{14},
                new int[]{R.layout.verification_item_select_view});
        // Maps ids to slots 15 to 50. The constructor casts each slot to a fixed type, so slot 30,
        // for example, has to hold a CameraView or the cast throws ClassCastException.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.step_2_number, 15);
        VIEWS_WITH_IDS.put(R.id.step_2_header, 16);
        VIEWS_WITH_IDS.put(R.id.step_3_number, 17);
        VIEWS_WITH_IDS.put(R.id.step_3_header, 18);
        VIEWS_WITH_IDS.put(R.id.step_3_desc, 19);
        VIEWS_WITH_IDS.put(R.id.ng_icon, 20);
        VIEWS_WITH_IDS.put(R.id.ng_header, 21);
        VIEWS_WITH_IDS.put(R.id.ng_desc_1, 22);
        VIEWS_WITH_IDS.put(R.id.ng_example_1, 23);
        VIEWS_WITH_IDS.put(R.id.ng_desc_2, 24);
        VIEWS_WITH_IDS.put(R.id.ng_example_2, 25);
        VIEWS_WITH_IDS.put(R.id.toolbar, 26);
        VIEWS_WITH_IDS.put(R.id.user_name_view, 27);
        VIEWS_WITH_IDS.put(R.id.profile_confirmation_view, 28);
        VIEWS_WITH_IDS.put(R.id.bottom_view, 29);
        VIEWS_WITH_IDS.put(R.id.camera, 30);
        VIEWS_WITH_IDS.put(R.id.guide_image_view, 31);
        VIEWS_WITH_IDS.put(R.id.mask_image_text_view, 32);
        VIEWS_WITH_IDS.put(R.id.button_layout, 33);
        VIEWS_WITH_IDS.put(R.id.license_result_image, 34);
        VIEWS_WITH_IDS.put(R.id.mask_image_view, 35);
        VIEWS_WITH_IDS.put(R.id.button_license_layout, 36);
        VIEWS_WITH_IDS.put(R.id.take_pic_space_view, 37);
        VIEWS_WITH_IDS.put(R.id.result_layout, 38);
        VIEWS_WITH_IDS.put(R.id.result_image_layout, 39);
        VIEWS_WITH_IDS.put(R.id.result_image_view, 40);
        VIEWS_WITH_IDS.put(R.id.result_image_mask_view, 41);
        VIEWS_WITH_IDS.put(R.id.result_space_view, 42);
        VIEWS_WITH_IDS.put(R.id.space_view, 43);
        VIEWS_WITH_IDS.put(R.id.edit_image_layout, 44);
        VIEWS_WITH_IDS.put(R.id.edit_image_view, 45);
        VIEWS_WITH_IDS.put(R.id.paint_view, 46);
        VIEWS_WITH_IDS.put(R.id.touch_image_hint_header, 47);
        VIEWS_WITH_IDS.put(R.id.identify_type_image_view, 48);
        VIEWS_WITH_IDS.put(R.id.send_button_border_view, 49);
        VIEWS_WITH_IDS.put(R.id.send_button_layout, 50);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only viewModel is taken, and it goes through setViewModel, so registration, the dirty
        // bit and the rebind request all happen; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
