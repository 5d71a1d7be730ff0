/*
 * Realm-persisted record of a user key and image key, an integer like-or-dislike value and a sent
 * flag.
 */
package dating.dine.dine.data.optimizes

import io.realm.RealmObject

/**
 * 用户操作数据
 * */
open class OptimizeActionData : RealmObject() {
    var userKey: String = ""
    var likeOrDislike: Int = 0
    var imageKey: String = ""
    var sent: Boolean = false
}
