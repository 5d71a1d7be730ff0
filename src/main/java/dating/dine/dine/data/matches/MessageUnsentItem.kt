/*
 * Realm-stored record of a message body with its match, sender and recipient keys, and three
 * timestamps.
 */
package dating.dine.dine.data.matches

import io.realm.RealmObject

open class MessageUnsentItem : RealmObject() {
    var matchKey: String = ""
    var toUserKey: String = ""
    var fromUserKey: String = ""
    var body: String = ""
    var createdAt: Long = 0
    var updateAt: Long = 0
    var createdTimeMill: Long = 0
}
