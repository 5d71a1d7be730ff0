package dating.dine.dine.home.match

import io.realm.RealmObject

/**
 * Realm needs the class open. isNotifiedToUser is nullable but starts false.
 */
open class MatchNotification : RealmObject() {
    var matchKey : String? = null

    var isNotifiedToUser : Boolean? = null

    init {
        isNotifiedToUser = false
    }
}
