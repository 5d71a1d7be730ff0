/*
 * Models the items of a review survey as a sealed hierarchy, so a `when` over SurveyItem must
 * cover all four variants; Gson annotations fix each field's JSON name.
 */
package dating.dine.dine.message.review

import com.google.gson.annotations.SerializedName
import kotlin.Pair

sealed class SurveyItem {
    /**
     * Lets callers set a choice on any selectable variant generically; SurveyCommentItem does not
     * implement it.
     */
    interface SurveySelectable {
        var selected : Int?
    }
    abstract val key : String

    data class SurveyMeetItem(
        @SerializedName("key") override val key : String,
        @SerializedName("selected") override var selected: Int?
    ) : SurveyItem(), SurveySelectable {
        companion object {
            /**
             * Key "date" with a null selection: nothing is chosen until `selected` is set.
             */
            fun create(): SurveyMeetItem {
                return SurveyMeetItem("date",null)
            }
        }
    }

    /**
     * Data-class equality includes the mutable `selected`, so setting it changes equals and
     * hashCode, e.g. for an item kept in a HashSet.
     */
    data class SurveyContentItem(
        @SerializedName("key") override val key : String,
        @SerializedName("selected") override var selected: Int?,
        @SerializedName("goodMessage") val goodMessage: String,
        @SerializedName("neutralMessage") val neutralMessage: String,
        @SerializedName("badMessage") val badMessage: String,
        @SerializedName("question") val question : String,
        @SerializedName("emphasis") val emphasis : String,
        @SerializedName("description") val description : String?
    ): SurveyItem(), SurveySelectable

    data class SurveyCommentItem(
        @SerializedName("key") override val key : String,
        @SerializedName("comment") var comment: String
    ): SurveyItem() {
        companion object {
            /**
             * Key "comment" starts with an empty comment, not null.
             */
            fun create(): SurveyCommentItem {
                return SurveyCommentItem("comment", "")
            }
        }
    }

    /**
     * selectedMessage and selectAnswer are mutable and nullable, so they can be filled after
     * construction.
     */
    data class SurveySelectItem(
        @SerializedName("key") override val key : String,
        @SerializedName("selected")override var selected: Int?,
        @SerializedName("selectedMessage") var selectedMessage: String?,
        @SerializedName("question") val question : String,
        @SerializedName("emphasis") val emphasis: String,
        @SerializedName("selectAnswer") var selectAnswer: List<Pair<String, Boolean>>?,
        @SerializedName("description") val description : String?
    ) : SurveyItem(), SurveySelectable
}
