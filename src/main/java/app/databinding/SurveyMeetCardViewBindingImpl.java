/*
 * Binds the survey meet card layout. The constructor maps six view slots, hands five of them to
 * the superclass and keeps the root frame, then marks everything dirty and asks for a rebind.
 * executeBindings only clears the dirty flags and writes to no view, so hasPendingBindings turns
 * false once that first pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.review.SurveyItem;

/**
 * Holds five survey views found by id, plus the root frame. No expression reads the bound mSurveyMeetItem.
 */
public class SurveyMeetCardViewBindingImpl extends SurveyMeetCardViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 of the bindings array are filled from these view ids, and slot 0 is the
        // root, which gives the array size of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dummy_bad_view, 1);
        sViewsWithIds.put(R.id.dummy_good_view, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.bad_radio_button, 4);
        sViewsWithIds.put(R.id.good_radio_button, 5);
    }
    // non-zero while a rebind is pending
    public long mDirtyFlags = -1L;
    // views
    public final FrameLayout rootFrame;

    public SurveyMeetCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SurveyMeetCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[4]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once it has been mapped into slot 0, and setRootTag then
        // stores this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all bit, and it replaces the initial -1, so pending
                // state becomes a single known bit.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable is registered here
        // and no field change ever triggers a rebind.
        return false;
    }

    /**
     * Storing the mSurveyMeetItem requests no rebind, since no view reads it in executeBindings.
     */
    @Override
    public void setSurveyMeetItem(SurveyItem.SurveyMeetItem mSurveyMeetItem) {
        this.mSurveyMeetItem = mSurveyMeetItem;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expression reads any value, so a pass only clears the flags, under the same lock
            // that invalidateAll and hasPendingBindings take.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
