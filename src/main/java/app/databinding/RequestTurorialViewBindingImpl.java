/*
 * Binds the tutorial request card: it finds every view of the inflated layout, watches one
 * TutorialRequestUserCardViewModel and pushes its texts, images, visibilities and click handlers
 * into the views. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, reads the model once and writes the
 * views, then runs the bindings of the three included restaurant_card_view layouts. The included
 * card bindings are invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;

public class RequestTurorialViewBindingImpl extends RequestTurorialViewBinding  {

    /**
     * Describes included layouts for mapBindings. 24 is the total number of binding slots, and
     * each setIncludes call says that the view at one slot contains a restaurant_card_view whose
     * child binding is stored at another slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // The card container at slot 4 includes the first restaurant card, whose binding lands in
        // slot 7, and the calls below follow the same pattern with slots 5 to 8 and 6 to 9.
        sIncludes.setIncludes(4, 
            new String[] {"restaurant_card_view"},
            new int[] {7},
            new int[] {dating.dine.dine.R.layout.restaurant_card_view});
        sIncludes.setIncludes(5, 
            new String[] {"restaurant_card_view"},
            new int[] {8},
            new int[] {dating.dine.dine.R.layout.restaurant_card_view});
        sIncludes.setIncludes(6, 
            new String[] {"restaurant_card_view"},
            new int[] {9},
            new int[] {dating.dine.dine.R.layout.restaurant_card_view});
        // Maps view ids that have no binding expression to slots 10 to 23, so mapBindings still
        // finds these views and returns them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(dating.dine.dine.R.id.user_detail_layout, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.user_image_layout, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.tutorial_hint_layout, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.like_icon_view, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.content_layout, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.skip_content_layout, 15);
        sViewsWithIds.put(dating.dine.dine.R.id.left_skip_view, 16);
        sViewsWithIds.put(dating.dine.dine.R.id.right_skip_view, 17);
        sViewsWithIds.put(dating.dine.dine.R.id.card_content_layout, 18);
        sViewsWithIds.put(dating.dine.dine.R.id.card_bg_layout, 19);
        sViewsWithIds.put(dating.dine.dine.R.id.left_handle_image_view, 20);
        sViewsWithIds.put(dating.dine.dine.R.id.right_handle_image_view, 21);
        sViewsWithIds.put(dating.dine.dine.R.id.skip_view, 22);
        sViewsWithIds.put(dating.dine.dine.R.id.request_view, 23);
    }
    // views
    public final RelativeLayout secondActionLayout;
    /**
     * Slots 1 to 3 of the bindings array; executeBindings writes the action text, the hint text
     * and the hand image into them.
     */
    public final TextView actionTextView;
    public final TextView hintTextView;
    public final ImageView handImageView;
    /**
     * Child bindings of the three included restaurant cards, slots 7 to 9. This binding forwards
     * data to them and drives their invalidation and execution.
     */
    public final RestaurantCardViewBinding firstRestaurantCard;
    public final RestaurantCardViewBinding secondRestaurantCard;
    public final RestaurantCardViewBinding thirdRestaurantCard;
    // listeners
    public FirstRestaurantClickListener firstCardListener;
    /**
     * The click adapters are created lazily on the first bind that has a non-null model and are
     * reused afterwards; each later bind only replaces the model they hold.
     */
    public SecondRestaurantClickListener secondCardListener;
    public ThirdRestaurantClickListener thirdCardListener;

    /**
     * Inflation entry point: mapBindings walks the root view and fills a 24-slot array using
     * sIncludes and sViewsWithIds, and the second constructor then unpacks that array.
     */
    public RequestTurorialViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public RequestTurorialViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, which gives one observable slot, id 0, where
        // setViewModel registers the view model. The other arguments pick the base-class views by
        // slot; for example, the base secondActionLayout gets slot 19 and dialogView gets slot 23.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (dating.dine.dine.common.views.DineDialogView) bindings[23]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[15]
            , (dating.dine.dine.common.views.DineDialogView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            );
        // This field hides the inherited secondActionLayout. Inside this class the name means the
        // root RelativeLayout at slot 0, not the base-class ConstraintLayout from slot 19.
        this.secondActionLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view; the same is done for
        // each bound view below.
        this.secondActionLayout.setTag(null);
        this.actionTextView = (android.widget.TextView) bindings[1];
        this.actionTextView.setTag(null);
        this.hintTextView = (android.widget.TextView) bindings[2];
        this.hintTextView.setTag(null);
        this.handImageView = (android.widget.ImageView) bindings[3];
        this.handImageView.setTag(null);
        this.firstRestaurantCard = (RestaurantCardViewBinding) bindings[7];
        setContainedBinding(this.firstRestaurantCard);
        this.secondRestaurantCard = (RestaurantCardViewBinding) bindings[8];
        setContainedBinding(this.secondRestaurantCard);
        this.thirdRestaurantCard = (RestaurantCardViewBinding) bindings[9];
        setContainedBinding(this.thirdRestaurantCard);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        this.thirdCard.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first full bind. The model is still null at
        // this point, so that first pass binds default values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. executeBindings tests the mask 0x3, so this bit
                // alone forces a full rebind even when no model was set.
                mDirtyFlags = 0x2L;
        }
        // The included cards keep their own dirty flags, so they are invalidated one by one to
        // make them redraw fully as well.
        firstRestaurantCard.invalidateAll();
        secondRestaurantCard.invalidateAll();
        thirdRestaurantCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the three included card bindings has
        // dirty flags. The lock is released before the children are asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstRestaurantCard.hasPendingBindings()) {
            return true;
        }
        if (secondRestaurantCard.hasPendingBindings()) {
            return true;
        }
        if (thirdRestaurantCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel ViewModel) {
        // Moves the observation in slot 0 to the new model, so its later change notifications
        // reach onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed, and either this bit or 0x2 makes executeBindings
            // run its full update block.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules a
        // rebind instead of binding right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel ViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) dirties the binding. A change announced for a
        // single property id returns false and triggers no rebind, so the model must announce a
        // full change for the card to refresh.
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
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change that arrives while the views are
        // being written sets new flags and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelFirstRestaurantImage = null;
        boolean isTutorialRequest = false;
        int viewModelVisibilitySecondCard = 0;
        java.lang.String viewModelThirdRestaurantName = null;
        java.lang.String viewModelFirstRestaurantName = null;
        SecondRestaurantClickListener viewModelOnSecondRestaurantClickedAndroidViewViewOnClickListener = null;
        int viewModelVisibilityThirdCard = 0;
        java.lang.String viewModelSecondRestaurantImage = null;
        java.lang.String viewModelSecondRestaurantName = null;
        java.lang.String viewModelThirdRestaurantImage = null;
        int viewModelDescriptionImage = 0;
        // The model is read once into a local, so the whole pass works on one reference even if
        // setViewModel runs in the meantime.
        dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel viewModel = mViewModel;
        java.lang.String actionTextViewResourcesGetString = null;
        FirstRestaurantClickListener viewModelOnFirstRestaurantClickedAndroidViewViewOnClickListener = null;
        ThirdRestaurantClickListener viewModelOnThirdRestaurantClickedAndroidViewViewOnClickListener1 = null;
        java.lang.String hintTextViewResourcesGetString = null;
        int viewModelVisibilityFirstCard = 0;

        // Runs when the model changed (0x1) or everything was invalidated (0x2). For example,
        // after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default: null texts and images,
                // visibility 0 (View.VISIBLE), null click listeners, and isTutorialRequest false.
                if (viewModel != null) {
                    // read viewModel.secondRestaurantImage
                    viewModelSecondRestaurantImage = viewModel.getSecondRestaurantImage();
                    // read viewModel.visibilityThirdCard()
                    viewModelVisibilityThirdCard = viewModel.visibilityThirdCard();
                    // read viewModel.thirdRestaurantName
                    viewModelThirdRestaurantName = viewModel.getThirdRestaurantName();
                    // read viewModel.descriptionImage
                    viewModelDescriptionImage = viewModel.getDescriptionImage();
                    // read viewModel::onFirstRestaurantClicked
                    FirstRestaurantClickListener temp1 = firstCardListener;
                    // Reuses the cached adapter or creates it once, then points it at the current
                    // model. setModel returns the adapter itself here because the model is
                    // non-null.
                    viewModelOnFirstRestaurantClickedAndroidViewViewOnClickListener = ((temp1 == null) ? (firstCardListener = new FirstRestaurantClickListener()) : temp1).setModel(viewModel);
                    // read viewModel.isRequestTutorial()
                    int temp = viewModel.isRequestTutorial() ? 1 : 0;
                    // This request flag chooses between the request strings and the skip strings
                    // for both text views below.
                    isTutorialRequest = ((temp) != 0);
                    // read viewModel::onThirdRestaurantClicked
                    ThirdRestaurantClickListener temp2 = thirdCardListener;
                    viewModelOnThirdRestaurantClickedAndroidViewViewOnClickListener1 = ((temp2 == null) ? (thirdCardListener = new ThirdRestaurantClickListener()) : temp2).setModel(viewModel);
                    // read viewModel.firstRestaurantImage
                    viewModelFirstRestaurantImage = viewModel.getFirstRestaurantImage();
                    // read viewModel::onSecondRestaurantClicked
                    SecondRestaurantClickListener temp3 = secondCardListener;
                    viewModelOnSecondRestaurantClickedAndroidViewViewOnClickListener = ((temp3 == null) ? (secondCardListener = new SecondRestaurantClickListener()) : temp3).setModel(viewModel);
                    // read viewModel.visibilitySecondCard()
                    viewModelVisibilitySecondCard = viewModel.visibilitySecondCard();
                    // read viewModel.visibilityFirstCard()
                    viewModelVisibilityFirstCard = viewModel.visibilityFirstCard();
                    // read viewModel.firstRestaurantName
                    viewModelFirstRestaurantName = viewModel.getFirstRestaurantName();
                    // read viewModel.secondRestaurantName
                    viewModelSecondRestaurantName = viewModel.getSecondRestaurantName();
                    // read viewModel.thirdRestaurantImage
                    viewModelThirdRestaurantImage = viewModel.getThirdRestaurantImage();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (isTutorialRequest) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                    }
                }
                // True selects home_tutorial_request_1. False, which includes a null model,
                // selects home_tutorial_skip_1.
                if (isTutorialRequest) {
                    // read actionTextView.Resources.getString(R.string.home_tutorial_request_1)
                    actionTextViewResourcesGetString = actionTextView.getResources().getString(dating.dine.dine.R.string.home_tutorial_request_1);
                }
                else {
                    // read actionTextView.Resources.getString(R.string.home_tutorial_skip_1)
                    actionTextViewResourcesGetString = actionTextView.getResources().getString(dating.dine.dine.R.string.home_tutorial_skip_1);
                }
            // Still inside the dirty-check block. The hint follows the same choice, request_2
            // against skip_2.
            if (isTutorialRequest) {
                // read hintTextView.Resources.getString(R.string.home_tutorial_request_2)
                hintTextViewResourcesGetString = hintTextView.getResources().getString(dating.dine.dine.R.string.home_tutorial_request_2);
            }
            else {
                // read hintTextView.Resources.getString(R.string.home_tutorial_skip_2)
                hintTextViewResourcesGetString = hintTextView.getResources().getString(dating.dine.dine.R.string.home_tutorial_skip_2);
            }
        }

        // All views are written in one block under the same mask, so a single dirty bit refreshes
        // the whole card.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, actionTextViewResourcesGetString);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintTextView, hintTextViewResourcesGetString);
                // descriptionImage is an int passed to the shared bindImageRes helper, and it is 0
                // when the model is null.
                dating.dine.dine.common.DatabindingHelperKt.bindImageRes(this.handImageView, viewModelDescriptionImage);
                // Each included card gets its restaurant's image string through setFirstName and
                // its name through setLastName, and the second and third cards below are handled
                // the same way.
                this.firstRestaurantCard.setFirstName(viewModelFirstRestaurantImage);
                this.firstRestaurantCard.setLastName(viewModelFirstRestaurantName);
                this.secondRestaurantCard.setFirstName(viewModelSecondRestaurantImage);
                this.secondRestaurantCard.setLastName(viewModelSecondRestaurantName);
                this.thirdRestaurantCard.setFirstName(viewModelThirdRestaurantImage);
                this.thirdRestaurantCard.setLastName(viewModelThirdRestaurantName);
                // A null listener clears click handling on the card. Visibility comes straight
                // from the model as an int passed to setVisibility.
                this.firstCard.setOnClickListener(viewModelOnFirstRestaurantClickedAndroidViewViewOnClickListener);
                this.firstCard.setVisibility(viewModelVisibilityFirstCard);
                this.secondCard.setOnClickListener(viewModelOnSecondRestaurantClickedAndroidViewViewOnClickListener);
                this.secondCard.setVisibility(viewModelVisibilitySecondCard);
                this.thirdCard.setOnClickListener(viewModelOnThirdRestaurantClickedAndroidViewViewOnClickListener1);
                this.thirdCard.setVisibility(viewModelVisibilityThirdCard);
        }
        // The included bindings run after this binding has pushed their new variables, so they
        // execute with the values set above.
        executeBindingsOn(firstRestaurantCard);
        executeBindingsOn(secondRestaurantCard);
        executeBindingsOn(thirdRestaurantCard);
    }
    // Listener Stub Implementations
    public static class FirstRestaurantClickListener implements android.view.View.OnClickListener{
        /**
         * The model called on click; each bind with a non-null model replaces it through setModel.
         */
        public dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel value;
        public FirstRestaurantClickListener setModel(dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, which removes the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to the model's first-card handler; the
            // second and third adapters do the same for their cards.
            value.onFirstRestaurantClicked(view); 
        }
    }
    public static class SecondRestaurantClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel value;
        public SecondRestaurantClickListener setModel(dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onSecondRestaurantClicked(view); 
        }
    }
    public static class ThirdRestaurantClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel value;
        public ThirdRestaurantClickListener setModel(dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onThirdRestaurantClicked(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Generic variable setter. It returns true only for BR.viewModel and returns false for any
        // other id without storing anything.
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.home.tutorial.TutorialRequestUserCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
