/*
 * Binds a suggested-user card: one SuggestedUserItem supplies a click handler for the whole card,
 * and for each of three restaurant cards an image, name, price, click handler and visibility. Each
 * restaurant card is an included restaurant_card_view binding nested in a card view. setViewModel
 * or invalidateAll sets a bit in mDirtyFlags and requests a rebind. On the later pass,
 * executeBindings takes and clears the bits, reads every value from the item, and pushes the
 * values into the views and the three child bindings, which it executes last. The four listener
 * objects are created once and reused, and each is pointed at the current item.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.home.MyTreatView;
import dating.dine.dine.home.suggesteduser.SuggestedUserItem;

public class SuggestedUserCardViewBindingImpl extends SuggestedUserCardViewBinding   {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 22 slots, matching the mapBindings size below. Each include places restaurant_card_view
        // inside userDetailContainer slot 2, 3 or 4, with its binding stored in slot 5, 6 or 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, new String[] { "restaurant_card_view"}, new int[] {5}, new int[] {  R.layout.restaurant_card_view});
        sIncludes.setIncludes(
            3, new String[] {"restaurant_card_view"}, new int[] {6}, new int[] {R.layout.restaurant_card_view});
        sIncludes.setIncludes(
            4, new String[] {"restaurant_card_view"}, new int[] {7}, new int[] {R.layout.restaurant_card_view});
        // Views found only by id take slots 8 to 21. Slots 0 to 7 hold the root, the tagged views
        // and the three include bindings, which gives the 22 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_detail_layout, 8);
        sViewsWithIds.put(R.id.effect_layout, 9);
        sViewsWithIds.put(R.id.my_treat_view, 10);
        sViewsWithIds.put(R.id.like_icon_view, 11);
        sViewsWithIds.put(R.id.search_icon_view, 12);
        sViewsWithIds.put(R.id.search_text_view, 13);
        sViewsWithIds.put(R.id.content_layout, 14);
        sViewsWithIds.put(R.id.skip_content_layout, 15);
        sViewsWithIds.put(R.id.left_skip_view, 16);
        sViewsWithIds.put(R.id.right_skip_view, 17);
        sViewsWithIds.put(R.id.card_content_layout, 18);
        sViewsWithIds.put(R.id.card_bg_layout, 19);
        sViewsWithIds.put(R.id.left_handle_image_view, 20);
        sViewsWithIds.put(R.id.right_handle_image_view, 21);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * This is the included restaurant_card_view binding. It hides the superclass field of the same
     * name, a view that takes the click listener and visibility, so this.firstCard and
     * super.firstCard are different objects; secondCard and thirdCard work the same way.
     */
    @NonNull
    public final RestaurantCardViewBinding firstCard;
    @NonNull
    public final RestaurantCardViewBinding secondCard;
    @NonNull
    public final RestaurantCardViewBinding thirdCard;
    // listeners
    public CardClickListener mCardClickListener;
    /**
     * The four listeners start null and are created on the first executeBindings that has a
     * non-null item. They are then kept, so later passes only repoint them at the current item
     * instead of allocating new ones.
     */
    public FirstRestaurantClickListener mFirstRestaurantListener;
    public SecondRestaurantClickListener mSecondRestaurantListener;
    public ThirdRestaurantClickListener mThirdRestaurantListener;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 marks a full invalidation; executeBindings acts
     * when either is set. The initial -1 is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public SuggestedUserCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 22-slot array using the include and id
        // tables above, and the other constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public SuggestedUserCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; slot 0 holds the view model registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[18]
            , (FrameLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[9]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[16]
            , (ImageView) bindings[11]
            , (MyTreatView) bindings[10]
            , (ImageView) bindings[21]
            , (LinearLayout) bindings[17]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (FrameLayout) bindings[15]
            , (CardView) bindings[2]
            , (CardView) bindings[3]
            , (CardView) bindings[4]
            , (FrameLayout) bindings[8]
            );
        // The tagged views carried tags only so that mapBindings could locate them, and those tags
        // are cleared once the views are captured.
        this.topLayout.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setContainedBinding makes this binding the container of each child, so a child's rebind
        // requests run through this binding's pass instead of on their own.
        this.firstCard = (RestaurantCardViewBinding) bindings[5];
        setContainedBinding(this.firstCard);
        this.secondCard = (RestaurantCardViewBinding) bindings[6];
        setContainedBinding(this.secondCard);
        this.thirdCard = (RestaurantCardViewBinding) bindings[7];
        setContainedBinding(this.thirdCard);
        super.firstCard.setTag(null);
        super.secondCard.setTag(null);
        super.thirdCard.setTag(null);
        setRootTag(root);
        // Forces a first full bind, including the three children, even before any view model is
        // set; with no item, every bound value is null or 0.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this binding or any of the three children still has dirty
        // bits; only the read of this binding's own flags needs the lock.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Slot 0, the view model, is the only observed slot, so notifications from any other slot
        // are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((SuggestedUserItem) object, fieldId);
    }

    @Override
    public void setViewModel(@Nullable SuggestedUserItem mViewModel) {
        // Registers the new item in observed slot 0 in place of any previous one, which routes
        // that item's change notifications to onFieldChange.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeViewModel(SuggestedUserItem mViewModel, int fieldId) {
        // Only a whole-object change (BR._all) marks the view model dirty. A change reported for a
        // single property returns false and triggers no rebind here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The dirty bits are taken and cleared under the lock, so a flag set while the views are
        // being updated survives until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelThirdRestaurantPrice = null;
        java.lang.String viewModelSecondRestaurantImage = null;
        CardClickListener viewModelCardClickListener = null;
        int viewModelThirdCardVisibility = 0;
        java.lang.String viewModelThirdRestaurantName = null;
        FirstRestaurantClickListener viewModelFirstRestaurantClickListener = null;
        SuggestedUserItem mViewModel = this.mViewModel;
        ThirdRestaurantClickListener viewModelThirdRestaurantClickListener = null;
        java.lang.String viewModelFirstRestaurantImage = null;
        java.lang.String viewModelSecondRestaurantPrice = null;
        SecondRestaurantClickListener viewModelSecondRestaurantClickListener = null;
        int viewModelSecondCardVisibility = 0;
        int viewModelFirstCardVisibility = 0;
        java.lang.String viewModelFirstRestaurantName = null;
        java.lang.String viewModelFirstRestaurantPrice = null;
        java.lang.String viewModelSecondRestaurantName = null;
        java.lang.String viewModelThirdRestaurantImage = null;

        // Mask 0x3 covers both bits, so either a new item (0x1) or an invalidation (0x2) re-reads
        // every value. With a null item, all strings stay null, every visibility stays 0 (visible)
        // and every listener stays null.
        if ((dirtyFlags & 0x3L) != 0) {



            if (mViewModel != null) {
                // read mViewModel.thirdRestaurantPrice
                viewModelThirdRestaurantPrice = mViewModel.getThirdRestaurantPrice();
                // read mViewModel.secondRestaurantImage
                viewModelSecondRestaurantImage = mViewModel.getSecondRestaurantImage();
                // setValue returns null for a null item, so a card would get no click listener at
                // all. Here the item is non-null, so the reused listener itself is returned.
                viewModelCardClickListener = (((mCardClickListener == null) ? (mCardClickListener = new CardClickListener()) : mCardClickListener).setValue(mViewModel));
                // read mViewModel.thirdCardVisibility
                viewModelThirdCardVisibility = mViewModel.visibilityThirdCard();
                // read mViewModel.thirdRestaurantName
                viewModelThirdRestaurantName = mViewModel.getThirdRestaurantName();
                viewModelFirstRestaurantClickListener = (((mFirstRestaurantListener == null) ? (mFirstRestaurantListener = new FirstRestaurantClickListener()) : mFirstRestaurantListener).setValue(mViewModel));
                viewModelThirdRestaurantClickListener = (((mThirdRestaurantListener == null) ? (mThirdRestaurantListener = new ThirdRestaurantClickListener()) : mThirdRestaurantListener).setValue(mViewModel));
                // read mViewModel.firstRestaurantImage
                viewModelFirstRestaurantImage = mViewModel.getFirstRestaurantImage();
                viewModelSecondRestaurantClickListener = (((mSecondRestaurantListener == null) ? (mSecondRestaurantListener = new SecondRestaurantClickListener()) : mSecondRestaurantListener).setValue(mViewModel));
                // read mViewModel.secondCardVisibility
                viewModelSecondCardVisibility = mViewModel.visibilitySecondCard();
                // read mViewModel.firstCardVisibility
                viewModelFirstCardVisibility = mViewModel.visibilityFirstCard();
                // read mViewModel.firstRestaurantName
                viewModelFirstRestaurantName = mViewModel.getFirstRestaurantName();
                // read mViewModel.firstRestaurantPrice
                viewModelFirstRestaurantPrice = mViewModel.getFirstRestaurantPrice();
                // read mViewModel.secondRestaurantName
                viewModelSecondRestaurantName = mViewModel.getSecondRestaurantName();
                // read mViewModel.secondRestaurantPrice
                viewModelSecondRestaurantPrice = mViewModel.getSecondRestaurantPrice();
                // read mViewModel.thirdRestaurantImage
                viewModelThirdRestaurantImage = mViewModel.getThirdRestaurantImage();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.topLayout.setOnClickListener(viewModelCardClickListener);
            // Each restaurant's image, name and price go into the child binding's firstName,
            // lastName and email variables, in that order.
            this.firstCard.setFirstName(viewModelFirstRestaurantImage);
            this.firstCard.setLastName(viewModelFirstRestaurantName);
            this.firstCard.setEmail(viewModelFirstRestaurantPrice);
            this.secondCard.setFirstName(viewModelSecondRestaurantImage);
            this.secondCard.setLastName(viewModelSecondRestaurantName);
            this.secondCard.setEmail(viewModelSecondRestaurantPrice);
            this.thirdCard.setFirstName(viewModelThirdRestaurantImage);
            this.thirdCard.setLastName(viewModelThirdRestaurantName);
            this.thirdCard.setEmail(viewModelThirdRestaurantPrice);
            // super.firstCard is the superclass view, not the child binding. It takes the first
            // restaurant's click handler and the value from visibilityFirstCard.
            super.firstCard.setOnClickListener(viewModelFirstRestaurantClickListener);
            super.firstCard.setVisibility(viewModelFirstCardVisibility);
            super.secondCard.setOnClickListener(viewModelSecondRestaurantClickListener);
            super.secondCard.setVisibility(viewModelSecondCardVisibility);
            super.thirdCard.setOnClickListener(viewModelThirdRestaurantClickListener);
            super.thirdCard.setVisibility(viewModelThirdCardVisibility);
        }
        // The children run after their variables are set, so they render the values assigned in
        // this pass. They run even when nothing here was dirty, which flushes their own pending
        // changes.
        executeBindingsOn(firstCard);
        executeBindingsOn(secondCard);
        executeBindingsOn(thirdCard);
    }
    /**
     * Forwards a click on the whole card to onProfileClick of the item last given to setValue. The
     * listener is attached only while that item is non-null.
     */
    public static class CardClickListener implements android.view.View.OnClickListener{
        public SuggestedUserItem value;
        public CardClickListener setValue(SuggestedUserItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onProfileClick(arg0); 
        }
    }
    /**
     * Forwards a click on the first restaurant card to the item's onFirstRestaurantClicked, which,
     * like the other restaurant listeners, is reached only while the item is non-null.
     */
    public static class FirstRestaurantClickListener implements android.view.View.OnClickListener{
        public SuggestedUserItem value;
        public FirstRestaurantClickListener setValue(SuggestedUserItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFirstRestaurantClicked(arg0); 
        }
    }
    public static class ThirdRestaurantClickListener implements android.view.View.OnClickListener{
        public SuggestedUserItem value;
        public ThirdRestaurantClickListener setValue(SuggestedUserItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onThirdRestaurantClicked(arg0); 
        }
    }
    public static class SecondRestaurantClickListener implements android.view.View.OnClickListener{
        public SuggestedUserItem value;
        public SecondRestaurantClickListener setValue(SuggestedUserItem value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSecondRestaurantClicked(arg0); 
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing drops a pending 0x1, but 0x2 alone still makes
            // executeBindings re-read everything.
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind also redraws the nested restaurant
        // cards.
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        thirdCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted, and any other id returns false without touching
        // state. A value that is not a SuggestedUserItem throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((SuggestedUserItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
