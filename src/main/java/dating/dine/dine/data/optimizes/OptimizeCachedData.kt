/*
 * Realm-persisted entry for a user's image with its URL, a nullable local directory, an integer
 * prefer value and an action flag.
 */
package dating.dine.dine.data.optimizes

import io.realm.RealmObject

/***
 * 推荐用户数据
 * */
open class OptimizeCachedData : RealmObject() {
    var userKey: String = ""

    var imageKey: String = ""

    var imageUrl: String = ""

    var localDir: String? = null

    var prefer: Int = 0

    var action: Boolean = false
}
