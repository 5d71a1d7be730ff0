/*
 * Fills a date card with read-only values from a ProposedDateSelectItemViewModel: the day and
 * week-day strings go into two text views, the icon resource is drawn through bindVector, and the
 * dayText resource id is set as the label text. No click listener is attached. Setting the model,
 * a BR._all change from the registered model, or invalidateAll sets dirty bits under the lock and
 * requests a rebind. executeBindings then reads the model once and writes all four bound views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.common.DatabindingHelperKt;
import dating.dine.dine.message.chat.ProposedDateSelectItemViewModel;

public class ProposedDateItemPassedViewBindingImpl extends ProposedDateItemPassedViewBinding {

    @Nullable public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // selected_layout has an id but no binding tag, so it is located by id and stored at index
        // 5, the last of the six slots mapBindings is asked to fill; that entry becomes the
        // MaterialCardView passed to the base class.
        sViewsWithIds.put(R.id.selected_layout, 5);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ImageView mboundView3;
    @NonNull
    public final TextView mboundView4;


    /**
     * Bit 0x1 marks a changed model and 0x2 a full invalidate; the -1 start is replaced by 0x2
     * when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public ProposedDateItemPassedViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ProposedDateItemPassedViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (MaterialCardView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Indices 0 to 4 come from the views' binding tags, and each tag is cleared once the view
        // is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ProposedDateSelectItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ProposedDateSelectItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(ProposedDateSelectItemViewModel ViewModel, int fieldId) {
        // Other property ids return false without dirtying, so only a whole-object notify
        // refreshes the card.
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
        synchronized(this) {
            // Taking and zeroing the flags together means a change made during the bind sets new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDayTextView = 0;
        java.lang.String viewModelWeekDayTextView = null;
        int viewModelIconRes = 0;
        java.lang.String viewModelDayTextView1 = null;
        ProposedDateSelectItemViewModel ViewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {



            // With no model the strings stay null and both ints stay 0, and those defaults are
            // what get passed to the views below.
            if (ViewModel != null) {
                // read viewModel.dayText
                viewModelDayTextView = ViewModel.getDayText();
                // read viewModel.weekDay
                viewModelWeekDayTextView = ViewModel.getWeekDay();
                // read viewModel.iconRes
                viewModelIconRes = ViewModel.getIconRes();
                // read viewModel.day
                viewModelDayTextView1 = ViewModel.getDay();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelDayTextView1);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelWeekDayTextView);
            DatabindingHelperKt.bindVector(this.mboundView3, viewModelIconRes);
            // TextView.setText(int) looks the value up as a string resource id rather than
            // printing the number.
            this.mboundView4.setText(viewModelDayTextView);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ProposedDateSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
