/*
 * Wires a user profile view model into the user detail screen. mapBindings fills 26 slots from the
 * layout's tags, and the constructor hands slots 1 to 25 to the superclass and clears every tag.
 * setViewModel or a notifyChange on the model sets a dirty bit and asks for a rebind.
 * executeBindings then copies and clears the flags under the lock, writes the user's texts and the
 * account button state, and sets click listeners that call the model. The constructor's
 * invalidateAll schedules the first pass even before any model is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import dating.dine.dine.BR;
import dating.dine.dine.common.views.SqueareLayout;
import dating.dine.dine.user.detail.LockableScrollView;
import dating.dine.dine.user.detail.OverScrollViewPager;
import dating.dine.dine.user.detail.UserDetailViewModel;
import me.relex.circleindicator.CircleIndicator;

/**
 * Binds user_detail_view: the root FrameLayout tagged layout/user_detail_view_0 in slot 0 and the
 * 25 views of UserDetailViewBinding in constructor order in slots 1 to 25, each tagged binding_N. The
 * name text shows the view model's user's first name, which no code of the view sets; the close
 * (avatarImage) and menu (shareImage) icons and the account button (primaryButton) call the view model.
 */
public class UserDetailViewBindingImpl extends UserDetailViewBinding {
    /**
     * With no id map and no includes, mapBindings finds every view only by its binding tag.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout mboundView0;

    /** Every bit set until the constructor's invalidateAll narrows it to the first pass. */
    public long mDirtyFlags = -1;

    /**
     * The 26 slots hold the root in slot 0 plus the 25 tagged views.
     */
    public UserDetailViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private UserDetailViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives the view model its single observable slot, slot 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (MaterialButton) bindings[2]
            , (MaterialButton) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (SqueareLayout) bindings[10]
            , (ImageView) bindings[11]
            , (CircleIndicator) bindings[12]
            , (ConstraintLayout) bindings[13]
            , (ImageView) bindings[14]
            , (LockableScrollView) bindings[15]
            , (RecyclerView) bindings[16]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (FrameLayout) bindings[21]
            , (RelativeLayout) bindings[22]
            , (OverScrollViewPager) bindings[23]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[25]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Tags served only to locate views during mapping, so they are cleared once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.actionLayout.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.avatarImage.setTag(null);
        this.bottomLayout.setTag(null);
        this.ageText.setTag(null);
        this.detailLayout.setTag(null);
        this.infoLayout.setTag(null);
        this.headerLayout.setTag(null);
        this.squareLayout.setTag(null);
        this.heartImage.setTag(null);
        this.pageIndicator.setTag(null);
        this.rootLayout.setTag(null);
        this.shareImage.setTag(null);
        this.scrollView.setTag(null);
        this.tagList.setTag(null);
        this.jobText.setTag(null);
        this.tagLayout.setTag(null);
        this.nameText.setTag(null);
        this.placeText.setTag(null);
        this.photoLayout.setTag(null);
        this.overlayLayout.setTag(null);
        this.photoPager.setTag(null);
        this.leftLayout.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // This runs last, after every field is assigned, so the first executeBindings can reach
        // all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full pass, and executeBindings tests it together with the model bit
            // 0x1 through the mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false, so the caller learns that this
     * layout lacks that variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(UserDetailViewModel viewModel) {
        // Registered in slot 0, so the model's notifyChange (facebook open, reported) rebinds.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 is ORed in, so a pending full pass (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a whole-object change (BR._all) on slot 0 triggers a rebind. Single-property
        // notifications return false and are ignored.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under one lock means a change that lands while views are written
        // sets new bits and gets another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The profile's own texts: name, age, job and place of the shown user.
        dating.dine.dine.data.users.DineUser user = mViewModel == null ? null : mViewModel.getUser();
        // With a null model or a model whose user is null, none of these views are written, so
        // they keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && user != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, user.first_name);
            // String.valueOf turns the age into text, because setText here takes a CharSequence.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, String.valueOf(user.age));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jobText, user.job);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, user.location);
            // The action row is removed from layout (GONE) rather than hidden when the model
            // reports no SNS.
            this.actionLayout.setVisibility(mViewModel.hasSns() ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryButton, mViewModel.getSnsText());
            // The button stays disabled while the model is loading and is re-enabled on the next
            // pass after loading ends.
            this.primaryButton.setEnabled(!mViewModel.isLoading());
        }
        // The close and menu icons, and the matched user's account button.
        if ((dirtyFlags & 0x3L) != 0 && mViewModel != null) {
            // The method references capture this local model, so each click goes to the model that
            // was current at this pass.
            UserDetailViewModel viewModel = mViewModel;
            this.avatarImage.setOnClickListener(viewModel::onCloseClick);
            this.shareImage.setOnClickListener(viewModel::onMenuClick);
            this.primaryButton.setOnClickListener(viewModel::onSnsClick);
        }
    }
}
