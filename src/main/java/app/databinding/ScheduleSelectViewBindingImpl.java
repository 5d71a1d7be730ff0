/*
 * Drives the schedule selection screen from one ScheduleSelectionViewModel, observed through local
 * field slot 0. setViewModel and invalidateAll set a dirty bit and request a rebind.
 * executeBindings then takes a snapshot of the bits, reads the selected count and the validity
 * flag from the model, and pushes indicator colours, the action text's enabled state and two click
 * listeners onto the views. The two listener classes are kept across passes and forward clicks to
 * onCancel and onSubmit on whatever model they were last given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.BR;
import dating.dine.dine.R;

/**
 * Schedule selection screen. Five day indicators light up according to the selected count, and the
 * back button and the action text call cancel and submit on the model.
 */
public class ScheduleSelectViewBindingImpl extends ScheduleSelectViewBinding  {

    /**
     * Left null, so mapBindings has no included binding layouts to resolve.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The views that carry
     * expressions take slots 0 to 7 and are found through their binding tags instead of this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 8 to 15 have an id but no expression. They are only handed to the superclass
        // constructor.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indices read in the constructor. Moving one
        // without the other casts the wrong view or throws ClassCastException.
        sViewsWithIds.put(dating.dine.dine.R.id.header_area, 8);
        sViewsWithIds.put(dating.dine.dine.R.id.header_layout, 9);
        sViewsWithIds.put(dating.dine.dine.R.id.header_text_view, 10);
        sViewsWithIds.put(dating.dine.dine.R.id.selected_status_layout, 11);
        sViewsWithIds.put(dating.dine.dine.R.id.schedule_recycler_view, 12);
        sViewsWithIds.put(dating.dine.dine.R.id.bottom_layout, 13);
        sViewsWithIds.put(dating.dine.dine.R.id.border_view, 14);
        sViewsWithIds.put(dating.dine.dine.R.id.button_layout, 15);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Each indicator compares the selected count with a fixed threshold. Indicators one to five
     * need a count above 0, 1, 2, 3 and 4 respectively.
     */
    public final android.view.View dayOneIndicator;
    public final android.view.View dayTwoIndicator;
    public final android.view.View dayThreeIndicator;
    public final android.view.View dayFourIndicator;
    public final android.view.View dayFiveIndicator;
    /**
     * Takes the submit listener, and its enabled state comes from isSelectionValid.
     */
    public final android.widget.TextView actionTextView;
    // listeners
    public ItemClickListener itemClickListener;
    /**
     * Created on the first bind that has a non-null model, then kept for the life of the binding.
     */
    public CancelClickListener cancelClickListener;

