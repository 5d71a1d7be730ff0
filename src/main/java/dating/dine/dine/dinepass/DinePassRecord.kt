/*
 * Realm model for a dine pass check-in state: a business id, an optional expiry time and a checked
 * flag. Reads go through the realmGet$ accessors, and writes go through open setters, which the
 * *Value methods call rather than assigning fields, so an override of those setters receives every
 * write.
 */
package dating.dine.dine.dinepass

import io.realm.RealmObject
import io.realm.dating_dine_dine_dinepass_DinePassRecordRealmProxyInterface
import io.realm.internal.RealmObjectProxy

open class DinePassRecord : RealmObject(), dating_dine_dine_dinepass_DinePassRecordRealmProxyInterface {

    /**
     * Nullable, so a record can exist before any business is assigned.
     */
    private var businessId: String? = null
    /**
     * Nullable, so an unset expiry reads as null rather than zero.
     */
    private var expireUnixTime: Long? = null
    private var checked: Boolean = false

    override fun `realmGet$expireUnixTime`(): Long? = expireUnixTime
    override fun `realmGet$checked`(): Boolean = checked
    override fun `realmGet$businessId`(): String? = businessId

    fun getExpireUnixTime(): Long? {
        return this.`realmGet$expireUnixTime`()
    }

    fun isChecked(): Boolean {
        return this.`realmGet$checked`()
    }

    open fun setBusinessId(businessId: String?) {
        this.businessId = businessId
    }

    open fun setExpireUnixTime(expireUnixTime: Long?) {
        this.expireUnixTime = expireUnixTime
    }

    open fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    fun setCheckedValue(checkedValue: Boolean){
        setChecked(checkedValue)
    }

    fun setBusinessIdValue(businessIdValue: String?){
        setBusinessId(businessIdValue)
    }

    fun setExpireUnixTimeValue(expireUnixTimeValue: Long?){
        setExpireUnixTime(expireUnixTimeValue)
    }

    /**
     * realm$injectObjectContext() runs only when this instance is also a RealmObjectProxy; plain instances skip it.
     */
    init {
        if (this is RealmObjectProxy) {
            `realm$injectObjectContext`()
        }
    }
}
