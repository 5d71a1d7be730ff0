package dating.dine.dine.data.matches

import android.os.Parcel
import android.os.Parcelable
import json.JsonKey

class ReviewQuestion(
    @field:JsonKey("question") val question:String,
    @field:JsonKey("answer_good") val answerGood: String,
    @field:JsonKey("emphasis") val emphasis: String,
    @field:JsonKey("description") val description: String?,
    @field:JsonKey("answer_neutral") val answerNetural: String,
    @field:JsonKey("key") val key: String,
    @field:JsonKey("answer_bad") val answerBad: String,
    @field:JsonKey("order") val order: Int,
    @field:JsonKey("answer_type") val answerType: String?,
    @field:JsonKey("answers_to_select") val answersToSelect: List<String>?
    ):Parcelable
{
    // Reads fields in exactly the order writeToParcel writes them. The !! reads match fields that
    // are never written as null, while description, answerType and answersToSelect may come back
    // null.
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

    // The write order must stay in step with the Parcel constructor, because parcels carry no
    // field names.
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

    // The companion is named CREATOR so Android can find it as the static CREATOR field.
    companion object CREATOR : Parcelable.Creator<ReviewQuestion> {
        override fun createFromParcel(parcel: Parcel): ReviewQuestion {
            return ReviewQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ReviewQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
