/*
 * Connects the snack home layout to an OnlineSnackHomePresenter by giving three views click
 * listeners. The listeners forward to the presenter's onSnackListClick, onCreateSnackClick and
 * onMySnackClick. setViewModel registers the presenter at observable slot 0, stores it, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock, then rebuilds all three listeners from the current presenter.
 * Change callbacks from the presenter only mark the binding dirty, and the next executeBindings
 * does the work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.onlineSnack.home.OnlineSnackHomePresenter;

/**
 * mViewModel and backButton are used here without being declared, so they come from
 * FragmentOnlineSnackHomeBinding.
 */
public class FragmentOnlineSnackHomeBindingImpl extends FragmentOnlineSnackHomeBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayout, 4);
        sViewsWithIds.put(R.id.snack_list_swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.snack_list_area, 6);
        sViewsWithIds.put(R.id.snack_list_recycler_view, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    // variables
    @Nullable
    public SnackListClickListener mSnackListClickListener;
    @Nullable
    public FragmentOnlineSnackHomeBindingImpl.CreateSnackClickListener mCreateSnackClickListener;
    @Nullable
    public MySnackClickListener mMySnackClickListener;

    public FragmentOnlineSnackHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root layout, 1 and 2 the two image views, 3 the back button, and 4
        // to 7 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public FragmentOnlineSnackHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: slots
        // 4, 6, 3, 7, then 5.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[4]
            , (FrameLayout) bindings[6]
            , (ImageButton) bindings[3]
            , (RecyclerView) bindings[7]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.backButton.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so the all-ones mDirtyFlags declared near the
        // end of the class is already set. It is replaced here by 0x2.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings clears the flags. It
            // becomes true again after any setViewModel or whole-object change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, the presenter from setViewModel. Every other
                // slot returns false.
                return onChangeViewModel((OnlineSnackHomePresenter) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(OnlineSnackHomePresenter ViewModel, int fieldId) {
        // Single-property notifications are ignored. Only BR._all schedules a rebind, and that
        // rebind rebuilds every listener at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnlineSnackHomePresenter ViewModel) {
        // Registration moves to the new presenter before it is stored. Change callbacks therefore
        // come from the same presenter that executeBindings will read.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The change is announced under BR.viewModel, the same id that setVariable accepts.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step. Bits set during the pass survive and
            // trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        OnlineSnackHomePresenter mViewModel = this.mViewModel;
        SnackListClickListener viewModelOnSnackListClickAndroidViewViewGroupAdapter1 = null;
        FragmentOnlineSnackHomeBindingImpl.CreateSnackClickListener viewModelOnCreateSnackClickAndroidViewViewGroupAdapter2 = null;
        MySnackClickListener viewModelOnMySnackClickAndroidViewViewGroupAdapter3 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each listener is created on first use and kept in its field, and later passes
                // only swap the presenter inside it. For example, setViewModel(p1) then
                // setViewModel(p2) reuses the same three objects, which now point at p2.
                if (mViewModel != null) {
                    // read mViewModel::onSnackListClick(veiw)
                    viewModelOnSnackListClickAndroidViewViewGroupAdapter1 = (mSnackListClickListener == null) ? (mSnackListClickListener = new SnackListClickListener()) : mSnackListClickListener;
                    viewModelOnSnackListClickAndroidViewViewGroupAdapter1 = viewModelOnSnackListClickAndroidViewViewGroupAdapter1.withViewModel(mViewModel);
                }
                if (mViewModel != null) {
                    // read mViewModel::onCreateSnackClick(veiw)
                    viewModelOnCreateSnackClickAndroidViewViewGroupAdapter2 = (mCreateSnackClickListener == null) ? (mCreateSnackClickListener = new FragmentOnlineSnackHomeBindingImpl.CreateSnackClickListener()) : mCreateSnackClickListener;
                    viewModelOnCreateSnackClickAndroidViewViewGroupAdapter2 = viewModelOnCreateSnackClickAndroidViewViewGroupAdapter2.withViewModel(mViewModel);
                }
                if (mViewModel != null) {
                    // read mViewModel::onMySnackClick(veiw)
                    viewModelOnMySnackClickAndroidViewViewGroupAdapter3 = (mMySnackClickListener == null) ? (mMySnackClickListener = new MySnackClickListener()) : mMySnackClickListener;
                    viewModelOnMySnackClickAndroidViewViewGroupAdapter3 = viewModelOnMySnackClickAndroidViewViewGroupAdapter3.withViewModel(mViewModel);
                }

        }
        // Runs for either dirty bit. With a null presenter all three locals stay null, so every
        // click handler is removed.
        if ((dirtyFlags & 0x3L) != 0) {

            // Slot 1 forwards to onSnackListClick, slot 2 to onCreateSnackClick, and the back
            // button to onMySnackClick.
            this.mboundView1.setOnClickListener(viewModelOnSnackListClickAndroidViewViewGroupAdapter1);
            this.mboundView2.setOnClickListener(viewModelOnCreateSnackClickAndroidViewViewGroupAdapter2);
            this.backButton.setOnClickListener(viewModelOnMySnackClickAndroidViewViewGroupAdapter3);
        }
    }
    // Listener Stub Implementations
    public static class SnackListClickListener implements android.view.View.OnClickListener{
        public OnlineSnackHomePresenter value;
        public SnackListClickListener withViewModel(OnlineSnackHomePresenter value) {
            this.value = value;
            // Returning null for a null presenter lets the result go straight to
            // setOnClickListener to clear the handler. This class only calls it with a non-null
            // presenter.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after withViewModel was given a non-null presenter.
            this.value.onSnackListClick(arg0); 
        }
    }
    /**
     * Same pattern as SnackListClickListener, with clicks forwarded to onCreateSnackClick.
     */
    public static class CreateSnackClickListener implements android.view.View.OnClickListener{
        public OnlineSnackHomePresenter value;
        public FragmentOnlineSnackHomeBindingImpl.CreateSnackClickListener withViewModel(OnlineSnackHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onCreateSnackClick(arg0); 
        }
    }
    /**
     * Same pattern again, with clicks forwarded to onMySnackClick.
     */
    public static class MySnackClickListener implements android.view.View.OnClickListener{
        public OnlineSnackHomePresenter value;
        public MySnackClickListener withViewModel(OnlineSnackHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onMySnackClick(arg0); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and is reported with false.
        if (BR.viewModel == variableId) {
            setViewModel((OnlineSnackHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
