package dating.dine.dine.message.review

import fc.c_2
import og.MatchChangePair

/**
 * Sealed, so a when over SurveyItem can be exhaustive across these four subclasses.
 */
sealed class SurveyItem {
    /**
     * Implemented by every item except SurveyCommentItem, which holds text instead of a selected
     * Int.
     */
    interface SurveySelectable {
        var selected : Int?
    }
    abstract val key : String

    data class SurveyMeetItem(
        @c_2("key") override val key : String,
        @c_2("selected") override var selected: Int?
    ) : SurveyItem(), SurveySelectable {
        companion object {
            fun create(): SurveyMeetItem {
                // A fresh meet item has the fixed key "date" and selected null, so it holds no
                // answer yet.
                return SurveyMeetItem("date",null)
            }
        }
    }

    data class SurveyContentItem(
        @c_2("key") override val key : String,
        @c_2("selected") override var selected: Int?,
        @c_2("goodMessage") val goodMessage: String,
        @c_2("neutralMessage") val neutralMessage: String,
        @c_2("badMessage") val badMessage: String,
        @c_2("question") val question : String,
        @c_2("emphasis") val emphasis : String,
        @c_2("description") val description : String?
    ): SurveyItem(), SurveySelectable

    data class SurveyCommentItem(
        @c_2("key") override val key : String,
        @c_2("comment") var comment: String
    ): SurveyItem() {
        companion object {
            fun create(): SurveyCommentItem {
                // A fresh comment item has the fixed key "comment" and an empty, non-null comment.
                return SurveyCommentItem("comment", "")
            }
        }
    }

    data class SurveySelectItem(
        @c_2("key") override val key : String,
        @c_2("selected")override var selected: Int?,
        @c_2("selectedMessage") var selectedMessage: String?,
        @c_2("question") val question : String,
        @c_2("emphasis") val emphasis: String,
        @c_2("selectAnswer") var selectAnswer: List<MatchChangePair<String, Boolean>>?,
        @c_2("description") val description : String?
    ) : SurveyItem(), SurveySelectable
}
