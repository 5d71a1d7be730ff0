/*
 * Fills the offered-user card from an OfferedUserItem. setViewModel observes the item and marks it
 * dirty, and executeBindings later copies its text, colours, icons and click handlers onto the
 * card's views and passes restaurant details to the included restaurant card binding. The
 * skip_dialog and restaurant_card_view layouts are held as child bindings, and invalidateAll,
 * hasPendingBindings and executeBindings each carry on into both. Dirty state is a bit set in
 * mDirtyFlags, kept under this object's lock: 0x1 marks a skip dialog change, 0x2 a view model
 * change and 0x4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import me.OfferedUserItem;
import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;

public class OfferedUserCardViewBindingImpl extends OfferedUserCardViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are twenty slots. View 0 (the root) includes skip_dialog into slot 7 and view 2
        // (the card) includes restaurant_card_view into slot 6, so those two slots hold bindings
        // rather than views.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, new String[]{"skip_dialog"}, new int[]{7}, new int[]{R.layout.skip_dialog});
        sIncludes.setIncludes(2, new String[]{"restaurant_card_view"}, new int[]{6}, new int[]{R.layout.restaurant_card_view});
        sViewsWithIds = new SparseIntArray();
        // Plain ids take slots 8 to 19. Slots 1 to 5 are the tagged views that receive bound
        // values, which is why the constructor clears their tags.
        sViewsWithIds.put(R.id.user_detail_layout, 8);
        sViewsWithIds.put(R.id.like_icon_view, 9);
        sViewsWithIds.put(R.id.search_icon_view, 10);
        sViewsWithIds.put(R.id.search_text_view, 11);
        sViewsWithIds.put(R.id.content_layout, 12);
        sViewsWithIds.put(R.id.skip_content_layout, 13);
        sViewsWithIds.put(R.id.left_skip_view, 14);
        sViewsWithIds.put(R.id.right_skip_view, 15);
        sViewsWithIds.put(R.id.gesture_view, 16);
        sViewsWithIds.put(R.id.card_bg_layout, 17);
        sViewsWithIds.put(R.id.left_handle_image_view, 18);
        sViewsWithIds.put(R.id.right_handle_image_view, 19);
    }
    // views
    public final RelativeLayout rootLayout;
    public final RestaurantCardViewBinding restaurantCardBinding;

    /**
     * Each listener holder is created on the first bind with an item and then reused; a rebind
     * only swaps the item it forwards to.
     */
    public SearchClickListener mSearchClickListener;

    public LikeClickListener mLikeClickListener;

    public UserDetailClickListener mUserDetailClickListener;


    public long mDirtyFlags = -1L;

    public OfferedUserCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public OfferedUserCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 means field 0 is the skip dialog and field 1 the view model,
        // matching onFieldChange. Examples of the slot mapping: root is slot 17 (card_bg_layout),
        // bottomFrame slot 8 (user_detail_layout), badgeRow slot 15 (right_skip_view) and status
        // slot 7.
        super(bindingComponent, root, 2
                , (android.view.View) bindings[17]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.FrameLayout) bindings[13]
                , (SkipDialogBinding) bindings[7]
                , (android.widget.FrameLayout) bindings[8]
                );
        // Clears the binding tags on the five bound views and the root. setContainedBinding links
        // both included bindings to this one.
        this.titleText.setTag(null);
        this.headerRow.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restaurantCardBinding = (RestaurantCardViewBinding) bindings[6];
        setContainedBinding(this.restaurantCardBinding);
        this.actionText.setTag(null);
        this.subtitleText.setTag(null);
        this.card.setTag(null);
        setContainedBinding(this.status);
        setRootTag(root);
        // Runs last, after both child bindings are assigned, because invalidateAll calls into
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any pending 0x1 or 0x2 bit is replaced, since 0x4 already
                // forces every getter to be read.
                mDirtyFlags = 0x4L;
        }
        // The included bindings are invalidated too, so a full refresh reaches the restaurant card
        // and the skip dialog, not just this card.
        restaurantCardBinding.invalidateAll();
        status.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (restaurantCardBinding.hasPendingBindings()) {
            return true;
        }
        if (status.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true reports that the change dirtied this binding. Only fieldId BR._all sets a
        // bit; any other field id returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onSkipDialogChanged((SkipDialogBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((OfferedUserItem) object, fieldId);
        }
        return false;
    }
    public final boolean onSkipDialogChanged(SkipDialogBinding SkipDialog, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask in executeBindings, so a skip dialog
                        // change re-applies nothing on the card itself. The dialog's own binding
                        // runs through executeBindingsOn.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onViewModelChanged(OfferedUserItem ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    public void setViewModel(OfferedUserItem ViewModel) {
        // updateRegistration moves the observation of local field 1 to the new item, so later
        // notifications from it reach onViewModelChanged. A null item leaves nothing observed.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 makes the next executeBindings re-read every getter. notifyPropertyChanged tells
        // this binding's own listeners that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the flags and clears them under the lock. A change that arrives
            // while views are being set raises bits again and leads to another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelRestaurantName = null;
        OfferedUserItem ViewModel = mViewModel;
        int viewModelAcceptButtonText = 0;
        java.lang.String viewModelRestaurantImage = null;
        int viewModelBackgroundColor = 0;
        int viewModelHeaderText = 0;
        SearchClickListener viewModelAcceptClickandroidxDatabindingViewDataBindingNullSearchClickListener = null;
        int viewModelIconRes = 0;
        LikeClickListener viewModelRestaurantClickandroidxDatabindingViewDataBindingNullLikeClickListener = null;
        UserDetailClickListener viewModelUserDetailandroidxDatabindingViewDataBindingNullUserDetailClickListener = null;
        boolean viewModelWillBeTreated = false;
        int viewModelQuestionBackground = 0;
        java.lang.String viewModelQuestion = null;
        boolean viewModelHasMessage = false;
        int viewModelHasMessageViewVISIBLEViewGONE = 0;
        int viewModelStatusColor = 0;

        // 0x6 covers a new item (0x2) and a full invalidation (0x4). For example, after
        // setViewModel the flags are 0x2, and 0x2 & 0x6 = 2, so every getter is read.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null item the locals keep their defaults: null strings, 0 for resource
                // ids and colours, false for booleans and null for listeners.
                if (ViewModel != null) {
                    // read ViewModel.getPrice()
                    viewModelPrice = ViewModel.getPrice();
                    // read ViewModel.getRestaurantName()
                    viewModelRestaurantName = ViewModel.getRestaurantName();
                    // read ViewModel.getAcceptButtonText()
                    viewModelAcceptButtonText = ViewModel.getAcceptButtonText();
                    // read ViewModel.getRestaurantImage()
                    viewModelRestaurantImage = ViewModel.getRestaurantImage();
                    // read ViewModel.getBackgroundColor()
                    viewModelBackgroundColor = ViewModel.getBackgroundColor();
                    // read ViewModel.getHeaderText()
                    viewModelHeaderText = ViewModel.getHeaderText();
                    // read ViewModel.getIconRes()
                    viewModelIconRes = ViewModel.getIconRes();
                    // read ViewModel.getWillBeTreated()
                    viewModelWillBeTreated = ViewModel.getWillBeTreated();
                    // read ViewModel.getButtonBackground()
                    viewModelQuestionBackground = ViewModel.getButtonBackground();
                    // read ViewModel.getMessage()
                    viewModelQuestion = ViewModel.getMessage();
                    // read ViewModel.hasMessage()
                    viewModelHasMessage = ViewModel.getHasMessage();
                    // read ViewModel.getStatusColor()
                    viewModelStatusColor = ViewModel.getStatusColor();
                }

                if((dirtyFlags & 0x6L) != 0) {
                    if(viewModelHasMessage) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // This branch runs only when there is an item. Each holder is created on first
                // use, pointed at this item and returned for the setOnClickListener calls below.
                // Without an item the listeners stay null, and the clicks on those views are
                // cleared.
                if (ViewModel != null) {
                    // read (ViewModel::onAcceptClick)
                    viewModelAcceptClickandroidxDatabindingViewDataBindingNullSearchClickListener = (((mSearchClickListener == null) ? (mSearchClickListener = new SearchClickListener()) : mSearchClickListener).setValue(ViewModel));
                    // read (ViewModel::onRestaurantClick)
                    viewModelRestaurantClickandroidxDatabindingViewDataBindingNullLikeClickListener = (((mLikeClickListener == null) ? (mLikeClickListener = new LikeClickListener()) : mLikeClickListener).setValue(ViewModel));
                    // read (ViewModel::onUserDetail)
                    viewModelUserDetailandroidxDatabindingViewDataBindingNullUserDetailClickListener = (((mUserDetailClickListener == null) ? (mUserDetailClickListener = new UserDetailClickListener()) : mUserDetailClickListener).setValue(ViewModel));
                }
                // read ViewModel.hasMessage() ? View.VISIBLE : View.GONE
                viewModelHasMessageViewVISIBLEViewGONE = ((viewModelHasMessage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelQuestion);
            // GONE rather than INVISIBLE, so the title takes no space when the item has no
            // message. With a null item hasMessage is false, so the title is hidden.
            this.titleText.setVisibility(viewModelHasMessageViewVISIBLEViewGONE);
            this.headerRow.setOnClickListener(viewModelUserDetailandroidxDatabindingViewDataBindingNullUserDetailClickListener);
            // The included card receives the restaurant image as firstName, the restaurant name as
            // lastName, the price as email and willBeTreated as active.
            this.restaurantCardBinding.setFirstName(viewModelRestaurantImage);
            this.restaurantCardBinding.setLastName(viewModelRestaurantName);
            this.restaurantCardBinding.setEmail(viewModelPrice);
            this.restaurantCardBinding.setActive(viewModelWillBeTreated);
            this.actionText.setOnClickListener(viewModelAcceptClickandroidxDatabindingViewDataBindingNullSearchClickListener);
            // The int overload of setText treats acceptButtonText as a string resource id.
            this.actionText.setText(viewModelAcceptButtonText);
            // The action button's background, start drawable and colour come from
            // buttonBackground, iconRes and backgroundColor through the DatabindingHelperKt
            // adapters.
            DatabindingHelperKt.bindBG(this.actionText, viewModelQuestionBackground);
            DatabindingHelperKt.setDrawableStart(this.actionText, viewModelIconRes);
            DatabindingHelperKt.bindColor(this.actionText, viewModelBackgroundColor);
            DatabindingHelperKt.bindText(this.subtitleText, viewModelHeaderText);
            DatabindingHelperKt.bindColor(this.subtitleText, viewModelStatusColor);
            // Clicks are split three ways, each receiving the clicked view: headerRow goes to
            // onUserDetail, actionText to onAcceptClick and card to onRestaurantClick.
            this.card.setOnClickListener(viewModelRestaurantClickandroidxDatabindingViewDataBindingNullLikeClickListener);
        }
        // Runs on every pass regardless of the mask, so each included binding applies whatever it
        // has pending after this card has pushed values into it.
        ViewDataBinding.executeBindingsOn(this.restaurantCardBinding);
        ViewDataBinding.executeBindingsOn(this.status);
    }
    // Listener Stub Implementations
    public static class SearchClickListener implements android.view.View.OnClickListener{
        public OfferedUserItem value;
        /**
         * Returns this only for a non-null item, and the caller passes the result straight to
         * setOnClickListener.
         */
        public SearchClickListener setValue(OfferedUserItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAcceptClick(arg0); 
         }
    }
    public static class LikeClickListener implements android.view.View.OnClickListener{
        public OfferedUserItem value;
        public LikeClickListener setValue(OfferedUserItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRestaurantClick(arg0); 
         }
    }
    public static class UserDetailClickListener implements android.view.View.OnClickListener{
        public OfferedUserItem value;
        public UserDetailClickListener setValue(OfferedUserItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUserDetail(arg0); 
         }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; the cast throws ClassCastException if the value is not an
        // OfferedUserItem. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((OfferedUserItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
