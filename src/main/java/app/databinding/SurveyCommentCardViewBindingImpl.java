/*
 * Binds a survey comment card: the comment of a SurveyCommentItem is shown in an EditText, and
 * text the user types is written back to the item through an inverse-binding listener. Setting the
 * item or invalidating sets a dirty bit and requests a rebind. executeBindings then pushes the
 * comment into the field and, on a full invalidation, installs the text watcher.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SurveyCommentCardViewBindingImpl extends SurveyCommentCardViewBinding  {

    /**
     * There are no includes and no id-only views, so mapBindings fills only two slots: the root
     * and the edit field.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray viewIdMap = null;
    // views
    public final android.widget.FrameLayout rootLayout;
    public final android.widget.EditText commentEdit;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener textWatcher = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to mCommentItem.comment
            java.lang.String comment = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentEdit);
            // itemViewModel != null
            boolean itemViewModelJavaLangObjectNull = false;
            // itemViewModel
            dating.dine.dine.message.review.SurveyItem.SurveyCommentItem itemViewModel = mCommentItem;



            // When no item is set, the typed text is discarded rather than stored.
            itemViewModelJavaLangObjectNull = (itemViewModel) != (null);
            if (itemViewModelJavaLangObjectNull) {




                itemViewModel.setComment(((java.lang.String) comment));
            }
        }
    };

    public SurveyCommentCardViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, viewIdMap));
    }
    public SurveyCommentCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: mCommentItem is not observed. Changes made to it elsewhere show
        // only after setCommentItem or invalidateAll.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentEdit = (android.widget.EditText) bindings[1];
        this.commentEdit.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first pass both shows the comment and installs textWatcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1, which does no harm because either bit
                // makes executeBindings re-read the comment.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setCommentItem(dating.dine.dine.message.review.SurveyItem.SurveyCommentItem CommentItem) {
        this.mCommentItem = CommentItem;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 6 is the same variable id that setVariable accepts.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable slots, so every notification is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String commentItemComment = null;
        dating.dine.dine.message.review.SurveyItem.SurveyCommentItem mCommentItem = this.mCommentItem;

        if ((dirtyFlags & 0x3L) != 0) {



                if (mCommentItem != null) {
                    // read mCommentItem.comment
                    commentItemComment = mCommentItem.getComment();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null item, the field is given null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentEdit, commentItemComment);
        }
        // The watcher is installed only on the 0x2 pass. A newly set item reuses it, and because
        // the watcher reads mCommentItem at change time, edits go to the current item.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, textWatcher);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCommentItem
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setCommentItem((dating.dine.dine.message.review.SurveyItem.SurveyCommentItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
