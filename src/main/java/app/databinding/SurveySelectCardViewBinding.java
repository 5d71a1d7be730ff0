/*
 * Data-binding holder for the survey select card layout, keeping references to its button, two
 * text views and container, plus the select item a subclass binds. Inflation uses the default
 * binding component and returns a root with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.review.SurveyItem;

public abstract class SurveySelectCardViewBinding extends ViewDataBinding {

    public final Button button;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ConstraintLayout cardLayout;
    /**
     * Read back by getSelectItem; it stays null until a subclass assigns it.
     */
    public SurveyItem.SurveySelectItem mSelectItem;

    public SurveySelectCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button, TextView titleText, TextView subtitleText, ConstraintLayout cardLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.cardLayout = cardLayout;
    }

    public static SurveySelectCardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SurveySelectCardViewBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and false, the returned root is not attached anywhere; the caller
        // must add it to a hierarchy.
        return inflateInternal(inflater, R.layout.survey_select_card_view, null, false, component);
    }

    /**
     * Abstract, so the concrete subclass decides how the item reaches the views.
     */
    public abstract void setSelectItem(SurveyItem.SurveySelectItem selectItem);

    public SurveyItem.SurveySelectItem getSelectItem() {
        return mSelectItem;
    }
}
