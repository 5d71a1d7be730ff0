package dating.dine.dine.optimizes

import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import io.realm.j2_2

/**
 * Realm-stored record. Each j2_2 override returns one stored field unchanged, and every field is
 * null until set.
 */
open class UserImageRecord : RealmObject(), j2_2 {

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

    override fun c(): Int? {
        return rank
    }

    override fun d(): Long? {
        return updatedAt
    }

    override fun `realmGet$imageKey`(): String? {
        return imageKey
    }

    override fun `realmGet$userKey`(): String? {
        return userKey
    }
}
