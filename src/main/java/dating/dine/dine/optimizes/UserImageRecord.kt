package dating.dine.dine.optimizes

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.dating_dine_dine_optimizes_UserImageRecordRealmProxyInterface

/**
 * Realm-stored record. Each proxy-interface override returns one stored field unchanged, and every field is
 * null until set.
 */
open class UserImageRecord : RealmObject(), dating_dine_dine_optimizes_UserImageRecordRealmProxyInterface {

    var userKey: String? = null
    var imageKey: String? = null
    var rank: Int? = null
    var updatedAt: Long? = null

    init {
        // A Realm proxy subclass binds its object context here
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
    }

    override fun `realmGet$rank`(): Int? {
        return rank
    }

    override fun `realmGet$updatedAt`(): Long? {
        return updatedAt
    }

    override fun `realmGet$imageKey`(): String? {
        return imageKey
    }

    override fun `realmGet$userKey`(): String? {
        return userKey
    }
}
