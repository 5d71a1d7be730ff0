/*
 * Abstract binding for the survey meet card: it keeps the two option radio buttons, their group,
 * two divider views and the SurveyMeetItem that a subclass binds. The constructor stores the views
 * handed in by the concrete subclass, and the inflate methods inflate survey_meet_card_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.review.SurveyItem;

public abstract class SurveyMeetCardViewBinding extends ViewDataBinding {

    public final RadioButton firstOption;

    public final View divider;

    public final View secondDivider;

    public final RadioButton secondOption;

    public final RadioGroup optionGroup;

    /**
     * Set through the subclass's setSurveyMeetItem and returned by getSurveyMeetItem; it may be
     * null.
     */
    @
            Nullable
    public SurveyItem.SurveyMeetItem mSurveyMeetItem;

    public SurveyMeetCardViewBinding(Object bindingComponent, View review2, int readMessage,
                                    RadioButton debtLabel, View rootLayout, View body2, RadioButton description2,
                                    RadioGroup debtContainer) {
        // readMessage is passed on as the observable slot count and review2 as the root view.
        super(bindingComponent, review2, readMessage);
        // The parameter names differ from the fields: debtLabel becomes firstOption, rootLayout
        // becomes divider, body2 becomes secondDivider, description2 becomes secondOption, and
        // debtContainer becomes optionGroup.
        this.firstOption = debtLabel;
        this.divider = rootLayout;
        this.secondDivider = body2;
        this.secondOption = description2;
        this.optionGroup = debtContainer;
    }

    @NonNull
    public static SurveyMeetCardViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the DataBindingComponent set as the app-wide default.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */

    @Deprecated

    @


            NonNull
    public static SurveyMeetCardViewBinding inflate(@
            NonNull
                                                                LayoutInflater inflater, @
                                                                        Nullable
                                                                                Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to
        // its own hierarchy.
        return ViewDataBinding.<SurveyMeetCardViewBinding>inflateInternal(inflater, R.layout.survey_meet_card_view, null, false, component);
    }

    public abstract void setSurveyMeetItem(@Nullable SurveyItem.SurveyMeetItem surveyMeetItem);

    public SurveyItem.SurveyMeetItem getSurveyMeetItem() {
        return mSurveyMeetItem;
    }
}
