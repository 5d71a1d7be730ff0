/*
 * Tracks progress through a video chat's questions as a single index, where negative sentinel
 * values mark the not-started, finished and closed states. Callers step the index with
 * incrementQuestionIndex or jump to a sentinel with setSpecialQuestionIndex. The value travels as
 * JSON through toJson and fromJson, or as one long in a Parcel.
 */
package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import org.json.JSONObject

class VideoChatData(@field:SerializedName("question_index") var questionIndex:Long):Parcelable{

    enum class SpecialQuestionIndex(val value: Long){
        NOT_STARTED(-1),
        FINISHED(-99),
        CLOSED(-98)
    }

    val hasNotStartedQuestions get() = questionIndex == SpecialQuestionIndex.NOT_STARTED.value
    val hasFinishedQuestions get() = questionIndex == SpecialQuestionIndex.FINISHED.value
    val hasClosedQuestions get() = questionIndex == SpecialQuestionIndex.CLOSED.value

    /**
     * Adds one regardless of the current state, so from NOT_STARTED (-1) the index becomes 0 and
     * from a finished or closed sentinel it moves off that sentinel.
     */
    fun incrementQuestionIndex(){
        questionIndex++
    }

    fun setSpecialQuestionIndex(specialQuestionIndex: SpecialQuestionIndex){
        questionIndex = specialQuestionIndex.value
    }

    val isInitialState:Boolean get() {
        return hasNotStartedQuestions
    }

    fun toJson():String{
        // Produces {"question_index":n}, using the same key that fromJson reads back.
        val map = mapOf("question_index" to questionIndex)
        return Gson().toJson(map)
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(questionIndex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoChatData> = object : Parcelable.Creator<VideoChatData> {
            override fun createFromParcel(parcel: Parcel): VideoChatData {
                return VideoChatData(parcel.readLong())
            }

            override fun newArray(size: Int): Array<VideoChatData?> {
                return arrayOfNulls(size)
            }
        }

        fun fromJson(json:String):VideoChatData{
            return VideoChatData((JSONObject(json).get("question_index") as Int).toLong())
        }
    }
}
