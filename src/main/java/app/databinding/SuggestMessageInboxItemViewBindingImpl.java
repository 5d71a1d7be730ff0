/*
 * Binds one suggested-message inbox row to a SuggestMessageInboxItemViewModel. setViewModel
 * registers the model as observed field 0, sets dirty bit 0x1 and requests a rebind; onFieldChange
 * sends changes on that field to onChangeViewModel, which sets the same bit only for whole-object
 * notifications. executeBindings takes and clears the flags under the lock, reads every model
 * getter once when bit 0x1 or 0x2 is set, then writes the results into ten views. Clicks on the
 * root go through one reused SuggestMessageInboxItemClickHandler that forwards to the current
 * model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.message.suggestList.SuggestMessageInboxItemViewModel;

/**
 * Binding for a suggested-message inbox row: the root plus sixteen child views, all refreshed from
 * one observed mViewModel.
 */
public class SuggestMessageInboxItemViewBindingImpl extends SuggestMessageInboxItemViewBinding {

    /**
     * Null means no included layouts are resolved by mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only slots 10–16 are listed here; slots 0–9 are not looked up through this id table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.constraintLayout3, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.linearLayout6, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.icon_area, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.iconTonightImageView, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.iconTonightDateTextView, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.limited_view, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.endMatchTextView, 16);
    }
    // listeners
    @Nullable
    public SuggestMessageInboxItemClickHandler clickHandler;
    /**
     * Bits: 0x1 means mViewModel was set or changed, and 0x2 means a full invalidate. -1 makes the
     * first pass rebind everything.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    /**
     * 17 is the array size, covering slots 0 to 16.
     */
    public SuggestMessageInboxItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public SuggestMessageInboxItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, which uses field id
        // 0 in both updateRegistration and onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (dating.dine.dine.common.views.MessageListRestTimeView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            );
        // These ten tag clears, root included, cover exactly the views that executeBindings writes
        // to.
        this.contentLayout.setTag(null);
        this.countText.setTag(null);
        this.coverImage.setTag(null);
        this.statusImage.setTag(null);
        this.itemLayout.setTag(null);
        this.footerLayout.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.timeText.setTag(null);
        this.lastMessageText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        // Overwrites the initial -1 with 0x2 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which is harmless because
                // executeBindings tests 0x3 and runs the full read either way.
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
    public void setViewModel(@Nullable SuggestMessageInboxItemViewModel mViewModel) {
        // Registers mViewModel as observed field 0, so its property change events arrive at
        // onFieldChange with localFieldId 0.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same monitor.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding object that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registered field; any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SuggestMessageInboxItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(SuggestMessageInboxItemViewModel ViewModel, int fieldId) {
        // Only BR._all marks the row dirty and returns true, which asks for a rebind. A
        // notification for any single property id returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed inside one synchronized block. A change that lands
        // during this pass sets new bits, so another pass follows.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when mViewModel is null. For example, the
        // three boolean-driven visibilities become GONE (8), contentLayout gets 0, which is
        // View.VISIBLE, the texts become null, avatar alpha becomes 0 and the click listener
        // becomes null.
        int viewModelItemTextColor = 0;
        int viewModelEndMatchTextViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelUnreadBGColor = null;
        android.graphics.Typeface viewModelItemTextStyle = null;
        java.lang.String viewModelUserName = null;
        SuggestMessageInboxItemClickHandler viewModelOnItemClickedAndroidViewViewKotlinUnit = null;
        dating.dine.dine.data.users.ProfileImage viewModelUserImage = null;
        java.lang.String viewModelFixedDate = null;
        android.graphics.drawable.Drawable viewModelFixedDateDayOrNight = null;
        java.lang.String viewModelLastMessage = null;
        dating.dine.dine.message.suggestList.SuggestMessageInboxItemViewModel mViewModel = this.mViewModel;
        java.lang.Integer viewModelFixedDateDayOrNightTextColor = null;
        float viewModelUserImageAlpha = 0;
        int viewModelShouldShowFixedDateViewVISIBLEViewGONE = 0;
        int viewModelTonightIconVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelIsTonightIconVisible = false;
        boolean viewModelEndMatchVisible = false;
        int viewModelIcLockMessageVisible = 0;
        int fixedDateDayOrNightTextColorInt = 0;
        boolean viewModelShouldShowFixedDate = false;

        // 0x3 covers both bit 0x1, a model change, and bit 0x2, a full invalidate.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the getters are skipped and every local keeps its default. The
                // click handler is created on first use and then reused, and setModel points it at
                // the current model.
                if (mViewModel != null) {
                    // read mViewModel.isEndMatchVisible
                    viewModelEndMatchVisible = mViewModel.isEndMatchVisible();
                    // read (mViewModel::onItemClicked)

                    viewModelOnItemClickedAndroidViewViewKotlinUnit = (((clickHandler == null) ? (clickHandler = new SuggestMessageInboxItemClickHandler()) : clickHandler).setModel(mViewModel));
                    // read mViewModel.itemTextColor
                    viewModelItemTextColor = mViewModel.getItemTextColor();
                    // read mViewModel.itemTextStyle
                    viewModelItemTextStyle = mViewModel.getItemTextStyle();
                    // read mViewModel.userName
                    viewModelUserName = mViewModel.getUserName();
                    // read mViewModel.fixedDate
                    viewModelFixedDate = mViewModel.getFixedDate();
                    // read mViewModel.unreadBGColor
                    viewModelUnreadBGColor = mViewModel.getUnreadBGColor();
                    // read mViewModel.fixedDateDayOrNightTextColor
                    viewModelFixedDateDayOrNightTextColor = mViewModel.getFixedDateDayOrNightTextColor();
                    // read mViewModel.fixedDateDayOrNight
                    viewModelFixedDateDayOrNight = mViewModel.getFixedDateDayOrNight();
                    // read mViewModel.lastMessage
                    viewModelLastMessage = mViewModel.getLastMessage();
                    // read mViewModel.icLockMessageVisible
                    viewModelIcLockMessageVisible = mViewModel.icLockMessageVisible();
                    // read mViewModel.isTonightIconVisible
                    viewModelIsTonightIconVisible = mViewModel.isTonightIconVisible();
                    // read mViewModel.shouldShowFixedDate
                    viewModelShouldShowFixedDate = mViewModel.shouldShowFixedDate();
                    // read mViewModel.userImageAlpha
                    viewModelUserImageAlpha = mViewModel.getUserImageAlpha();
                    // read mViewModel.userImage
                    viewModelUserImage = mViewModel.getUserImage();
                }
            // Records in the local copy only which branch isEndMatchVisible took: 0x20 for true
            // and 0x10 for false. mDirtyFlags is not changed.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEndMatchVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read mViewModel.isEndMatchVisible ? View.VISIBLE : View.GONE
                viewModelEndMatchTextViewVISIBLEViewGONE = ((viewModelEndMatchVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Same pattern for the tonight icon: 0x8 for visible, 0x4 for hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsTonightIconVisible) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Same pattern for the fixed date: 0x80 for shown, 0x40 for hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelShouldShowFixedDate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read mViewModel.fixedDateDayOrNightTextColor != null ? mViewModel.fixedDateDayOrNightTextColor : Color.TRANSPARENT
                fixedDateDayOrNightTextColorInt = ViewDataBinding.safeUnbox(viewModelFixedDateDayOrNightTextColor);


                // read mViewModel.isTonightIconVisible ? View.VISIBLE : View.GONE
                viewModelTonightIconVisibleViewVISIBLEViewGONE = ((viewModelIsTonightIconVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read mViewModel.shouldShowFixedDate ? View.VISIBLE : View.GONE
                viewModelShouldShowFixedDateViewVISIBLEViewGONE = ((viewModelShouldShowFixedDate) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The views are written only when bit 0x1 or 0x2 was set, so a pass with no such bit
        // leaves every view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // icLockMessageVisible() returns an int that is passed directly as a View visibility
            // constant.
            this.contentLayout.setVisibility(viewModelIcLockMessageVisible);
            // countText and coverImage carry the fixed date with its day-or-night
            // color and drawable. Change these lines together with those view model getters.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, viewModelFixedDate);
            // safeUnbox turned a null color Integer into 0, so a null getter result gives text
            // color 0.
            this.countText.setTextColor(fixedDateDayOrNightTextColorInt);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.coverImage, viewModelFixedDateDayOrNight);
            // statusImage follows shouldShowFixedDate: VISIBLE when true, GONE when false.
            this.statusImage.setVisibility(viewModelShouldShowFixedDateViewVISIBLEViewGONE);
            // itemLayout follows isEndMatchVisible, not any item-level flag.
            this.itemLayout.setVisibility(viewModelEndMatchTextViewVISIBLEViewGONE);
            // footerLayout follows isTonightIconVisible.
            this.footerLayout.setVisibility(viewModelTonightIconVisibleViewVISIBLEViewGONE);
            // The unread background color is converted to a drawable and set as the row
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelUnreadBGColor));
            // Null when there is no model, which removes any earlier click listener from the root.
            this.root.setOnClickListener(viewModelOnItemClickedAndroidViewViewKotlinUnit);
            // timeText shows the last message with per-item typeface and color, and
            // lastMessageText shows the user name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelLastMessage);
            this.timeText.setTypeface(viewModelItemTextStyle);
            dating.dine.dine.common.DatabindingHelperKt.bindColor(this.timeText, viewModelItemTextColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastMessageText, viewModelUserName);
            dating.dine.dine.common.DatabindingHelperKt.bindThumbNail(this.avatarImage, viewModelUserImage);
            // View.setAlpha(float) exists from API 11, so the alpha is applied only when the build
            // SDK level is 11 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {

                this.avatarImage.setAlpha(viewModelUserImageAlpha);
            }
        }
    }
    // Listener Stub Implementations
    public static class SuggestMessageInboxItemClickHandler implements android.view.View.OnClickListener{
        /**
         * Model that clicks are forwarded to; executeBindings replaces it on each pass that has a
         * model.
         */
        public SuggestMessageInboxItemViewModel value;
        public SuggestMessageInboxItemClickHandler setModel( SuggestMessageInboxItemViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding clear the listener rather than
            // install a handler with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to the model's onItemClicked.
            this.value.onItemClicked(arg0); 
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only id handled here; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((SuggestMessageInboxItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
