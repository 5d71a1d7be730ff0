/*
 * Binding for the guest ranking header that writes a RankingViewModel's current event name and
 * event period into two text views. setViewModel registers the model as observable slot 0 and sets
 * dirty bit 1, and invalidateAll sets bit 2. A whole-object change reported by the model comes
 * back through onFieldChange and onRankingItemChanged and sets bit 1 again. executeBindings takes
 * and clears the flags under the lock, then, if either bit is set, reads both strings and sets the
 * texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.views.RecyclerViewWithListener;
import dating.dine.dine.onlineSnack.ranking.RankingViewModel;

public class OnlineSnackGuestRankingViewBindingImpl extends OnlineSnackGuestRankingViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 and 2 are not listed here, yet the constructor still reads them as the two text
        // views it binds.
        sViewsWithIds.put(R.id.ranking_period, 3);
        sViewsWithIds.put(R.id.snack_ranking_date_area, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
    }

    // views
    public final TextView rankingPeriodView;
    public final TextView rankingDateView;

    // StateFields
    public long mDirtyFlags = -1L;

    public OnlineSnackGuestRankingViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 for the root and 1 to 5 for the other views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public OnlineSnackGuestRankingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewModel
        // registers.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[3]
                , (RecyclerViewWithListener) bindings[5]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[0]
        );

        this.rankingPeriodView = (TextView) bindings[1];
        this.rankingPeriodView.setTag(null);
        this.rankingDateView = (TextView) bindings[2];
        this.rankingDateView.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Replaces the all-bits initial value with bit 2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onRankingItemChanged((RankingViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Bind ViewModel.
     *
     * @param mViewModel ViewModel.
     */
    @Override
    public void setViewModel(RankingViewModel mViewModel) {
        // Registering in slot 0 before storing the model ties its change notices to case 0 of
        // onFieldChange.
        updateRegistration(0, mViewModel);
        this.mViewModel = mViewModel;
        synchronized (this) {
            // notify field ViewModel
            mDirtyFlags |= 1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then asks for a
        // rebind.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onRankingItemChanged(RankingViewModel mViewModel, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks the binding dirty; a single-property change returns
            // false and triggers nothing.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String viewModelCurrentEventName = null;
        RankingViewModel mViewModel = this.mViewModel;
        String viewModelEventPeriod = null;

        // Mask 3 covers bit 1 (set by setViewModel or a model change) and bit 2 (set by
        // invalidateAll). For example, flags of 2 after construction give 2 & 3 = 2, so both texts
        // are rebound.
        if ((dirtyFlags & 3L) != 0) {
            // With no model both strings stay null, so both text views receive null text.
            if (mViewModel != null) {
                // read mViewModel.currentEventName
                viewModelCurrentEventName = mViewModel.getCurrentEventName();
                // read mViewModel.eventPeriod
                viewModelEventPeriod = mViewModel.getEventPeriod();
            }
        }
        // batch finished
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.rankingPeriodView, viewModelCurrentEventName);
            TextViewBindingAdapter.setText(this.rankingDateView, viewModelEventPeriod);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the model
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((RankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
