/*
 * Holds one campaign record with its time window, display text and an optional CampaignOption, and
 * passes it between Android components as a Parcelable. Every plan check reads the product id
 * through option, so each one is false when option or its product_id is null. writeToParcel and
 * CREATOR must handle fields in the same order, with an int flag marking whether an option
 * follows.
 */
package dating.dine.dine.data.unlocks

import android.os.Parcel
import android.os.Parcelable

data class Campaign(
    var add: String? = null,
    @JvmField var campaign_key: String? = null,
    var description: String? = null,
    @JvmField var expire_unixtime: Long = 0L,
    var multiply: String? = null,
    @JvmField var option: CampaignOption? = null,
    var start_unixtime: Long = 0L,
    var target_types: List<String>? = null,
    var title: String? = null
): Parcelable {

    /**
     * This is a case-sensitive substring match, so the exact admin id checked by isFreePremium
     * also counts as premium.
     */
    val isPremium: Boolean
        get() = productId?.contains("premiumplan", ignoreCase = false) ?: false

    val isFreePremium: Boolean
        get() = productId == "co.dinewith.Dine.product.premiumplan.admin"

    /**
     * This matches the same way as isPremium, so the admin id checked by isFreePlatinum also
     * counts as platinum.
     */
    val isPlatinum: Boolean
        get() = productId?.contains("platinumplan", ignoreCase = false) ?: false

    val isFreePlatinum: Boolean
        get() = productId == "co.dinewith.Dine.product.platinumplan.admin"

    val productId: String?
        get() = this.option?.product_id

    // Valid strictly after the start time and before the expiry time (unix seconds)
    fun isValid(unix: Long = System.currentTimeMillis() / 1000): Boolean {
        // The +1 makes the start second itself invalid. With start 100 and expire 200, unix 100
        // gives false, 101 and 199 give true, and 200 gives false.
        val start = start_unixtime + 1L
        return unix < expire_unixtime && start <= unix
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.add)
        dest.writeString(this.campaign_key)
        dest.writeString(this.description)
        dest.writeLong(this.expire_unixtime)
        dest.writeString(this.multiply)
        // A 0 or 1 marker comes before the nested option so createFromParcel knows whether to read
        // one. Without it, every later field would be read at a shifted position.
        if (this.option == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.option!!.writeToParcel(dest, flags)
        }
        dest.writeLong(this.start_unixtime)
        dest.writeStringList(this.target_types)
        dest.writeString(this.title)
    }

    companion object {
        @JvmField
        val CREATOR: android.os.Parcelable.Creator<Campaign> = object : Parcelable.Creator<Campaign> {
            override fun createFromParcel(parcel: Parcel): Campaign {
                // Fields are read back in exactly the order writeToParcel wrote them.
                return Campaign(
                    add = parcel.readString(),
                    campaign_key = parcel.readString(),
                    description = parcel.readString(),
                    expire_unixtime = parcel.readLong(),
                    multiply = parcel.readString(),
                    option = if (parcel.readInt() == 0) null else CampaignOption.CREATOR.createFromParcel(parcel),
                    start_unixtime = parcel.readLong(),
                    target_types = parcel.createStringArrayList(),
                    title = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Campaign?> {
                return arrayOfNulls<Campaign?>(size)
            }
        }
    }
}
