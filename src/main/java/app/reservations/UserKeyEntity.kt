package app.reservations

import io.realm.RealmObject

/**
 * Realm entity holding a user key.
 *
 * [userKey] is the key of the user, or null if none is set.
 */
open class UserKeyEntity(userKey: String? = null) : RealmObject() {
    /**
     * Realm needs an open class and property; the default gives a no-arg constructor.
     */
    open var userKey: String? = userKey

}
