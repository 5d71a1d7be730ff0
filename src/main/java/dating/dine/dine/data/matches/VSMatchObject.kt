/*
 * Realm-persisted record of a restaurant id, two user keys, a skip flag and a creation time.
 */
package dating.dine.dine.data.matches

import io.realm.RealmObject

open class VSMatchObject():RealmObject(){
    var restaurantId:String = ""
    var leftUserKey: String = ""
    var rightUserKey: String = ""
    var isSkipped:Boolean = false
    var createdAt:Long = 0L
}
