/*
 * Abstract binding for the survey content card. It holds the question text, the three option radio
 * buttons and their containers, the radio group, and the SurveyContentItem that the subclass
 * binds. The inflate methods inflate survey_content_card_view and return the concrete binding that
 * the data binding framework creates for that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dating.dine.dine.R;
import dating.dine.dine.message.review.SurveyItem;

public abstract class SurveyContentCardViewBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton optionOneButton;
    @NonNull
    public final View optionOneContainer;
    @NonNull
    public final View optionTwoContainer;
    @NonNull
    public final View optionThreeContainer;
    @NonNull
    public final RadioButton optionTwoButton;
    @NonNull
    public final RadioButton optionThreeButton;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final RadioGroup optionGroup;
    /**
     * Written by the subclass's setSurvey and read back by getSurvey; it is null until a survey is
     * set.
     */
    public SurveyItem.SurveyContentItem mSurvey;

    public SurveyContentCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RadioButton optionOneButton, View optionOneContainer, View optionTwoContainer,
    View optionThreeContainer, RadioButton optionTwoButton, RadioButton optionThreeButton,
  TextView questionText, RadioGroup optionGroup) {
    // _localFieldCount is the number of observable slots the subclass uses, and it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
            this.optionOneButton = optionOneButton;
            this.optionOneContainer = optionOneContainer;
            this.optionTwoContainer = optionTwoContainer;
            this.optionThreeContainer = optionThreeContainer;
            this.optionTwoButton = optionTwoButton;
            this.optionThreeButton = optionThreeButton;
            this.questionText = questionText;
            this.optionGroup = optionGroup;
  }

  public abstract void setSurvey(@Nullable SurveyItem.SurveyContentItem survey);

  @NonNull
  public static SurveyContentCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the DataBindingComponent set as the app-wide default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SurveyContentCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a container itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.survey_content_card_view, null, false, component);
  }

    public SurveyItem.SurveyContentItem getSurvey() {
        return mSurvey;
    }
}
