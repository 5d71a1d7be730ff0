/*
 * Connects the my-page layout to one OnlineSnackMyPagePresenter and keeps its views in step with
 * it. setViewModel, a presenter change notification and invalidateAll each set a bit in
 * mDirtyFlags and schedule a rebind. executeBindings later copies and clears those bits under the
 * object lock. If any bit was set, it reads the presenter's texts, points the cached click
 * listeners at the presenter and pushes everything to the views. The nested listener classes hold
 * the presenter and forward each click to one of its handler methods, and a null presenter empties
 * the texts and detaches the listeners.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter;

/**
 * Binds the online snack my-page: three count or balance texts and four click handlers spread over
 * seven views.
 */
public class OnlineSnackMypageOpenBindingImpl extends OnlineSnackMypageOpenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without binding expressions are listed by id; the bound views in slots 1 to 7
        // are located through the binding tags that the constructor later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.frameLayout2, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.snack_follow_count_area, 10);
        sViewsWithIds.put(R.id.cache_label, 11);
        sViewsWithIds.put(R.id.cache_arrow_forward, 12);
    }
    /**
     * Slot 0, the layout's root view; like every bound field below, it is final and set once in
     * the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.Button firstButton;
    @NonNull
    public final android.widget.TextView countLabel;
    @NonNull
    public final android.widget.TextView labelArea;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout arrowArea;
    @NonNull
    public final android.widget.TextView titleLabel;
    /**
     * Created lazily on the first pass that has a presenter and then kept, so later passes
     * retarget the same object instead of allocating; the three listener fields below work the
     * same way.
     */
    @Nullable
    public FirstClickListener mMypageOnRecentUsersClickAndroidViewViewOnClickListener;
    @Nullable
    public SecondClickListener mMypageOnShareClickAndroidViewViewOnClickListener;
    @Nullable
    public ThirdClickListener mMypageOnSettingsClickAndroidViewViewOnClickListener;
    @Nullable
    public FourthClickListener mMypageOnRankingClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree once and fills the array that the next constructor reads by
     * slot index.
     */
    public OnlineSnackMypageOpenBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root is at 0, the bound views are at 1 to 7, and the id-only views
        // are at 8 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The count 1 passed on below is the number of observed fields and matches the single
     * registration slot 0 used by setViewModel and onFieldChange. Superclass parameters are
     * matched by position, so slots 12, 11, 8, 2, 10, 4 and 9 become icon, titleView, card,
     * subtitleView, container, footerView and actionView.
     */
    public OnlineSnackMypageOpenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Bindings 2 and 4 are the only bound views handed to the superclass. The other bound
        // views are fields of this class.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings matched on; each bound view below gets the same
        // treatment.
        this.rootLayout.setTag(null);
        this.firstButton = (android.widget.Button) bindings[1];
        this.firstButton.setTag(null);
        this.countLabel = (android.widget.TextView) bindings[3];
        this.countLabel.setTag(null);
        this.labelArea = (android.widget.TextView) bindings[5];
        this.labelArea.setTag(null);
        this.arrowArea = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.arrowArea.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[7];
        this.titleLabel.setTag(null);
        // subtitleView and footerView were stored by the superclass constructor, so their tags can
        // only be cleared here, after super returns.
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        // Ties this binding to the root view so a lookup from that view returns this object.
        setRootTag(root);
        // Field initialisers have already set every dirty bit; this narrows them to 0x2 and
        // schedules the first pass, which binds whatever presenter is set by the time it runs, or
        // nulls if none is.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass is still owed; only executeBindings resets the flags to
        // zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag. Any bit inside the 0x3 mask refreshes every view.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here.
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OnlineSnackMyPagePresenter ViewModel) {
        // Registers the presenter in slot 0, so its change events reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        // Stored after the registration; because executeBindings reads this field, a null here
        // clears all texts and listeners on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 falls inside the 0x3 mask, so a presenter swap rebinds every view, not just
            // the changed ones.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding's own viewModel property that the presenter was
        // replaced.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0 is registered, so any other id is ignored and returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification marks the views dirty; a notification for a single property id
     * returns false and leaves the views as they are. Returning true tells the base class that a
     * rebind is needed.
     */
    public final boolean onChangeViewModel(dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving mid-pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every text and listener in this pass comes from the same presenter
        // reference.
        dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter mypage = mViewModel;
        FirstClickListener mypageOnRecentUsersClickAndroidViewViewOnClickListener = null;
        java.lang.String mypageFollowerCountText = null;
        SecondClickListener mypageOnShareClickAndroidViewViewOnClickListener = null;
        java.lang.String mypageFollowCountText = null;
        ThirdClickListener mypageOnSettingsClickAndroidViewViewOnClickListener = null;
        java.lang.String mypageCashBalanceText = null;
        FourthClickListener mypageOnRankingClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With no presenter, all three texts are null and every click listener is cleared.
                if (mypage != null) {
                    // read mypage::onRecentUsersClick
                    if (mMypageOnRecentUsersClickAndroidViewViewOnClickListener == null) {
                        mMypageOnRecentUsersClickAndroidViewViewOnClickListener = new FirstClickListener();
                    }
                    // setModel returns the listener itself for a non-null presenter; for example,
                    // presenter P leaves value set to P and this local pointing at the cached
                    // listener.
                    mypageOnRecentUsersClickAndroidViewViewOnClickListener = mMypageOnRecentUsersClickAndroidViewViewOnClickListener.setModel(mypage);
                    // read mypage::onShareClick
                    if (mMypageOnShareClickAndroidViewViewOnClickListener == null) {
                        mMypageOnShareClickAndroidViewViewOnClickListener = new SecondClickListener();
                    }
                    mypageOnShareClickAndroidViewViewOnClickListener = mMypageOnShareClickAndroidViewViewOnClickListener.setModel(mypage);
                    // read mypage.cashBalanceText
                    mypageCashBalanceText = mypage.getCashBalanceText();
                    // read mypage.followCountText
                    mypageFollowCountText = mypage.getFollowCountText();

                    // read mypage::onSettingsClick
                    if (mMypageOnSettingsClickAndroidViewViewOnClickListener == null) {
                        mMypageOnSettingsClickAndroidViewViewOnClickListener = new ThirdClickListener();
                    }
                    mypageOnSettingsClickAndroidViewViewOnClickListener = mMypageOnSettingsClickAndroidViewViewOnClickListener.setModel(mypage);
                    // read mypage::onRankingClick
                    if (mMypageOnRankingClickAndroidViewViewOnClickListener == null) {
                        mMypageOnRankingClickAndroidViewViewOnClickListener = new FourthClickListener();
                    }
                    mypageOnRankingClickAndroidViewViewOnClickListener = mMypageOnRankingClickAndroidViewViewOnClickListener.setModel(mypage);
                    // read mypage.followerCountText
                    mypageFollowerCountText = mypage.getFollowerCountText();
                }
        }
        // Same mask as the read step, so values are read and written in the same pass; with no
        // dirty bit the views are not touched at all.
        if ((dirtyFlags & 0x3L) != 0) {
            // Recent users goes to firstButton and settings to arrowArea. Share goes to countLabel
            // and subtitleView, and ranking to labelArea and footerView. Each shared listener is
            // one object, so retargeting it updates both views.
            this.firstButton.setOnClickListener(mypageOnRecentUsersClickAndroidViewViewOnClickListener);
            this.countLabel.setOnClickListener(mypageOnShareClickAndroidViewViewOnClickListener);
            this.labelArea.setOnClickListener(mypageOnRankingClickAndroidViewViewOnClickListener);
            this.arrowArea.setOnClickListener(mypageOnSettingsClickAndroidViewViewOnClickListener);
            // titleLabel receives the cash balance, subtitleView the follow count, and footerView
            // the follower count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleLabel, mypageCashBalanceText);
            // TextViewBindingAdapter.setText leaves the view alone when the new text has the same
            // contents as the current one, so an unchanged count does not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, mypageFollowCountText);
            this.subtitleView.setOnClickListener(mypageOnShareClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, mypageFollowerCountText);
            this.footerView.setOnClickListener(mypageOnRankingClickAndroidViewViewOnClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mypage
        flag 1 (0x2L): null
    flag mapping end*/

    public static class FirstClickListener implements android.view.View.OnClickListener {
        /**
         * Each of the four listener classes forwards onClick to one presenter method. value is
         * non-null whenever the listener is attached by executeBindings.
         */
        public dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            // In executeBindings this listener is attached only to firstButton, so arg0 is that
            // button.
            this.value.onRecentUsersClick(arg0);
        }
        public FirstClickListener setModel(dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value) {
            this.value = value;
            // Returning null for a null presenter leaves the view with no listener at all.
            return value == null ? null : this;
        }
    }
    /**
     * One instance is attached to both countLabel and subtitleView, so arg0 in onClick is
     * whichever of the two was tapped.
     */
    public static class SecondClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onShareClick(arg0);
        }
        public SecondClickListener setModel(dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached only to arrowArea, so arg0 in onClick is that container.
     */
    public static class ThirdClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSettingsClick(arg0);
        }
        public ThirdClickListener setModel(dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Attached to labelArea and footerView, so arg0 in onClick is one of those two views.
     */
    public static class FourthClickListener implements android.view.View.OnClickListener {
        public dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRankingClick(arg0);
        }
        public FourthClickListener setModel(dating.dine.dine.onlineSnack.mypage.OnlineSnackMyPagePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id, which tells callers this
     * layout has no such variable. An object that is not an OnlineSnackMyPagePresenter passed
     * under BR.viewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((OnlineSnackMyPagePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