    public ScheduleSelectViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 slots: indices 0 to 7 hold bound views and 8 to 15 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ScheduleSelectViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, covering only the observed model in slot 0. The nine
        // views that follow fill the superclass fields by position, so each cast must match the
        // view type at that slot in the layout.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.view.View) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            );
        // backButton is bindings[1], taken from the superclass. Its tag is cleared here like the
        // other bound views.
        this.backButton.setTag(null);
        // The remaining bound views come from slots 0 and 2 to 7. Their tags are cleared so the
        // tags that mapBindings used to find them do not stay on the views.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dayOneIndicator = (android.view.View) bindings[2];
        this.dayOneIndicator.setTag(null);
        this.dayTwoIndicator = (android.view.View) bindings[3];
        this.dayTwoIndicator.setTag(null);
        this.dayThreeIndicator = (android.view.View) bindings[4];
        this.dayThreeIndicator.setTag(null);
        this.dayFourIndicator = (android.view.View) bindings[5];
        this.dayFourIndicator.setTag(null);
        this.dayFiveIndicator = (android.view.View) bindings[6];
        this.dayFiveIndicator.setTag(null);
        this.actionTextView = (android.widget.TextView) bindings[7];
        this.actionTextView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the root
        // view.
        setRootTag(root);
        // Called last, so every final field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Together with the model bit 0x1 it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings rather than running it at once, so several
        // changes made before the next pass are handled in one pass.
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
    public void setViewModel(dating.dine.dine.user.schedules.ScheduleSelectionViewModel ViewModel) {
        // Moves slot 0 to the new model, sets bit 0x1 and notifies property id 13. With null, the
        // next bind removes both listeners, greys all indicators and disables the action text.
        updateRegistration(0, ViewModel);
        // The field is written before the dirty bit is set, so the pass requested below reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed. This id must be the
        // same one that setVariable checks.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so a callback for any other local field id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((dating.dine.dine.user.schedules.ScheduleSelectionViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(dating.dine.dine.user.schedules.ScheduleSelectionViewModel ViewModel, int fieldId) {
        // Only field id 0, a change of the whole object, marks the model dirty. Property-level
        // changes cause no rebind.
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
        // Reads and clears the flags under the lock, so changes that arrive during this pass
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. A model swapped in after this point still gets its own
        // pass, because setViewModel sets bit 0x1 again.
        dating.dine.dine.user.schedules.ScheduleSelectionViewModel viewModel = mViewModel;
        boolean isSelectionValid = false;
        android.view.View.OnClickListener viewModelOnCancelAndroidViewViewOnClickListener = null;
        int backgroundTintDayOneIndicatorAndroidColorColorPrimaryDarkDayOneIndicatorAndroidColorInactive = 0;
        int backgroundTintDayTwoIndicatorAndroidColorColorPrimaryDarkDayTwoIndicatorAndroidColorInactive = 0;
        int backgroundTintDayFourIndicatorAndroidColorColorPrimaryDarkDayFourIndicatorAndroidColorInactive = 0;
        boolean counterThreeInt = false;
        int backgroundTintDayFiveIndicatorAndroidColorColorPrimaryDarkDayFiveIndicatorAndroidColorInactive = 0;
        boolean counterFiveInt = false;
        android.view.View.OnClickListener viewModelOnSubmitAndroidViewViewOnClickListener = null;
        // Example: if getSelectedCount() returns 3, the tests counter > 0, > 1 and > 2 are true,
        // so indicators one to three get colorPrimaryDark and four and five get inactive. A count
        // of 5 or more lights all five, and zero or a negative count lights none.
        int counter = 0;
        int backgroundTintDayThreeIndicatorAndroidColorColorPrimaryDarkDayThreeIndicatorAndroidColorInactive = 0;
        boolean counterOneInt = false;
        boolean counterFourInt = false;
        boolean counterTwoInt = false;


        // Bit 0x1 (model) and bit 0x2 (full invalidate) lead into the same full recomputation.
        // There is no path that updates only some views.
        if ((dirtyFlags & 0x3L) != 0) {



                // Listeners are made and the model is read only for a non-null model. Otherwise
                // both listener locals stay null and counter and isSelectionValid keep their
                // defaults.
                if (viewModel != null) {
                    // read viewModel::onCancel
                    ScheduleSelectViewBindingImpl.CancelClickListener temp = cancelClickListener;
                    // Listener objects are created once and reused. Only the model reference is
                    // replaced.
                    viewModelOnCancelAndroidViewViewOnClickListener = ((temp == null) ? (cancelClickListener = new ScheduleSelectViewBindingImpl.CancelClickListener()) : temp).setItem(viewModel);
                    // read viewModel::onSubmit
                    ScheduleSelectViewBindingImpl.ItemClickListener temp1 = itemClickListener;
                    viewModelOnSubmitAndroidViewViewOnClickListener = ((temp1 == null) ? (itemClickListener = new ScheduleSelectViewBindingImpl.ItemClickListener()) : temp1).setItem(viewModel);
                    // read viewModel.getSelectedCount()
                    counter = viewModel.getSelectedCount();
                    // read viewModel.isSelectionValid()
                    isSelectionValid = viewModel.isSelectionValid();
                }
                // read counter > 0
                counterOneInt = (counter) > (0);
                // read counter > 2
                counterThreeInt = (counter) > (2);
                // read counter > 3
                counterFourInt = (counter) > (3);
                // read counter > 1
                counterTwoInt = (counter) > (1);
                // read counter > 4
                counterFiveInt = (counter) > (4);
            // These five blocks record in the local dirtyFlags copy which side of each threshold
            // was taken: 0x800/0x400 for above 0, 0x8/0x4 for above 1, 0x20/0x10 for above 2,
            // 0x200/0x100 for above 3 and 0x80/0x40 for above 4. The view updates below test only
            // the 0x3 mask.
            if ((dirtyFlags & 0x3L) != 0) {
                if (counterOneInt) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (counterThreeInt) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (counterFourInt) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (counterTwoInt) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (counterFiveInt) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read counter > 0 ? @color/colorPrimaryDark : @color/inactive
            backgroundTintDayOneIndicatorAndroidColorColorPrimaryDarkDayOneIndicatorAndroidColorInactive = counterOneInt ? getColorFromResource(dayOneIndicator, R.color.colorPrimaryDark) : getColorFromResource(dayOneIndicator, R.color.inactive);
            // read counter > 2 ? @color/colorPrimaryDark : @color/inactive
            backgroundTintDayThreeIndicatorAndroidColorColorPrimaryDarkDayThreeIndicatorAndroidColorInactive = counterThreeInt ? getColorFromResource(dayThreeIndicator, R.color.colorPrimaryDark) : getColorFromResource(dayThreeIndicator, R.color.inactive);
            // read counter > 3 ? @color/colorPrimaryDark : @color/inactive
            backgroundTintDayFourIndicatorAndroidColorColorPrimaryDarkDayFourIndicatorAndroidColorInactive = counterFourInt ? getColorFromResource(dayFourIndicator, R.color.colorPrimaryDark) : getColorFromResource(dayFourIndicator, R.color.inactive);
            // read counter > 1 ? @color/colorPrimaryDark : @color/inactive
            backgroundTintDayTwoIndicatorAndroidColorColorPrimaryDarkDayTwoIndicatorAndroidColorInactive = counterTwoInt ? getColorFromResource(dayTwoIndicator, R.color.colorPrimaryDark) : getColorFromResource(dayTwoIndicator, R.color.inactive);
            // read counter > 4 ? @color/colorPrimaryDark : @color/inactive
            backgroundTintDayFiveIndicatorAndroidColorColorPrimaryDarkDayFiveIndicatorAndroidColorInactive = counterFiveInt ? getColorFromResource(dayFiveIndicator, R.color.colorPrimaryDark) : getColorFromResource(dayFiveIndicator, R.color.inactive);
        }

        // getColorFromResource resolved each colour through the indicator's own context.
        // convertColorToDrawable wraps the int in a ColorDrawable for setBackground.
        if ((dirtyFlags & 0x3L) != 0) {

                this.backButton.setOnClickListener(viewModelOnCancelAndroidViewViewOnClickListener);
                // Setting the background replaces whatever drawable the indicator had, so an XML
                // background on these views lasts only until the first bind.
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayOneIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundTintDayOneIndicatorAndroidColorColorPrimaryDarkDayOneIndicatorAndroidColorInactive));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayTwoIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundTintDayTwoIndicatorAndroidColorColorPrimaryDarkDayTwoIndicatorAndroidColorInactive));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayThreeIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundTintDayThreeIndicatorAndroidColorColorPrimaryDarkDayThreeIndicatorAndroidColorInactive));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayFourIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundTintDayFourIndicatorAndroidColorColorPrimaryDarkDayFourIndicatorAndroidColorInactive));
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.dayFiveIndicator, androidx.databinding.adapters.Converters.convertColorToDrawable(backgroundTintDayFiveIndicatorAndroidColorColorPrimaryDarkDayFiveIndicatorAndroidColorInactive));
                // Enabled only when the model reports a valid selection. The listener stays
                // attached, but Android does not deliver clicks to a disabled view.
                this.actionTextView.setEnabled(isSelectionValid);
                // setOnClickListener with a non-null listener also makes the view clickable, but
                // it does not undo the setEnabled(false) above.
                this.actionTextView.setOnClickListener(viewModelOnSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickListener implements android.view.View.OnClickListener{
        /**
         * Holds the model captured at the last bind. The field is public and mutable, so replacing
         * it changes where the next click goes.
         */
        public dating.dine.dine.user.schedules.ScheduleSelectionViewModel item;
        public ItemClickListener setItem(dating.dine.dine.user.schedules.ScheduleSelectionViewModel value) {
            this.item = value;
            // Returns null for a null model so that setOnClickListener removes the listener
            // instead of attaching one with no model.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // item is non-null here because the listener is attached only when setItem returned
            // this.
            item.onSubmit(view); 
        }
    }
    /**
     * Works the same way as ItemClickListener but forwards to onCancel. It is attached to the back
     * button.
     */
    public static class CancelClickListener implements android.view.View.OnClickListener{
        public dating.dine.dine.user.schedules.ScheduleSelectionViewModel item;
        public CancelClickListener setItem(dating.dine.dine.user.schedules.ScheduleSelectionViewModel value) {
            this.item = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Passes the back button to the model's onCancel as the clicked view.
            item.onCancel(view); 
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Returns true only for BR.viewModel, and a value of another type under that id throws
     * ClassCastException at the cast. Any other id leaves the binding unchanged and returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((dating.dine.dine.user.schedules.ScheduleSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
