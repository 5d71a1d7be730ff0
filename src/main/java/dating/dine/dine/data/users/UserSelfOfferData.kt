/*
 * Holds one offer's user and offer keys, its area and restaurant, an optional special-offer time
 * and an expiry time. It converts to and from DineUser and copies itself through a Parcel.
 * fromDineUser and toDineUser move the same six values between the two types, with the
 * special-offer time kept as Long? here and as text on DineUser. The Parcel constructor and
 * writeToParcel must keep the same field order and presence flags.
 */
package dating.dine.dine.data.users

import android.os.Parcel
import android.os.Parcelable
import dating.dine.dine.data.restaurants.Restaurant
import dating.dine.dine.data.tonight.RestaurantArea

data class UserSelfOfferData(
    var user_key: String? = null,
    var offer_key: String? = null,
    var offered_restaurant_area: RestaurantArea? = null,
    var offered_restaurant: Restaurant? = null,
    var special_offer_unixtime: Long? = null,
    var expire_unixtime: Long = 0
) : Parcelable {
    /**
     * The area is read inline through its own CREATOR after a presence int, whereas the restaurant
     * carries its class marker through readParcelable. Each read must mirror its matching write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RestaurantArea.CREATOR.createFromParcel(parcel),
        parcel.readParcelable(UserSelfOfferData::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readLong())

    /**
     * Null counts as 0, so only a positive time reports true: null or 0 gives false, and 5 gives
     * true.
     */
    fun hasSentSPReq() : Boolean {
        if ((special_offer_unixtime ?: 0) > 0) return true
        return false
    }

    /**
     * Fills the given user in place and returns it, or fills a new DineUser when null is passed. A
     * null special-offer time becomes the text 0.
     */
    fun toDineUser(user : DineUser?) : DineUser {
        val u = user ?: DineUser()
        u.key = this.user_key
        u.offer_key = this.offer_key
        u.offered_restaurant_area = this.offered_restaurant_area
        u.offered_restaurant = this.offered_restaurant
        u.special_offer_unixtime = (this.special_offer_unixtime ?: 0).toString()
        u.expire_unixtime = this.expire_unixtime
        return u
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_key)
        parcel.writeString(offer_key)
        if (offered_restaurant_area == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written without a class name, so the reader has to call RestaurantArea.CREATOR
            // directly.
            offered_restaurant_area!!.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(offered_restaurant, flags)
        if (special_offer_unixtime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(special_offer_unixtime!!)
        }
        parcel.writeLong(expire_unixtime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserSelfOfferData> = object : Parcelable.Creator<UserSelfOfferData> {
            override fun createFromParcel(parcel: Parcel): UserSelfOfferData {
                return UserSelfOfferData(parcel)
            }

            override fun newArray(size: Int): Array<UserSelfOfferData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Prefers the user's own special-offer text and falls back to the one on sent_offer. The
         * chosen text goes through toLong, so non-numeric text throws NumberFormatException, while
         * null stays null.
         */
        fun fromDineUser(dineUser: DineUser) : UserSelfOfferData {
            return UserSelfOfferData().apply {
                user_key = dineUser.key
                offer_key = dineUser.offer_key
                offered_restaurant_area = dineUser.offered_restaurant_area
                offered_restaurant = dineUser.offered_restaurant
                special_offer_unixtime = (dineUser.special_offer_unixtime ?: dineUser.sent_offer?.special_offer_unixtime)?.toLong()
                expire_unixtime = dineUser.expire_unixtime
            }
        }
    }
}
