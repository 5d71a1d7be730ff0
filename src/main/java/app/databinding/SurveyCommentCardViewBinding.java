/*
 * Abstract binding for the survey comment card: it holds the bound comment item and inflates the
 * card layout with no parent, while a subclass supplies setCommentItem to store the item and
 * schedule a rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.review.SurveyItem;

public abstract class SurveyCommentCardViewBinding extends ViewDataBinding {
    /**
     * Writing this field directly changes no view, because only setCommentItem marks the binding
     * dirty and requests a rebind.
     */
    public SurveyItem.SurveyCommentItem mCommentItem;

    public SurveyCommentCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * A null item is allowed; the view then shows null text and drops edits.
     */
    public abstract void setCommentItem(SurveyItem.SurveyCommentItem commentItem);

    /**
     * Uses the app-wide default binding component.
     */
    public static SurveyCommentCardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveyCommentCardViewBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent and no attach, so the caller must add the returned root view to a container
        // itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.survey_comment_card_view, null, false, component);
    }

    /**
     * Returns whatever was last stored, which may be null.
     */
    public SurveyItem.SurveyCommentItem getCommentItem() {
        return mCommentItem;
    }
}
