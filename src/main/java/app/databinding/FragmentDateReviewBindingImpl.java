/*
 * Implements the date review binding. It maps the inflated tree into a twenty-slot array and
 * passes eighteen cast views to the base class. On each rebind it loads three display values and
 * four click listeners from DateReviewViewModel into six views. The view model is never registered
 * as an observed field, so a refresh comes from setViewModel, setVariable or invalidateAll, not
 * from a property change on the model. mDirtyFlags carries pending work from those calls to
 * executeBindings, which takes and clears it under the object lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;

public class FragmentDateReviewBindingImpl extends FragmentDateReviewBinding   {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Slot numbers here must match the indices cast in the three-argument constructor; for example
     * view_pager at 12 becomes the SurveyViewPager argument.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.toolbar, 7);
        sViewsWithIds.put(dating.dine.dine.R.id.description_container, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.match_info_container, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.match_user_container_title_text_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.review_container, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.view_pager, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.survey_progress_indicator_view, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.user_detail_layout, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.dine_gold_add_view, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.restaurant_detail_list_view, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_card_view, 17);
        sViewsWithIds.put(dating.dine.dine.R.id.selectable_recycler_view, 18);
        sViewsWithIds.put(dating.dine.dine.R.id.multiple_selection_view, 19);
    }
    // views
    public final android.widget.TextView restaurantNameView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public SendReviewClickListener sendReviewListener;
    public UserDetailClickListener userDetailListener;
    public BackClickListener backListener;
    public RestaurantClickListener restaurantListener;

    public FragmentDateReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View backButton) {
        // 20 slots: the backButton at 0, unlisted views at 1 to 6, and table ids at 7 to 19.
        this(bindingComponent, backButton, mapBindings(bindingComponent, backButton, 20, sIncludes, sViewsWithIds));
    }
    public FragmentDateReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View backButton, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange never has a registration to handle.
        super(bindingComponent, backButton, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (dating.dine.dine.dinegold.DineGoldAddView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (dating.dine.dine.common.views.MultipleSelectionView) bindings[19]
            , (dating.dine.dine.restaurants.RestaurantDetailListView) bindings[16]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.Button) bindings[5]
            , (dating.dine.dine.message.review.SurveyProgressIndicatorView) bindings[13]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[14]
            , (dating.dine.dine.message.review.SurveyViewPager) bindings[12]
            );
        // Clears the binding tag on each tagged view that receives an expression, including
        // rootLayout, so their tags are free for other use.
        this.backButton.setTag(null);
        this.coverImage.setTag(null);
        // rootLayout and restaurantNameView are held only by this class and are read from slots 0
        // and 3.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.restaurantNameView = (android.widget.TextView) bindings[3];
        this.restaurantNameView.setTag(null);
        this.avatarImage.setTag(null);
        this.nextButton.setTag(null);
        this.frameLayout.setTag(null);
        // The root view, passed in as backButton, is tagged with this binding; invalidateAll then
        // queues the first bind.
        setRootTag(backButton);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 outright and drops any pending 0x1; executeBindings treats both bits
                // alike, so no work is lost.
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
    public void setViewModel(dating.dine.dine.message.review.DateReviewViewModel viewModel) {
        // No updateRegistration call is made, so the new model is stored and a rebind requested,
        // but the model's later property changes are not tracked.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits under the lock means a setViewModel during binding
            // leaves fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.message.review.DateReviewViewModel viewModel = this.mViewModel;
        // All seven values start null. With a null model they stay null, so the views lose their
        // listeners and both image binders and setText receive null.
        dating.dine.dine.data.users.ProfileImage matchedUserImageUrl = null;
        SendReviewClickListener viewModelOnSendReviewClickedAndroidViewViewAndroidViewViewOnClickListener = null;
        UserDetailClickListener viewModelOnUserDetailClickedAndroidViewViewAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetMatchedRestaurantImageUrl = null;
        BackClickListener viewModelOnCloseClickedAndroidViewViewAndroidViewViewOnClickListener = null;
        java.lang.String viewModelGetMatchedRestaurantName = null;
        RestaurantClickListener viewModelOnRestaurantClickedAndroidViewViewAndroidViewViewOnClickListener = null;

        // Recomputes everything whenever either bit is set; there is no per-property path.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // The ternary stores a new listener in its field before setValue, so later
                    // rebinds reuse the same object and only update its model; setValue returns it
                    // non-null here because the model is non-null.
                    viewModelOnSendReviewClickedAndroidViewViewAndroidViewViewOnClickListener = ((sendReviewListener == null) ? (sendReviewListener = new SendReviewClickListener()) : sendReviewListener).setValue(viewModel);
                    viewModelOnUserDetailClickedAndroidViewViewAndroidViewViewOnClickListener = ((userDetailListener == null) ? (userDetailListener = new UserDetailClickListener()) : userDetailListener).setValue(viewModel);
                    viewModelGetMatchedRestaurantImageUrl = viewModel.getMatchedRestaurantImageUrl();
                    viewModelOnCloseClickedAndroidViewViewAndroidViewViewOnClickListener = ((backListener == null) ? (backListener = new BackClickListener()) : backListener).setValue(viewModel);
                    viewModelOnRestaurantClickedAndroidViewViewAndroidViewViewOnClickListener = ((restaurantListener == null) ? (restaurantListener = new RestaurantClickListener()) : restaurantListener).setValue(viewModel);
                    // matchedUserImageUrl holds a ProfileImage, not a string, and goes to
                    // bindThumbNail, while the restaurant image URL string goes to bindImageUrl.
                    matchedUserImageUrl = viewModel.getMatchedUserImageUrl();
                    viewModelGetMatchedRestaurantName = viewModel.getMatchedRestaurantName();
                }
        }
        // The writes run under the same test as the reads, so the null defaults reach the views
        // only when a rebind was requested.
        if ((dirtyFlags & 0x3L) != 0) {

            // The back button and the selection overlay share one listener, which calls onBackClicked;
            // the fragment closes the overlay when it is the view tapped.
            this.backButton.setOnClickListener(viewModelOnCloseClickedAndroidViewViewAndroidViewViewOnClickListener);
            // coverImage shows the matched user's thumbnail, and a tap on it calls
            // onUserDetailClicked.
            this.coverImage.setOnClickListener(viewModelOnUserDetailClickedAndroidViewViewAndroidViewViewOnClickListener);
            dating.dine.dine.common.DatabindingHelperKt.bindThumbNail(this.coverImage, matchedUserImageUrl);
            // restaurantNameView and avatarImage share one RestaurantClickListener, so a tap on
            // either calls onRestaurantClicked with the view that was tapped.
            this.restaurantNameView.setOnClickListener(viewModelOnRestaurantClickedAndroidViewViewAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.restaurantNameView, viewModelGetMatchedRestaurantName);
            this.avatarImage.setOnClickListener(viewModelOnRestaurantClickedAndroidViewViewAndroidViewViewOnClickListener);
            dating.dine.dine.common.DatabindingHelperKt.bindImageUrl(this.avatarImage, viewModelGetMatchedRestaurantImageUrl);
            // nextButton is the only view wired to onSendReviewClicked.
            this.nextButton.setOnClickListener(viewModelOnSendReviewClickedAndroidViewViewAndroidViewViewOnClickListener);
            this.frameLayout.setOnClickListener(viewModelOnCloseClickedAndroidViewViewAndroidViewViewOnClickListener);
        }
    }
    /**
     * In this file setValue is called only with a non-null model, so any listener attached to a
     * view has a value when onClick runs. Returning null for a null value would leave the view
     * with no listener.
     */
    public static class RestaurantClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.review.DateReviewViewModel value;
        public RestaurantClickListener setValue(dating.dine.dine.message.review.DateReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRestaurantClicked(view);
        }
    }
    /**
     * Attached only to coverImage; it forwards the tapped view to onUserDetailClicked.
     */
    public static class UserDetailClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.review.DateReviewViewModel value;
        public UserDetailClickListener setValue(dating.dine.dine.message.review.DateReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onUserDetailClicked(view);
        }
    }
    /**
     * Attached only to nextButton; it forwards the tapped view to onSendReviewClicked.
     */
    public static class SendReviewClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.review.DateReviewViewModel value;
        public SendReviewClickListener setValue(dating.dine.dine.message.review.DateReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onSendReviewClicked(view);
        }
    }
    /**
     * Attached to both backButton and frameLayout; onBackClicked receives whichever of the two was
     * tapped.
     */
    public static class BackClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.message.review.DateReviewViewModel value;
        public BackClickListener setValue(dating.dine.dine.message.review.DateReviewViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBackClicked(view);
        }
    }
    // dirty flag: 0x1 view model changed, 0x2 full rebind requested
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than viewModel, so generic callers can tell whether this
        // layout accepts the variable.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.message.review.DateReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
