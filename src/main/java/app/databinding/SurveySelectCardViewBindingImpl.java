/*
 * Binds the survey select card to a SurveySelectItem. setSelectItem stores the item, sets dirty
 * bit 0x1 and requests a rebind, and executeBindings then copies the item's question, emphasis and
 * description into the title and description text views. The constructor maps six view slots,
 * keeps the root and description views itself and ends with invalidateAll, so the first pass
 * writes the views even before any item is set. mDirtyFlags is read and written only inside
 * synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;

public class SurveySelectCardViewBindingImpl extends SurveySelectCardViewBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the last three slots come from ids. Slots 1 and 2 are the views filled by
        // expressions, and slot 0 is the root, giving 6 slots in all.
        sViewsWithIds.put(R.id.selected_message_area, 3);
        sViewsWithIds.put(R.id.selected_message, 4);
        sViewsWithIds.put(R.id.next_question_button, 5);
    }
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.TextView descriptionTextView;

    public SurveySelectCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SurveySelectCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descriptionTextView = (android.widget.TextView) bindings[2];
        this.descriptionTextView.setTag(null);
        // titleText is assigned by the superclass from bindings[1] and gets its tag cleared like
        // the two views kept here.
        this.titleText.setTag(null);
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setSelectItem(dating.dine.dine.message.review.SurveyItem.SurveySelectItem SelectItem) {
        this.mSelectItem = SelectItem;
        synchronized(this) {
            // The bit is OR-ed in, so a pending invalidate-all bit 0x2 is kept rather than
            // overwritten.
            mDirtyFlags |= 0x1L;
        }
        // Id 6 is the same id that setVariable accepts for this item.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one lock means a setter that runs during this pass sets a
            // fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dating.dine.dine.message.review.SurveyItem.SurveySelectItem selectItem = mSelectItem;
        java.lang.String selectItemDescription = null;
        java.lang.String selectItemQuestion = null;
        java.lang.String selectItemEmphasis = null;

        // Worked case: after construction the flags are 0x2, and 0x2 & 0x3 is non-zero, so the
        // first pass writes the views even with no item; after setSelectItem the flags hold 0x1,
        // which the same mask also catches.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item set, all three strings stay null, and the views are given null
                // text.
                if (selectItem != null) {
                    // read selectItem.question
                    selectItemQuestion = selectItem.getQuestion();
                    // read selectItem.description
                    selectItemDescription = selectItem.getDescription();
                    // read selectItem.emphasis
                    selectItemEmphasis = selectItem.getEmphasis();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                this.descriptionTextView.setText(selectItemDescription);
                dating.dine.dine.common.CustomTextViewBindingAdapter.emphasisText(this.titleText, selectItemEmphasis, selectItemQuestion);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller the variable does not belong to this
        // layout.
        if (6 == variableId) {
            setSelectItem((dating.dine.dine.message.review.SurveyItem.SurveySelectItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
