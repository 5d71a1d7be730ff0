/*
 * Binds the survey content card: a SurveyContentItem supplies a question with an emphasis string,
 * a description, and three messages shown under the bad, neutral and good choices. setSurvey or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings then pushes the text into
 * the views and styles the question with CustomTextViewBindingAdapter.emphasisText. The radio
 * buttons, the group and the placeholder views are only captured for the superclass and receive no
 * bound values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import dating.dine.dine.R;
import dating.dine.dine.common.CustomTextViewBindingAdapter;
import dating.dine.dine.message.review.SurveyItem;

public class SurveyContentCardViewBindingImpl extends SurveyContentCardViewBinding {

	public static final ViewDataBinding.IncludedLayouts includes = null;
	public static final SparseIntArray viewIds;

	static {
		// Slots 6 to 12 hold views found only by id, and slots 0 to 5 are the root and the tagged
		// text views, which gives the 13 slots passed to mapBindings.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.dummy_bad_view, 6);
		viewIds.put(R.id.dummy_neutral_view, 7);
		viewIds.put(R.id.dummy_good_view, 8);
		viewIds.put(R.id.radio_group, 9);
		viewIds.put(R.id.bad_radio_button, 10);
		viewIds.put(R.id.neutral_radio_button, 11);
		viewIds.put(R.id.good_radio_button, 12);
	}
	public long dirtyFlags = -1;
	@NonNull public final FrameLayout rootLayout;
	@NonNull public final TextView descriptionText;
	@NonNull public final TextView badText;
	@NonNull public final TextView neutralText;
	@NonNull public final TextView goodText;

	public SurveyContentCardViewBindingImpl(DataBindingComponent dataBindingComponent,
							 View view,
							 Object[] objects
	) {
		// The superclass arguments do not follow slot order. optionOneButton and
		// optionOneContainer get the bad views (10, 6), optionTwoButton and optionTwoContainer get
		// the good views (12, 8), and optionThreeButton and optionThreeContainer get the neutral
		// views (11, 7).
		super(dataBindingComponent, view, 0, (android.widget.RadioButton)objects[10], (android.view.View)objects[6], (android.view.View)objects[8], (android.view.View)objects[7], (android.widget.RadioButton)objects[12], (android.widget.RadioButton)objects[11], (android.widget.TextView)objects[1], (android.widget.RadioGroup)objects[9]);
		this.rootLayout = (android.widget.FrameLayout)objects[0];
		this.rootLayout.setTag(null);
		this.descriptionText = (android.widget.TextView)objects[2];
		this.descriptionText.setTag(null);
		this.badText = (android.widget.TextView)objects[3];
		this.badText.setTag(null);
		this.neutralText = (android.widget.TextView)objects[4];
		this.neutralText.setTag(null);
		this.goodText = (android.widget.TextView)objects[5];
		this.goodText.setTag(null);
		// questionText is assigned by the superclass from slot 1; its tag is cleared here along with
		// the other bound views.
		this.questionText.setTag(null);
		setRootTag(view);
		// Starts with flag 2, so the first pass sets every text view to null even before a survey
		// is set.
		invalidateAll();
	}

	public SurveyContentCardViewBindingImpl(
			@NonNull DataBindingComponent bindingComponent,
			@NonNull View root
	) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 13, includes, viewIds));
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Nothing is observed, so changes inside the content item appear only after setSurvey
		// or invalidateAll.
		return false;
	}

	@Override
	public void setSurvey(@Nullable SurveyItem.SurveyContentItem mSurvey) {
		this.mSurvey = mSurvey;
		synchronized(this) {
			dirtyFlags |= 0x1L;
		}
		// Uses the same variable id 6 that setVariable accepts.
		notifyPropertyChanged(6);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		SurveyItem.SurveyContentItem mSurvey = this.mSurvey;
		java.lang.String contentItemNeutralMessage = null;
		java.lang.String contentItemQuestion = null;
		java.lang.String contentItemGoodMessage = null;
		java.lang.String contentItemEmphasis = null;
		java.lang.String contentItemBadMessage = null;
		java.lang.String contentItemDescription = null;

		// Either bit re-reads all six strings: 1 for a new survey, 2 for a full invalidation. With
		// a null survey, every view receives null.
		if ((dirtyFlags & 0x3L) != 0) {
			if (mSurvey != null) {
				contentItemNeutralMessage = mSurvey.getNeutralMessage();
				contentItemQuestion = mSurvey.getQuestion();
				contentItemGoodMessage = mSurvey.getGoodMessage();
				contentItemEmphasis = mSurvey.getEmphasis();
				contentItemBadMessage = mSurvey.getBadMessage();
				contentItemDescription = mSurvey.getDescription();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			// descriptionText is set directly, while the three messages go through
			// TextViewBindingAdapter.setText, which skips the update when the text is unchanged.
			this.descriptionText.setText(contentItemDescription);
			TextViewBindingAdapter.setText(this.badText, contentItemBadMessage);
			TextViewBindingAdapter.setText(this.neutralText, contentItemNeutralMessage);
			TextViewBindingAdapter.setText(this.goodText, contentItemGoodMessage);
			CustomTextViewBindingAdapter.emphasisText(this.questionText, contentItemEmphasis, contentItemQuestion);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if(dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning instead of ORing drops a pending bit 1, but bit 2 alone re-reads
			// everything.
			dirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		boolean variableSet = true;
		// Any other id returns false, and a value that is not a SurveyContentItem throws
		// ClassCastException.
		if (6 == variableId) {
			setSurvey((SurveyItem.SurveyContentItem) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}
}
