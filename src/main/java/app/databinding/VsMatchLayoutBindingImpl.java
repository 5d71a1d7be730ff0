/*
 * Binds the match summary screen: a ScrollView root holding profile images, background images,
 * texts and six click targets, all filled from a MatchSummaryViewModel. Either invalidateAll or a
 * whole-object change of the observed model sets a dirty bit and schedules a rebind.
 * executeBindings then snapshots and clears the flags under the instance lock, reads every value
 * and listener from the model, and pushes them into the views through TextViewBindingAdapter and
 * DatabindingHelperKt helpers. Six small listener classes are cached per binding and re-pointed at
 * the current model on each pass, so a click forwards to the matching model method.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.data.users.ProfileImage;
import prefs.MatchSummaryViewModel;

public class VsMatchLayoutBindingImpl extends VsMatchLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;


    static {
        sViewsWithIds = new SparseIntArray();
        // The ids listed here fill slots 18 to 28. For example, title_view is slot 18, which the
        // constructor passes up as timeText, and left_user_layout is slot 23, which is passed as
        // headerLayout.
        sViewsWithIds.put(R.id.title_view, 18);
        sViewsWithIds.put(R.id.subtitle_view, 19);
        sViewsWithIds.put(R.id.restaurant_layout, 20);
        sViewsWithIds.put(R.id.user_icon_layout, 21);
        sViewsWithIds.put(R.id.text_center_view, 22);
        sViewsWithIds.put(R.id.left_user_layout, 23);
        sViewsWithIds.put(R.id.left_user_info_layout, 24);
        sViewsWithIds.put(R.id.left_user_image_layout, 25);
        sViewsWithIds.put(R.id.right_user_layout, 26);
        sViewsWithIds.put(R.id.right_user_info_layout, 27);
        sViewsWithIds.put(R.id.right_user_image_layout, 28);
    }


    /**
     * Bit 0x1 marks a change in the observed summary model and bit 0x2 marks a full invalidation;
     * the starting value of -1 sets both.
     */
    public long dirtyFlags = -1;

    /**
     * The views kept only by this subclass come from slots 0, 2, 5, 7, 8, 9, 12 and 14 to 17; the
     * other slots go to the base class.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RoundedImageView leftProfileImage;
    @NonNull
    public final ImageView leftCloseButton;
    @NonNull
    public final ImageView leftBgView;
    @NonNull
    public final ImageView rightBgView;
    @NonNull
    public final TextView skipButton;
    @NonNull
    public final TextView restaurantName;
    @NonNull
    public final RoundedImageView rightProfileImage;
    @NonNull
    public final ImageView rightActionButton;
    @NonNull
    public final ImageView rightBgTopView;
    @NonNull
    public final ImageView rightBgBottomView;


    /**
     * Each listener instance is created on the first executeBindings pass that has a model, then
     * reused on later passes. For example, a second pass with a new model keeps the same
     * OnSkipClickListener object and only swaps the model it holds.
     */
    @Nullable
    public OnUserClickListener userClickListener;

    @Nullable
    public OnSkipClickListener skipClickListener;

    @Nullable
    public OnLeftCancelClickListener leftUserClickListener;

    @Nullable
    public OnRightUserClickListener rightUserClickListener;

    @Nullable
    public OnRestaurantClickListener restaurantClickListener;

    @Nullable
    public OnBottomClickListener bottomClickListener;

    public VsMatchLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, one for each index from 0 to 28 that the next constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    public VsMatchLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the observed summary model that
        // onFieldChange dispatches on. The view arguments must follow the base constructor's
        // parameter order.
        super(bindingComponent, root, 1, (TextView) bindings[4], (ImageView) bindings[6],
                (FrameLayout) bindings[25], (LinearLayout) bindings[24],
                (RelativeLayout) bindings[23], (TextView) bindings[3],
                (RoundedImageView) bindings[1], (RelativeLayout) bindings[20],
                (ImageView) bindings[13], (TextView) bindings[11], (FrameLayout) bindings[28],
                (LinearLayout) bindings[27], (RelativeLayout) bindings[26], (TextView) bindings[10],
                (TextView) bindings[19], (TextView) bindings[22], (TextView) bindings[18],
                (RelativeLayout) bindings[21]);
        // Clears the tag on the root and on each of the views that executeBindings writes to.
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.nameText.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.leftProfileImage = (RoundedImageView) bindings[12];
        this.leftProfileImage.setTag(null);
        this.leftCloseButton = (ImageView) bindings[14];
        this.leftCloseButton.setTag(null);
        this.leftBgView = (ImageView) bindings[15];
        this.leftBgView.setTag(null);
        this.rightBgView = (ImageView) bindings[16];
        this.rightBgView.setTag(null);
        this.skipButton = (TextView) bindings[17];
        this.skipButton.setTag(null);
        this.restaurantName = (TextView) bindings[2];
        this.restaurantName.setTag(null);
        this.rightProfileImage = (RoundedImageView) bindings[5];
        this.rightProfileImage.setTag(null);
        this.rightActionButton = (ImageView) bindings[7];
        this.rightActionButton.setTag(null);
        this.rightBgTopView = (ImageView) bindings[8];
        this.rightBgTopView.setTag(null);
        this.rightBgBottomView = (ImageView) bindings[9];
        this.rightBgBottomView.setTag(null);
        this.avatarImage.setTag(null);
        this.badgeImage.setTag(null);
        this.badgeText.setTag(null);
        this.countText.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass; if viewModel is still null when that pass runs, the views get
        // null texts, null listeners and resource 0.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
            // rebinds every view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, and any other slot reports no change.
        switch (localFieldId) {
            case 0:
                // The cast requires slot 0 to hold a MatchSummaryViewModel; any other type throws
                // ClassCastException.
                return onChangeMatchViewModel((MatchSummaryViewModel) object, fieldId);
        }
        return false;
    }

    /** The summary shown; VsMatchLayoutBinding's own variable is the pager's. */
    public MatchSummaryViewModel viewModel;

    /**
     * Only a whole-object notification (BR._all) sets bit 0x1 and returns true. Any
     * single-property fieldId returns false and leaves the flags unchanged.
     */
    public final boolean onChangeMatchViewModel(MatchSummaryViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set marks the binding dirty again for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the field once, and every value below comes from this snapshot.
        MatchSummaryViewModel viewModel = this.viewModel;
        // These defaults apply when the model is null: 0 for resource ids, and null for texts,
        // images and listeners.
        int viewModelRightBgBottomRes = 0;
        java.lang.String viewModelCountText = null;
        android.view.View.OnClickListener viewModelOnBottomClickListener = null;
        android.view.View.OnClickListener viewModelOnRestaurantClickListener = null;
        android.view.View.OnClickListener viewModelOnLeftCancelClickListener = null;
        android.view.View.OnClickListener viewModelOnSkipClickListener = null;
        android.view.View.OnClickListener viewModelOnUserClickListener = null;
        android.view.View.OnClickListener viewModelOnRightUserClickListener = null;
        java.lang.String viewModelTitleText = null;
        java.lang.String viewModelNameText = null;
        java.lang.String viewModelBadgeText = null;
        java.lang.String viewModelRestaurantName = null;
        java.lang.String viewModelRestaurantImage = null;
        ProfileImage viewModelLeftProfileImage = null;
        ProfileImage viewModelRightProfileImage = null;
        int viewModelLeftBgRes = 0;
        int viewModelRightBgRes = 0;
        int viewModelRightBgTopRes = 0;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so with a model
        // present every getter is read. Each listener wrapper is created on first use, and
        // withViewModel points it at this model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.leftProfileImage
            viewModelLeftProfileImage = viewModel.getLeftProfileImage();
            // read viewModel.titleText
            viewModelTitleText = viewModel.getTitleText();
            // read viewModel::onUserClick
            viewModelOnUserClickListener = (((userClickListener == null) ? (userClickListener = new OnUserClickListener()) : userClickListener).withViewModel(viewModel));
            // read viewModel::onSkip
            viewModelOnSkipClickListener = (((skipClickListener == null) ? (skipClickListener = new OnSkipClickListener()) : skipClickListener).withViewModel(viewModel));
            // read viewModel.badgeText
            viewModelBadgeText = viewModel.getBadgeText();
            // read viewModel::onLeftCancelClick
            viewModelOnLeftCancelClickListener = (((leftUserClickListener == null) ? (leftUserClickListener = new OnLeftCancelClickListener()) : leftUserClickListener).withViewModel(viewModel));
            // read viewModel.leftBgRes
            viewModelLeftBgRes = viewModel.getLeftBgRes();
            // read viewModel.rightBgTopRes
            viewModelRightBgTopRes = viewModel.getRightBgTopRes();
            // read viewModel.nameText
            viewModelNameText = viewModel.getNameText();
            // read viewModel.restaurantImage
            viewModelRestaurantImage = viewModel.getRestaurantImage();
            // read viewModel.rightBgRes
            viewModelRightBgRes = viewModel.getRightBgRes();
            // read viewModel.rightProfileImage
            viewModelRightProfileImage = viewModel.getRightProfileImage();
            // read viewModel::onRightUserClick
            viewModelOnRightUserClickListener = (((rightUserClickListener == null) ? (rightUserClickListener = new OnRightUserClickListener()) : rightUserClickListener).withViewModel(viewModel));
            // read viewModel::onRestaurantClick
            viewModelOnRestaurantClickListener = (((restaurantClickListener == null) ? (restaurantClickListener = new OnRestaurantClickListener()) : restaurantClickListener).withViewModel(viewModel));
            // read viewModel::onBottomClick
            viewModelOnBottomClickListener = (((bottomClickListener == null) ? (bottomClickListener = new OnBottomClickListener()) : bottomClickListener).withViewModel(viewModel));
            // read viewModel.restaurantName
            viewModelRestaurantName = viewModel.getRestaurantName();
            // read viewModel.countText
            viewModelCountText = viewModel.getCountText();
            // read viewModel.rightBgBottomRes
            viewModelRightBgBottomRes = viewModel.getRightBgBottomRes();
        }
        // This block runs even when viewModel is null, so a dirty pass with no model writes the
        // defaults and removes the click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelTitleText);
            // Listener pairing follows the code, not the field names: iconImage gets
            // onRestaurantClick, leftCloseButton gets onBottomClick, rightActionButton gets
            // onUserClick, avatarImage gets onRightUserClick and badgeImage gets
            // onLeftCancelClick.
            this.iconImage.setOnClickListener(viewModelOnRestaurantClickListener);
            TextViewBindingAdapter.setText(this.nameText, viewModelNameText);
            // bindThumbNail receives the ProfileImage as read, including null when there is no
            // model.
            DatabindingHelperKt.bindThumbNail(this.leftProfileImage, viewModelLeftProfileImage);
            this.leftCloseButton.setOnClickListener(viewModelOnBottomClickListener);
            // bindBG receives a resource id, which is 0 when there is no model.
            DatabindingHelperKt.bindBG(this.leftBgView, viewModelLeftBgRes);
            DatabindingHelperKt.bindBG(this.rightBgView, viewModelRightBgRes);
            this.skipButton.setOnClickListener(viewModelOnSkipClickListener);
            TextViewBindingAdapter.setText(this.restaurantName, viewModelRestaurantName);
            DatabindingHelperKt.bindThumbNail(this.rightProfileImage, viewModelRightProfileImage);
            this.rightActionButton.setOnClickListener(viewModelOnUserClickListener);
            DatabindingHelperKt.bindBG(this.rightBgTopView, viewModelRightBgTopRes);
            DatabindingHelperKt.bindBG(this.rightBgBottomView, viewModelRightBgBottomRes);
            // avatarImage gets both the restaurant image URL and the right-user click listener.
            DatabindingHelperKt.bindImageUrl(this.avatarImage, viewModelRestaurantImage);
            this.avatarImage.setOnClickListener(viewModelOnRightUserClickListener);
            this.badgeImage.setOnClickListener(viewModelOnLeftCancelClickListener);
            TextViewBindingAdapter.setText(this.badgeText, viewModelBadgeText);
            TextViewBindingAdapter.setText(this.countText, viewModelCountText);
        }
    }

    /**
     * Forwards a click to the model's onUserClick; the model reference is set by withViewModel
     * during executeBindings.
     */
    public static class OnUserClickListener implements View.OnClickListener {

        @Nullable
        public MatchSummaryViewModel value;

        @Override
        public void onClick(View arg) {
            // executeBindings calls withViewModel only inside its non-null model branch, so a
            // listener it attaches has a model set here.
            value.onUserClick(arg);
        }

        /**
         * Stores the model and returns this, or returns null for a null model so the view gets no
         * listener.
         */
        public OnUserClickListener withViewModel(@Nullable MatchSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern as OnUserClickListener, forwarding to onSkip.
     */
    public static class OnSkipClickListener implements View.OnClickListener {

        @Nullable
        public MatchSummaryViewModel value;

        @Override
        public void onClick(View arg) {
            value.onSkip(arg);
        }

        public OnSkipClickListener withViewModel(@Nullable MatchSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern, forwarding to onLeftCancelClick.
     */
    public static class OnLeftCancelClickListener implements View.OnClickListener {

        @Nullable
        public MatchSummaryViewModel value;

        @Override
        public void onClick(View arg) {
            value.onLeftCancelClick(arg);
        }

        public OnLeftCancelClickListener withViewModel(@Nullable MatchSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern, forwarding to onRightUserClick.
     */
    public static class OnRightUserClickListener implements View.OnClickListener {

        @Nullable
        public MatchSummaryViewModel value;

        @Override
        public void onClick(View arg) {
            value.onRightUserClick(arg);
        }

        public OnRightUserClickListener withViewModel(@Nullable MatchSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern, forwarding to onRestaurantClick.
     */
    public static class OnRestaurantClickListener implements View.OnClickListener {

        @Nullable
        public MatchSummaryViewModel value;

        @Override
        public void onClick(View arg) {
            value.onRestaurantClick(arg);
        }

        public OnRestaurantClickListener withViewModel(@Nullable MatchSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    /**
     * Same pattern, forwarding to onBottomClick.
     */
    public static class OnBottomClickListener implements View.OnClickListener {

        @Nullable
        public MatchSummaryViewModel value;

        @Override
        public void onClick(View arg) {
            value.onBottomClick(arg);
        }

        public OnBottomClickListener withViewModel(@Nullable MatchSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing; executeBindings reads the public viewModel
        // field directly.
        boolean variableSet = true;
        return variableSet;
    }
}
