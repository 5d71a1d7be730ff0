/*
 * Binds a selectable proposed-date item. The model supplies the day and week-day strings, a
 * background color for the day card, an icon resource, a label string resource, and a night flag
 * that picks the label color. A click on the root layout is forwarded to the model's
 * onItemSelected through one cached listener. setViewModel, a BR._all notify and invalidateAll set
 * bits in the dirty-flag field declared near the end of the class, under the lock, and request a
 * rebind. executeBindings takes and clears those bits before writing every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;
import dating.dine.dine.message.chat.ProposedDateSelectItemViewModel;

public class ProposedDateItemViewBindingImpl extends ProposedDateItemViewBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // selected_layout is found by id and placed at index 6, after the six tagged views at 0 to
        // 5; mapBindings is asked for 7 slots to hold it, and it becomes the base class's
        // cardView.
        viewIdMap.put(R.id.selected_layout, 6);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView dayView;
    public final android.widget.TextView weekDayView;
    public final androidx.cardview.widget.CardView dayCard;
    public final android.widget.ImageView iconView;
    public final android.widget.TextView dayLabel;
    // listeners
    public ProposedDateItemViewBindingImpl.ItemSelectListener listener;

    public ProposedDateItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, viewIdMap));
    }
    public ProposedDateItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: index 0 is the view model observed through updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[6]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayView = (android.widget.TextView) bindings[1];
        this.dayView.setTag(null);
        this.weekDayView = (android.widget.TextView) bindings[2];
        this.weekDayView.setTag(null);
        this.dayCard = (androidx.cardview.widget.CardView) bindings[3];
        this.dayCard.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[4];
        this.iconView.setTag(null);
        this.dayLabel = (android.widget.TextView) bindings[5];
        this.dayLabel.setTag(null);
        setRootTag(root);
        // The dirtyFlags field's all-ones initializer has already run at this point, so this call
        // leaves it at 0x2 and queues the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setViewModel(ProposedDateSelectItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((ProposedDateSelectItemViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(ProposedDateSelectItemViewModel Model, int fieldId) {
        // Only BR._all marks the model dirty; a notify for a single property id returns false and
        // leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during the bind set fresh
            // bits for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelDay = null;
        int viewModelIconRes = 0;
        boolean viewModelNight = false;
        int viewModelDayBKColor = 0;
        int viewModelDayText = 0;
        java.lang.String viewModelWeekDay = null;
        int viewModelDayLabelTextColor = 0;
        ProposedDateSelectItemViewModel mViewModel = this.mViewModel;
        ProposedDateItemViewBindingImpl.ItemSelectListener viewModelOnItemSelectedAndroidViewViewAndroidViewView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null strings, 0 ints, night
                // false and no click listener.
                if (mViewModel != null) {
                    // read mViewModel.dayBKColor
                    viewModelDayBKColor = mViewModel.getDayBKColor();

                    if (this.listener == null) {
                        this.listener = new ProposedDateItemViewBindingImpl.ItemSelectListener();
                    }
                    // The listener is made once and reused; setValue returns it only for a
                    // non-null model, so the root's click listener follows the current model.
                    viewModelOnItemSelectedAndroidViewViewAndroidViewView = this.listener.setValue(mViewModel);

                    // read mViewModel.iconRes
                    viewModelIconRes = mViewModel.getIconRes();
                    // read mViewModel.night
                    viewModelNight = mViewModel.isNight();
                    // read mViewModel.day
                    viewModelDay = mViewModel.getDay();
                    // read mViewModel.dayText
                    viewModelDayText = mViewModel.getDayText();
                    // read mViewModel.weekDay
                    viewModelWeekDay = mViewModel.getWeekDay();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelNight) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read mViewModel.night ? @color/dine_inbox_ic_dinner_text : @color/dine_inbox_ic_launch_text
                viewModelDayLabelTextColor = viewModelNight ? getColorFromResource(dayLabel, R.color.dine_inbox_ic_dinner_text) : getColorFromResource(dayLabel, R.color.dine_inbox_ic_launch_text);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(viewModelOnItemSelectedAndroidViewViewAndroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayView, viewModelDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weekDayView, viewModelWeekDay);
            dating.dine.dine.common.views.ViewExtKt.setBackgroundColorExt(this.dayCard, viewModelDayBKColor);
            dating.dine.dine.common.DatabindingHelperKt.bindVector(this.iconView, viewModelIconRes);
            // setText(int) looks dayText up as a string resource id, so the number itself is not
            // shown.
            this.dayLabel.setText(viewModelDayText);
            this.dayLabel.setTextColor(viewModelDayLabelTextColor);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mViewModel
        flag 1 (0x2L): null
    flag mapping end*/
public static class ItemSelectListener implements android.view.View.OnClickListener{
    public ProposedDateSelectItemViewModel value;
    /**
     * Stores the model and returns itself, or returns null for a null model so that
     * setOnClickListener clears the click handler.
     */
    public ItemSelectListener setValue(ProposedDateSelectItemViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View view) {
        // value is the model from the latest non-null setValue; executeBindings never calls
        // setValue with null.
        this.value.onItemSelected(view);
    }
}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is handled; other ids report false.
        if (BR.viewModel == variableId) {
            setViewModel((ProposedDateSelectItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
