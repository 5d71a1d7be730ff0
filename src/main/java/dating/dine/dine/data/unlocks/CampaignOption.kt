/*
 * Carries the product id and transaction ids attached to a Campaign, which are parcelled inline
 * inside Campaign's own parcel. The write and read order, list then string, must stay in step,
 * because Campaign goes on reading its own remaining fields straight after this object's data.
 */
package dating.dine.dine.data.unlocks

import android.os.Parcel
import android.os.Parcelable

data class CampaignOption(
    var transaction_ids: List<String>? = null,
    @JvmField var product_id:String? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(transaction_ids)
        out.writeString(product_id)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<CampaignOption> = object : Parcelable.Creator<CampaignOption> {
            override fun createFromParcel(parcel: Parcel): CampaignOption {
                return CampaignOption(
                    transaction_ids = parcel.createStringArrayList(),
                    product_id = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CampaignOption?> {
                return arrayOfNulls<CampaignOption?>(size)
            }
        }
    }
}
