package dating.dine.dine.home.match

import io.realm.RealmObject

/**
 * Realm needs the class open. notified is nullable but starts false.
 */
open class MatchNotification : RealmObject() {
    var matchKey : String? = null

    var notified : Boolean? = null

    init {
        notified = false
    }
}
