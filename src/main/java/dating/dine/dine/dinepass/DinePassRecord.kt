package dating.dine.dine.dinepass

import io.realm.RealmObject
import io.realm.b2_2
import io.realm.internal.p_2

/**
 * Realm stored pass record; the fields are private and are read back through the overrides below.
 */
open class DinePassRecord : RealmObject(), b2_2 {

    private var businessId: String? = null
    private var expireUnixTime: Long? = null
    private var checked: Boolean = false

    /**
     * These overrides return the backing fields directly, and the public getters delegate to them.
     */
    override fun b(): Long? = expireUnixTime
    override fun h(): Boolean = checked
    override fun j(): String? = businessId

    fun getExpireUnixTime(): Long? {
        return this.b()
    }

    fun isChecked(): Boolean {
        return this.h()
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

    /**
     * These value setters delegate to the open setters, so an override of those setters applies
     * here too.
     */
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
     * f() runs only when this instance is also a p_2; plain instances skip it.
     */
    init {
        if (this is p_2) {
            f()
        }
    }
}
