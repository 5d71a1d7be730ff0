/*
 * Drives the post-date review survey: it builds a list of survey items from the review questions,
 * or restores a list saved in preferences for the match, and hands it to a DateReviewView. It then
 * updates that view as the user pages and taps through, and finally sends the collected answers
 * through the message repository. The survey list is shared state that initialize must set before
 * any other method reads it, and destroy writes it back to preferences so the survey can be
 * resumed. Select questions are answered through a picker: showSelectable remembers which item
 * opened it, and setSelectableProperty writes the chosen answer into that item.
 */
package dating.dine.dine.message.review

import android.content.SharedPreferences
import android.view.View
import dating.dine.dine.common.getSurveyItems
import dating.dine.dine.common.isJP
import dating.dine.dine.common.saveSurveyItems
import dating.dine.dine.data.matches.Match
import dating.dine.dine.data.matches.ReviewQuestion
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.users.DineUser
import dating.dine.dine.data.users.ProfileImage
import dating.dine.dine.message.MessageComponent
import dating.dine.dine.message.MessageReposiroty
import dating.dine.dine.optimizes.SelectableProperty
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class DateReviewViewModel(
    private val dateReviewView: DateReviewView,
    messageComponent: MessageComponent,
    private val reviewQuestions: List<ReviewQuestion>?,
    private val match: Match
) {
    @Inject
    lateinit var messageRepository: MessageReposiroty
    @Inject
    lateinit var preference: SharedPreferences

    private val disposables: CompositeDisposable

    /**
     * Injection must happen here, before any method touches messageRepository or preference, which
     * are lateinit and filled by the component.
     */
    init {
        messageComponent.inject(this)
        disposables = CompositeDisposable()
    }

    /**
     * Set only by initialize; destroy, onSendReviewClicked and the page and click handlers throw
     * if they are called before it.
     */
    private lateinit var surveyItems: List<SurveyItem>

    /**
     * Remembers which select item opened the picker, so setSelectableProperty knows which item to
     * update.
     */
    private var shownSelectItem: SurveyItem.SurveySelectItem? = null

    private fun showSelectable(
        item: SurveyItem.SurveySelectItem,
        onSelected: ((SelectableProperty) -> Unit)? = null
    ) {
        shownSelectItem = item
        // Each (answer, isSelected) pair becomes one picker entry; an item with no answers opens
        // an empty picker.
        val list = item.selectAnswer?.map {
            SelectableProperty(it.first, it.second)
        } ?: arrayListOf()
        dateReviewView.onSelectableProperty(list, onSelected)
    }

    fun destroy() {
        // Saving under the match key is what lets initialize resume an unfinished survey for the
        // same match.
        saveSurveyItems(match.key, surveyItems, preference)
        disposables.clear()
    }

    /**
     * Both restaurant getters return an empty string when the match has no fixed reservation.
     */
    fun getMatchedRestaurantImageUrl(): String =
        match.fixedReservation?.restaurant?.image_url ?: ""

    fun getMatchedRestaurantName(): String =
        match.fixedReservation?.restaurant?.name ?: ""

    fun getMatchedUserImageUrl(): ProfileImage =
        if (!match.user.profile_images.isNullOrEmpty()) {
            // The first profile image is tagged with the user's gender in place; with no images, a
            // gender-only image is returned instead.
            val image = match.user.profile_images!!.first()
            image.userGender = match.user.gender
            image
        } else ProfileImage(match.user.gender)

    fun initialize() {
        // A saved list for this match is used as it is, and the questions passed in are then
        // ignored.
        val items = getSurveyItems(match.key, preference)
        if (items != null) {
            surveyItems = items
            dateReviewView.onGenerateItems(items)
            return
        }

        val item = SurveyItem.SurveyMeetItem.create()
        // Questions with no answer type are treated as button questions.
        val list = reviewQuestions?.filter {
            it.answerType == null || it.answerType == "button"
        }?.map {
            SurveyItem.SurveyContentItem(
                key = it.key,
                selected = null,
                goodMessage = it.answerGood,
                neutralMessage = it.answerNetural,
                badMessage = it.answerBad,
                question = it.question,
                emphasis = it.emphasis,
                description = it.description
            )
        } ?: emptyList()
        // Select items always follow all content items, whatever their place among the questions:
        // types [button, select, null] give meet, content(q0), content(q2), select(q1), comment.
        val listSelect = reviewQuestions?.zip(reviewQuestions.indices)?.filter {
            it.first.answerType == "select"
        }?.map {
            val question = it.first
            val answersToSelect = question.answersToSelect
            // With no answers to choose from, the item starts out showing a fixed fallback label.
            val first = answersToSelect?.firstOrNull() ?: "わからない"
            // Only the first answer starts out selected
            val selectAnswers = answersToSelect?.let { nonNullAnswers ->
                nonNullAnswers.zip(nonNullAnswers.indices.map { index ->
                    index == 0
                })
            }
            SurveyItem.SurveySelectItem(
                question.key, null, first,
                question.question, question.emphasis,
                selectAnswers,
                question.description
            )
        } ?: emptyList()

        val commentItem = SurveyItem.SurveyCommentItem.create()

        surveyItems = listOf(item) + list + listSelect + listOf(commentItem)
        dateReviewView.onGenerateItems(surveyItems)
    }

    fun isUS(): Boolean = !isJP(preference)

    fun onBackClicked(view: View) {
        dateReviewView.onBack(view)
    }

    fun onRestaurantClicked(view: View) {
        val r = match.fixedReservation?.restaurant
        if (r != null) {
            dateReviewView.onRestaurantClicked(r)
        }
    }

    fun onSendReviewClicked(view: View) {
        val matchKey = match.key
        // A freshly built list holds exactly one meet item and one comment item, so these first()
        // calls find them; unanswered questions are sent as 0.
        val meet = surveyItems.filterIsInstance<SurveyItem.SurveyMeetItem>().first()
        val selectedMeet = meet.selected ?: 0

        val comment = surveyItems.filterIsInstance<SurveyItem.SurveyCommentItem>()
            .first().comment

        val map = mutableMapOf<String, Int>()
        val surveys = surveyItems.filterIsInstance<SurveyItem.SurveyContentItem>()
        // Select items are written after content items, so if both share a key, the select answer
        // is the one sent.
        for (surveyItem in surveys) {
            map[surveyItem.key] = surveyItem.selected ?: 0
        }
        val selectables = surveyItems.filterIsInstance<SurveyItem.SurveySelectItem>()
        for (surveyItem in selectables) {
            map[surveyItem.key] = surveyItem.selected ?: 0
        }

        disposables.add(
            messageRepository.sendReview(matchKey, selectedMeet, map, comment)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.computation())
                .subscribe({
                    // isAllMeetYes is true only when the meet item was answered 1; isAnyNo is true
                    // when any selectable item was answered 0.
                    val isAllMeetYes = surveyItems
                        .filterIsInstance<SurveyItem.SurveyMeetItem>().all {
                            it.selected == 1
                        }
                    val isAnyNo = surveyItems
                        .filterIsInstance<SurveyItem.SurveySelectable>().any {
                            it.selected == 0
                        }
                    dateReviewView.onMoveToFinish(isAllMeetYes, isAnyNo)
                }, { e ->
                    dateReviewView.onSendReviewError(e)
                })
        )
    }

    fun onSurveryPageChanged(position: Int) {
        val isChecked = surveyItems.filterIsInstance<SurveyItem.SurveySelectable>().all {
            it.selected != null
        }
        // The review is offered only on the last page, and only once every selectable item has an
        // answer; with five items that is position 4.
        if (isChecked && position == surveyItems.size - 1) {
            dateReviewView.onShowReview()
        } else {
            dateReviewView.onShowMatchInfo()
        }
    }

    fun onSurveyItemClicked(
        position: Int,
        onSelected: ((SelectableProperty) -> Unit)? = null
    ) {
        val item = surveyItems[position]
        // Answering 0 to the meet question skips the remaining questions and goes straight to the
        // review.
        if (item is SurveyItem.SurveyMeetItem && item.selected != null && item.selected == 0) {
            dateReviewView.onHideOtherSurvey()
            dateReviewView.onShowReview()
            return
        }

        // Without a callback, a select item is treated like any other item and just advances the
        // pager.
        if (item is SurveyItem.SurveySelectItem && onSelected != null) {
            showSelectable(item, onSelected)
            return
        }

        dateReviewView.onShowSurvey()
        dateReviewView.onMoveNextSurvey()
    }

    fun onUserDetailClicked(view: View) {
        // Tapping the user does nothing for an interrupted match.
        if (match.isInterrupted()) {
            return
        }
        dateReviewView.onUserIconClicked(match.user)
    }

    fun setSelectableProperty(property: SelectableProperty) {
        // The select item last shown is updated, else the first one. Only the answer whose name
        // matches is marked true; if none matches, all become false.
        val item = shownSelectItem ?: surveyItems.filterIsInstance<SurveyItem.SurveySelectItem>()[0]
        item.selectAnswer = item.selectAnswer?.map {
            Pair(it.first, property.propertyName == it.first)
        }
        // The shown text becomes the chosen name even when no answer matched it.
        item.selectedMessage = property.propertyName
    }

    /**
     * Callbacks the view model uses to drive the screen; the host view implements them.
     */
    interface DateReviewView {
        fun onRestaurantClicked(restaurant: Restaurant)

        fun onGenerateItems(surveyItems: List<SurveyItem>)

        fun onBack(view: View)
        fun onShowSurvey()
        fun onShowMatchInfo()
        fun onHideOtherSurvey()
        fun onMoveNextSurvey()
        fun onMoveToFinish(result: Boolean, isAnyNo: Boolean)
        fun onShowReview()
        fun onSendReviewError(error: Throwable)
        fun onUserIconClicked(user: DineUser)
        fun onSelectableProperty(
            properties: List<SelectableProperty>,
            onSelected: ((SelectableProperty) -> Unit)? = null
        )

        fun onTargetItemSelected(property: SelectableProperty)
    }
}
