/*
 * Holds one review question with its three answer labels, an optional list of selectable answers
 * and an ordering value. Gson fills it through the serialized field names, and it is passed
 * between Android components as a Parcelable. The secondary constructor and writeToParcel must
 * keep the same field sequence, because a Parcel stores no field names and values are read back
 * strictly in the order they were written.
 */
package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class ReviewQuestion(
    @field:SerializedName("question") val question:String,
    @field:SerializedName("answer_good") val answerGood: String,
    @field:SerializedName("emphasis") val emphasis: String,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("answer_neutral") val answerNetural: String,
    @field:SerializedName("key") val key: String,
    @field:SerializedName("answer_bad") val answerBad: String,
    @field:SerializedName("order") val order: Int,
    @field:SerializedName("answer_type") val answerType: String?,
    @field:SerializedName("answers_to_select") val answersToSelect: List<String>?
    ):Parcelable
{
    // Rebuilds the object from a Parcel. Each !! read throws if a non-nullable string was stored
    // as null, while description, answerType and answersToSelect may come back null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
        parcel.writeString(answerGood)
        parcel.writeString(emphasis)
        parcel.writeString(description)
        parcel.writeString(answerNetural)
        parcel.writeString(key)
        parcel.writeString(answerBad)
        parcel.writeInt(order)
        parcel.writeString(answerType)
        parcel.writeStringList(answersToSelect)
    }

    override fun describeContents(): Int {
        return 0
    }

    // The companion is named CREATOR so the platform finds it as the static field it looks up when
    // unparcelling.
    companion object CREATOR : Parcelable.Creator<ReviewQuestion> {
        override fun createFromParcel(parcel: Parcel): ReviewQuestion {
            return ReviewQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ReviewQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
